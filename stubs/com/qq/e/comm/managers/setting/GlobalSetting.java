// Stand-in for the ad SDK's GlobalSetting (com.qq.e): takes the settings; there is no ad service to pass them to.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static void setExtraUserData(Map<String, String> data) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setPersonalizedState(int state) {
    }
}

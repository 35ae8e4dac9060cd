// Stand-in for the ad SDK's AdError (com.qq.e): the "no ad" error every load answers with.
package com.qq.e.comm.util;

public class AdError {
    public static final AdError NO_AD = new AdError(5004, "no ad");
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMsg;
    }
}

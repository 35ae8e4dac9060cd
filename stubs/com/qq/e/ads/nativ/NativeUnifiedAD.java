// Stand-in for the ad SDK's NativeUnifiedAD (com.qq.e): every load answers "no ad".
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Activity activity, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        // The stub calls onNoAD at once, inside loadData; the real SDK answers later, after a
        // network request.
        listener.onNoAD(AdError.NO_AD);
    }
}

// Stand-in for the ad SDK's SplashAD (com.qq.e): fetching answers "no ad"; nothing is shown.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void fetchAdOnly() {
        // The stub calls onNoAD at once, inside fetchAdOnly; the real SDK answers later, after a
        // network request.
        listener.onNoAD(AdError.NO_AD);
    }

    public void showAd(ViewGroup container) {
    }
}

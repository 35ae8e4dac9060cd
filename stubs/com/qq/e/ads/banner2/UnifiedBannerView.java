// Stand-in for the ad SDK's UnifiedBannerView (com.qq.e): an empty view; every load answers "no ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        // The stub calls onNoAD at once, inside loadAD; the real SDK answers later, after its
        // network request for an ad.
        listener.onNoAD(AdError.NO_AD);
    }

    public void destroy() {
    }
}

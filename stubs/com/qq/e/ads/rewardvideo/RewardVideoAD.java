// Stand-in for the ad SDK's RewardVideoAD (com.qq.e): every load answers "no ad"; nothing is shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        // The stub calls onError at once, inside loadAD; the real SDK answers later, after a
        // network request.
        listener.onError(AdError.NO_AD);
    }

    public void showAD() {
    }
}

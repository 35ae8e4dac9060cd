/*
 * Loads one native express ad into a container the caller supplies. initAd must run first: it
 * stores the container and builds the SDK loader with full width, a height of 300, and video that
 * autoplays muted on Wi-Fi. showAd requests one ad. The load callback destroys any earlier ad
 * view, renders the new one and makes it the container's only child. Clicks are recorded in the
 * shared AdManage, and desrtoy empties the container and destroys the current ad view.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.HdNative;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtNative implements HdNative {
    private ViewGroup linearAd;
    /**
     * Created in initAd; calling showAd before initAd hits a null here.
     */
    private NativeExpressAD nativeExpressAD = null;
    /**
     * The ad currently in the container; each successful load replaces it.
     */
    private NativeExpressADView nativeExpressADView;
    private Activity activity = null;

    NativeExpressAD.NativeExpressADListener mNativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            // A null or empty list leaves the current ad, if any, in place.
            if (adList != null && adList.size() > 0) {
                // The old view is destroyed before its reference is overwritten, so it is not left
                // alive once the new ad takes its slot.
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
                // Only the first entry is used, which matches the count of 1 that showAd requests.
                nativeExpressADView = adList.get(0);
                // The media listener is attached only when the bound data reports pattern type 2;
                // its callbacks just print empty lines.
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                nativeExpressADView.render();
                // The container is cleared first, so after the add it holds exactly one view, the
                // new ad.
                if (linearAd.getChildCount() > 0) {
                    linearAd.removeAllViews();
                }
                linearAd.addView(nativeExpressADView);
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {

        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {

        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            AdManage.getAdManage().setClickAd(true);
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
        }

        @Override
        public void onNoAD(AdError error) {
        }
    };

    @Override
    public void desrtoy() {
        // nativeExpressAD and linearAd are kept, so a later showAd still loads and adds a fresh ad
        // to the same container.
        linearAd.removeAllViews();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        nativeExpressADView = null;
        activity = null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void initAd(ViewGroup linearAd, Activity activity) {
        this.activity = activity;
        this.linearAd = linearAd;
        // The loader is tied to the activity passed here and reports every load to
        // mNativeExpressADListener.
        nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, 300), GdtAdConfig.AD_NATIVE_AD,
                mNativeExpressADListener);
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI 环境下可以自动播放视频
                .setAutoPlayMuted(true) // 控制视频自动播放的时候，是否处于静音状态
                .build());
    }

    // 在onADLoaded里设置监听————mediaListener
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            System.out.println("");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            System.out.println("");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            System.out.println("");
        }
    };

    @Override
    public void showAd() {
        // Loading is asynchronous; the result arrives in onADLoaded, or in onNoAD, which does
        // nothing.
        nativeExpressAD.loadAD(1);
    }

}

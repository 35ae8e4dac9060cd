/*
 * Shows a banner ad inside a container the caller supplies. The constructor creates the SDK banner
 * view, sizes it from the screen width and adds it to the container; load() then asks the SDK to
 * fill it. The listener records clicks in the shared AdManage. On close, the listener empties the
 * container and destroys the view. After a close or destroy() the view reference is null, so later
 * load calls are skipped.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.HdBanner;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GdtBanner implements HdBanner{
    private Handler handler = new Handler();
    private boolean isPauseAd = false;
    private boolean isExitAd = false;
    private Activity activity;
    private int adW;
    private int adH;
    private UnifiedBannerView mUnifiedBannerView;
    private ViewGroup viewGroup = null;
    /**
     * On close, the view is emptied and destroyed, so load() after a close does nothing.
     */
    UnifiedBannerADListener mUnifiedBannerADListener = new UnifiedBannerADListener() {
        public void onNoAD(AdError error) {
        }

        @Override
        public void onADReceive() {
        }

        @Override
        public void onADExposure() {
        }

        @Override
        public void onADClosed() {
            // This clears every child of the container, not only this banner, so any other views
            // the caller placed there are removed as well.
            viewGroup.removeAllViews();
            if (mUnifiedBannerView != null) {
                mUnifiedBannerView.destroy();
            }
            mUnifiedBannerView = null;
        }

        @Override
        public void onADClicked() {
            // Sets the shared click flag in the AdManage singleton; the native, splash and
            // suspension banner classes set the same flag on their clicks.
            AdManage.getAdManage().setClickAd(true);
        }

        @Override
        public void onADLeftApplication() {
        }
    };

    public GdtBanner(Activity activity, ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        mUnifiedBannerView = new UnifiedBannerView(activity, GdtAdConfig.AD_BANNERID, mUnifiedBannerADListener);
        mUnifiedBannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        viewGroup.addView(mUnifiedBannerView, getUnifiedBannerLayoutParams(activity));
    }

    @Override
    public void load() {
        // A fixed default size is handed on so both interface overloads share one code path.
        load(1080, 90);
    }

    /**
     * width and height are ignored; the size comes from the layout params set in the
     * constructor.
     */
    @Override
    public void load(int width, int height) {
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.loadAD();
        }
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height is the screen width divided by 6.4; on a 1080-pixel-wide screen that is
        // round(168.75) = 169 pixels. It uses the whole display size, not the container's size.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.40f));
    }

    @Override
    public void onResume() {
        isPauseAd = false;
    }

    @Override
    public void onStop() {
        isPauseAd = true;
    }

    /**
     * After destroy, load() does nothing because mUnifiedBannerView is null. The view is not
     * removed from viewGroup here.
     */
    @Override
    public void destroy() {
        // Both this flag and the pause flag set in onResume/onStop only record state; load()
        // checks only whether mUnifiedBannerView is null.
        isExitAd = true;
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
        }
        handler = null;
        activity = null;
        mUnifiedBannerView = null;
    }

    @Override
    public void stopBannerAd() {

    }
}

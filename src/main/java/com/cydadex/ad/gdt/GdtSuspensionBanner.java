/*
 * Shows a banner ad inside a Sneaker pop-up over the activity. The constructor builds the SDK
 * banner view and wraps it in a white vertical layout with spacer views above and below. It then
 * shows that layout through Sneaker with rounded corners and a duration of 6000. load() fetches an
 * ad into the banner, clicks go to the shared AdManage, and dismissing the pop-up calls
 * stopBannerAd, which destroys the view.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.irozon.sneaker.Sneaker;
import com.irozon.sneaker.interfaces.OnSneakerDismissListener;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.HdSuspensionBanner;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GdtSuspensionBanner implements HdSuspensionBanner {
    private Sneaker sneaker;
    private UnifiedBannerView mUnifiedBannerView;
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
        }

        @Override
        public void onADClicked() {
            AdManage.getAdManage().setClickAd(true);
        }

        @Override
        public void onADLeftApplication() {
        }
    };

    public GdtSuspensionBanner(Activity activity) {
        mUnifiedBannerView = new UnifiedBannerView(activity, GdtAdConfig.AD_BANNERID, mUnifiedBannerADListener);
        mUnifiedBannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The spacer heights of 100 above and 20 below are pixels, because LayoutParams take pixel
        // sizes; they pad the banner inside the pop-up.
        LinearLayout.LayoutParams topViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        linearLayout.addView(new View(activity),topViewLayoutParams);
        linearLayout.addView(mUnifiedBannerView);
        LinearLayout.LayoutParams bottomViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,20);
        linearLayout.addView(new View(activity),bottomViewLayoutParams);
        sneaker = Sneaker.with(activity);
        sneaker.setCornerRadius(5);
        sneaker.setDuration(6000);
        // The pop-up is shown here, in the constructor, so it is already on screen before load()
        // asks for an ad.
        sneaker.sneakCustom(linearLayout);
        // When the pop-up dismisses, the banner is destroyed, so load() after that does nothing.
        sneaker.setOnSneakerDismissListener(new OnSneakerDismissListener() {
            @Override
            public void onDismiss() {
                stopBannerAd();
            }
        });
    }

    @Override
    public void load() {
        // The reference is null after destroy or after the pop-up has dismissed, and then nothing
        // is loaded.
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.loadAD();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        // Only the banner view is destroyed; the Sneaker pop-up is not dismissed from here.
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
        }
        mUnifiedBannerView = null;
    }

    @Override
    public void stopBannerAd() {
        // This delegates to destroy, so after stopping, a later load() does nothing.
        destroy();
    }

}

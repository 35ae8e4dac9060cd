/*
 * Shows a splash ad in a supplied container and tells the caller to move on when it ends. initAd
 * creates the SDK splash, setOnSplashListener must be called before the ad finishes, and showAd
 * fetches and then shows into the container. A dismissal or a no-ad result both post
 * onSplashListener.toNextActivity to the main thread. A click sets a flag, so the next onResume,
 * when the user returns, runs the dismiss path itself.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.HdSplash;
import com.cydadex.ad.OnSplashListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplash implements HdSplash {
    private SplashAD mSplashAD = null;
    /**
     * Bound to the main looper, so toNextActivity runs on the UI thread whichever thread the SDK
     * calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup mSplashContainer = null;
    private OnSplashListener onSplashListener = null;
    private boolean isClickAd = false;

    @Override
    public void onDesrtoy() {

    }

    @Override
    public void onResume() {
        // The flag is cleared before the call, so only the first resume after a click moves on to
        // the next screen.
        if (isClickAd) {
            isClickAd = false;
            mSplashADListener.onADDismissed();
        }
    }

    @Override
    public void initAd(ViewGroup splashContainer, Activity activity) {
        mSplashContainer = splashContainer;
        mSplashAD = new SplashAD(activity, GdtAdConfig.AD_OPEN_SCREEN_ID, mSplashADListener, 4500);
    }

    @Override
    public void showAd() {
        mSplashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        mSplashAD.fetchAdOnly();
        mSplashAD.showAd(mSplashContainer);
    }


    @Override
    public void setOnSplashListener(OnSplashListener onSplashListener) {
        this.onSplashListener = onSplashListener;
    }

    SplashADListener mSplashADListener = new SplashADListener() {
        @Override
        public void onADDismissed() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // onSplashListener must be set by this point; if it is still null, this throws
                    // on the main thread.
                    onSplashListener.toNextActivity();
                }
            });
        }

        @Override
        public void onNoAD(AdError error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSplashListener.toNextActivity();
                }
            });
        }

        @Override
        public void onADPresent() {

        }

        @Override
        public void onADClicked() {
            // Remembered so that onResume can end the splash when the user comes back from the
            // clicked ad.
            isClickAd = true;
            AdManage.getAdManage().setClickAd(true);
        }

        @Override
        public void onADTick(long millisUntilFinished) {

        }

        @Override
        public void onADExposure() {

        }

        @Override
        public void onADLoaded(long expireTimestamp) {
        }
    };
}

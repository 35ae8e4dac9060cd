/*
 * Runs a full-screen reward video and reports back through the activity result. Callers launch it
 * with start() from an Activity or Fragment and a request code. onCreate sets the AdManage click
 * flag, then asks AdClickManage whether to play a video. If not, the activity returns RESULT_OK at
 * once. If so, it loads the ad, shows it as soon as it arrives, and returns RESULT_OK when the ad
 * closes.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.click.AdClickManage;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardVideoActivity extends AppCompatActivity {
    private boolean mIsExpress = false;
    private final static String TAG = "RewardVideoActivity";
    private RewardVideoAD rewardVideoAD;

    private Handler handler = new Handler();
    private int mAdClickCount = 0;

    public static void start(Activity activity, int code) {
        Intent intent = new Intent();
        intent.setClass(activity, GdtRewardVideoActivity.class);
        // The caller's onActivityResult receives this request code once the activity finishes.
        activity.startActivityForResult(intent, code);
    }

    public static void start(Fragment fragment, int code) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), GdtRewardVideoActivity.class);
        // The intent is built from the host activity, but it is started through the fragment, so
        // the result reaches the fragment's onActivityResult.
        fragment.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before the check, so it is set whether or not a video is played.
        AdManage.getAdManage().setClickAd(true);
        if (AdClickManage.getAdClickManage().isRewardVideoClickAd(getApplication())) {
            this.initClickEvent();
        } else {
            // Skipping the video gives the caller the same RESULT_OK as a watched video, so the
            // two outcomes look alike to it.
            setResult(RESULT_OK);
            Log.i("RweardVideo", "onAdClose");
            finish();
        }
    }

    private void initClickEvent() {
        this.loadAd();
    }

    private void loadAd() {
        // The ad is shown as soon as it loads. An error goes to onError, which closes the screen
        // with no reward (a cancelled result).
        rewardVideoAD = new RewardVideoAD(this, GdtAdConfig.AD_VIDEO, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // onReward does nothing, so RESULT_OK here depends only on the ad closing, not on
                // a reward callback.
                setResult(RESULT_OK);
                Log.i("RweardVideo", "onAdClose");
                GdtRewardVideoActivity.this.finish();
            }

            @Override
            public void onError(AdError adError) {
                GdtRewardVideoActivity.this.finish();
            }
        });
        rewardVideoAD.loadAD();
        rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message before the handler is released.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}

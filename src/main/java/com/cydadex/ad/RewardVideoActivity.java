/*
 * Static helpers that open the reward-video screen of the configured platform. Each overload
 * builds an explicit Intent: CsjRewardVideoActivity for platform 0 and GdtRewardVideoActivity for
 * platforms 1 and 2. They differ only in how the screen is started and where a result returns:
 * through an ActivityResultLauncher, with no result, or to a Fragment by request code.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.cydadex.ad.csj.CsjRewardVideoActivity;
import com.cydadex.ad.gdt.GdtRewardVideoActivity;

public class RewardVideoActivity {

    /**
     * The launcher must have been registered by the caller; the result comes back to that
     * launcher's callback.
     */
    public static void start(Activity context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent();
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            intent.setClass(context, CsjRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
            intent.setClass(context, GdtRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            intent.setClass(context, GdtRewardVideoActivity.class);
        }
        launcher.launch(intent);
    }

    /**
     * Starts the screen without asking for a result.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            intent.setClass(context, CsjRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
            intent.setClass(context, GdtRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            intent.setClass(context, GdtRewardVideoActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Chooses the platform activity as above. The result comes back to the fragment under the
     * given request code.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            // fragment.getActivity() is the Context for the Intent, so the fragment must be
            // attached when this is called.
            intent.setClass(fragment.getActivity(), CsjRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
            intent.setClass(fragment.getActivity(), GdtRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            intent.setClass(fragment.getActivity(), GdtRewardVideoActivity.class);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}

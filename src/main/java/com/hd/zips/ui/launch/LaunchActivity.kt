/*
 * Entry screen that asks for privacy consent on first run and, after a delay, either shows a
 * splash ad or opens MainActivity. Consent comes from a dialog. Disagreeing finishes the activity.
 * Agreeing records consent in PrivaceService and in the application and then continues on the same
 * path as a returning user. The splash listener's toNextActivity also ends in MainActivity. The
 * shared handler runs the delays and is emptied in onDestroy.
 */
package com.hd.zips.ui.launch

import android.os.Handler
import com.hd.common.base.BaseDataBindActivity
import com.hd.zips.MainActivity
import com.hd.zips.app.ZipApplication
import com.hd.zips.databinding.ActivityLaunchBinding
import com.cydadex.ad.AdManage
import com.cydadex.ad.OnAdSdkInitCallback
import com.cydadex.ad.OnSplashListener
import com.cydadex.ad.SplashManage
import com.sum.framework.utils.StatusBarUtil
import com.eldaren.privacyagreement.PrivaceService
import com.eldaren.privacyagreement.PrivacyDialog

class LaunchActivity : BaseDataBindActivity<ActivityLaunchBinding>() {

    /**
     * Posted callbacks are removed in onDestroy, so they do not run if the activity finishes
     * during the delay.
     */
    private val handler = Handler()

    private val splashManage by lazy { SplashManage() }

    override fun initViews() {
        StatusBarUtil.hideStateBar(this)
        // A false result means consent is not yet recorded, so nothing moves on until a dialog
        // button is pressed.
        if (!PrivaceService.isTrigger(application)) {
            PrivacyDialog(this).let {
                it.show()

                it.setOnPrivacyBtnClickListener(object : PrivacyDialog.OnPrivacyBtnClickListener {
                    override fun onNotAgree() {
                        finish()
                    }

                    override fun onAgree() {
                        PrivaceService.triggerPrivace(application)
                        ZipApplication.app.triggerPrivace()
                        toAdOrNaxtActivity()
                    }

                })
            }
        } else {
            toAdOrNaxtActivity()
        }
    }

    override fun initData() {

    }

    override fun setListener() {

    }


    /**
     * Finishing right after starting MainActivity keeps the launch screen out of the back stack.
     */
    private fun toMainActivity() {
        MainActivity.start(context = this)
        finish()
    }


    private val mSplashListener = object : OnSplashListener {
        override fun toNextActivity() {
            toMainActivity()
        }

        override fun toNextAdActivity() {

        }

    }

    /**
     * Reached either directly or from the SDK's initSuccess callback, depending on whether the ad
     * SDK had finished initializing when the first delay ended.
     */
    internal fun showSplashAd() {
        splashManage.initAd(mBinding.linearAdSplash, this)
        splashManage.showAd()
        splashManage.setOnSplashListener(mSplashListener)
    }

    private fun toAdOrNaxtActivity() {
        handler.postDelayed({
            // A splash ad is used only when ads are on overall and the config also enables the
            // splash ad. Otherwise the else branch goes to the main screen.
            if (AdManage.getAdManage().isShowAd() && AdManage.getAdManage()
                    .getConfigAd().isOpenSplashAd()
            ) {
                //show ad
                if (AdManage.getAdManage().isInitAdSuccess()) {
                    showSplashAd()
                } else {
                    // With the SDK not ready yet, showing the ad waits for initSuccess. Only that
                    // callback is registered here.
                    AdManage.getAdManage()
                        .setAdInitCallback(object : OnAdSdkInitCallback {
                            override fun initSuccess() {
                                showSplashAd()
                            }
                        })
                }
            } else {
                // Without a splash ad the screen still lasts both delays, 1500 + 1500 = 3000 ms,
                // before MainActivity opens.
                handler.postDelayed({
                    toMainActivity()
                }, 1500)
            }
        }, 1500)
    }


    override fun onResume() {
        super.onResume()
        splashManage.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}

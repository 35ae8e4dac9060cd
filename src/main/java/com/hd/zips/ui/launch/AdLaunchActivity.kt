/*
 * Shows a splash ad full screen and closes itself once the ad flow says to move on, so the user
 * returns to the activity beneath it. initViews hides the status bar and then sets up the ad
 * inside the layout's container, shows it and registers the listener. onResume forwards to the
 * splash manager.
 */
package com.hd.zips.ui.launch

import android.content.Context
import android.content.Intent
import com.hd.common.base.BaseDataBindActivity
import com.hd.zips.databinding.ActivityLaunchBinding
import com.cydadex.ad.OnSplashListener
import com.cydadex.ad.SplashManage
import com.sum.framework.utils.StatusBarUtil

class AdLaunchActivity : BaseDataBindActivity<ActivityLaunchBinding>() {


    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AdLaunchActivity::class.java)
            // With CLEAR_TOP, if an instance of this activity is already in the task, the
            // activities above it are cleared instead of another copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    private val splashManage by lazy { SplashManage() }


    override fun initViews() {
        StatusBarUtil.hideStateBar(this)
        toAdOrNaxtActivity()
    }

    override fun initData() {

    }

    override fun setListener() {


    }


    /**
     * This only finishes and starts nothing, so control falls back to whatever launched this
     * screen.
     */
    private fun toMainActivity() {
        finish()
    }

    private val mSplashListener = object : OnSplashListener {
        override fun toNextActivity() {
            toMainActivity()
        }

        override fun toNextAdActivity() {

        }

    }

    private fun toAdOrNaxtActivity() {
        splashManage.initAd(mBinding.linearAdSplash, this)
        splashManage.showAd()
        splashManage.setOnSplashListener(mSplashListener)
    }

    override fun onResume() {
        super.onResume()
        splashManage.onResume()
    }
}

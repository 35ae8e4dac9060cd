package com.cydadex.ad

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.cydadex.ad.gdt.GdtRewardVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigAdDefaultsTest {
    @Test
    fun withoutRemoteConfigTheLaunchGoesOn() {
        // LaunchActivity waits for a splash ad only when isOpenSplashAd is set.
        assertFalse(AdManage.getAdManage().configAd.isOpenSplashAd())
        // A splash that is shown anyway (AdLaunchActivity) ends through the no-ad answer.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        var next = 0
        SplashManage().apply {
            // The container belongs to the activity so the splash has a window to attach to.
            initAd(container, activity)
            setOnSplashListener(object : OnSplashListener {
                override fun toNextActivity() { next++ }
                override fun toNextAdActivity() {}
            })
            showAd()
        }
        // Banner and native loads must not throw without a remote config.
        BannerManage(activity, container).load()
        NativeManage(activity, container).load()
        // Ad answers are posted to the main looper, and idling runs them before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly once. A second call would open the next screen twice.
        assertEquals(1, next)
    }

    @Test
    fun aRewardVideoWithNoAdClosesWithAResult() {
        // The video gets "no ad": its screen closes with no reward.
        val video = Robolectric.buildActivity(GdtRewardVideoActivity::class.java).setup().get()
        // The screen finishes during setup, before any user input.
        assertTrue(video.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(video).resultCode)
    }
}

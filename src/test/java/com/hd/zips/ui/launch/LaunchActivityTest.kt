/*
 * Drives the launch and main screens under Robolectric. On a first launch, the privacy dialog's
 * agree button records consent and MainActivity starts; refusing finishes the launch screen with
 * nothing started. Once consent is recorded, a later launch shows no dialog. The last test walks
 * the bottom navigation tabs and recreates the activity without adding fragments. It then checks
 * that one back press leaves MainActivity running and a second finishes it. Each test begins from
 * TestHost.prepare through setUp.
 */
package com.hd.zips.ui.launch

import android.view.KeyEvent
import android.view.View
import com.eldaren.privacyagreement.PrivaceService
import com.eldaren.privacyagreement.R as PrivacyR
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.ui.dashboard.RecentlyFragment
import com.hd.zips.ui.home.HomeFragment
import com.hd.zips.ui.notifications.PersonCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestHost.prepare()

    /**
     * Builds LaunchActivity through setup so the privacy dialog is already showing, then clicks
     * the dialog button with the given id. It idles with 3000 so work delayed after the click has
     * run before the caller inspects the returned activity.
     */
    private fun launchAndTap(button: Int): LaunchActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(button).performClick()
        TestHost.idle(3000)
        return launch
    }

    @Test
    fun agreeingRecordsConsentAndReachesMainAfterTheSplash() {
        val launch = launchAndTap(PrivacyR.id.textAgree)
        assertTrue(PrivaceService.isTrigger(app))
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
    }

    @Test
    fun refusingClosesTheApp() {
        val launch = launchAndTap(PrivacyR.id.textNotAgree)
        assertFalse(PrivaceService.isTrigger(app))
        assertTrue(launch.isFinishing)
        assertNull(shadowOf(launch).nextStartedActivity)
    }

    @Test
    fun aLaterLaunchSkipsTheDialog() {
        // Records consent directly, as an earlier agreeing launch would, so setup finds it and
        // shows no dialog.
        PrivaceService.triggerPrivace(app)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        TestHost.idle(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabsSwitchAndBackTwiceExits() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        TestHost.idle()
        // A lambda rather than a value, so each call re-reads the visible fragments of whatever
        // activity main points to, including the recreated one.
        val fragments = { main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } }
        assertEquals(listOf(HomeFragment::class.java), fragments())
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).apply {
            selectedItemId = R.id.navigation_recently
            TestHost.idle()
            assertEquals(listOf(RecentlyFragment::class.java), fragments())
            selectedItemId = R.id.navigation_my
            TestHost.idle()
            assertEquals(listOf(PersonCenterFragment::class.java), fragments())
        }
        main = controller.recreate().get() // a rotation: the restored tabs are reused, none is added
        TestHost.idle()
        assertEquals(listOf(PersonCenterFragment::class.java), fragments())
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        TestHost.idle()
        assertEquals(listOf(HomeFragment::class.java), fragments())
        // Three fragments in total after visiting every tab and recreating: one per tab.
        assertEquals(3, main.supportFragmentManager.fragments.size)
        // The first back press must leave the activity running and the second, right after it,
        // must finish it; null is passed for the event.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(main.isFinishing)
    }
}

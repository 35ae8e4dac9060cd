package com.hd.zips.ui.notifications

import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.eldaren.privacyagreement.AreementActivity
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonCenterFragmentTest {
    @Test
    fun myTabShowsTheSettingsVersionAndAgreements() {
        TestHost.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_my
        TestHost.idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<PersonCenterFragment>().single()
        assertEquals("v1.0.8", fragment.findPreference<Preference>("setting_version")!!.summary)
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        assertEquals("zip", prefs.getString("compress_format", null) ?: "zip")
        fragment.findPreference<Preference>("setting_service")!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AreementActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras!!.keySet().isNotEmpty())
    }
}

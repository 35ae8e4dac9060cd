/*
 * Checks the rating prompt MainActivity may show after a compress. No prompt appears when the
 * screen is destroyed before its delay ends. One appears whose positive button opens the store
 * page and saves the SHARE_STATE flag, and none appears once that flag is set.
 */
package com.hd.zips.ui.rating

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.preference.PreferenceManager
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.compress.CompressActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A compress started from CompressActivity, then MainActivity shown again; the prompt it gives, if any. */
    private fun compressThenMain(leave: Boolean = false): Pair<MainActivity, AlertDialog?> {
        val file = File(TestHost.storage(), "r.txt").apply { writeText("r") }
        val intent = Intent(app, CompressActivity::class.java).putExtra("compressItem", CompressItem(mutableListOf(file.path)))
        // Starts a compress of a one-line text file by clicking its button; the activity itself is
        // not kept.
        Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get().findViewById<android.view.View>(R.id.textComress).performClick()
        // Clears earlier dialogs, so getLatestDialog can only return one shown by the new
        // MainActivity.
        ShadowDialog.reset()
        // With leave, the activity is paused, stopped and destroyed at once, before the delayed
        // prompt can appear.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().apply { if (leave) pause().stop().destroy() }.get()
        // Idles for 2600 ms so the prompt's delay has passed before the latest dialog is read.
        TestHost.idle(2600)
        return main to (ShadowDialog.getLatestDialog() as? AlertDialog)
    }

    @Test
    fun ratingShowsOnceAfterACompressAndOpensTheStore() {
        TestHost.prepare()
        // closed within the delay: no prompt on the dead screen
        assertFalse(compressThenMain(leave = true).second?.let { TestHost.texts(it.window!!.decorView).contains("去评价") } ?: false)
        val (main, dialog) = compressThenMain()
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.idle()
        val store = shadowOf(main).nextStartedActivity
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(MainActivity.SHARE_STATE, false))
        // A third round, after the flag was saved, must not find the prompt text.
        assertFalse(compressThenMain().second?.let { TestHost.texts(it.window!!.decorView).contains("去评价") } ?: false)
    }
}

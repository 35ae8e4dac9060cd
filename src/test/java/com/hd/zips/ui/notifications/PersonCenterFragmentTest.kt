/*
 * Exercises the settings tab inside MainActivity. The first test reads the version summary and the
 * default compress format, then follows the service agreement entry. The second test seeds a
 * one-entry zip and a recent-item row, switches the compress format to the third choice and turns
 * off opening the folder after extraction. It then compresses through CompressActivity and
 * extracts from the recent tab to see both settings take effect. Database writes go through a
 * single-thread executor, awaited with get, so they run off the main thread; the recent row is
 * deleted at the end because the database persists across tests.
 */
package com.hd.zips.ui.notifications

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.hd.zips.database.AppDatabase
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.Ui
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.dashboard.RecentlyFragment
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hjq.bar.TitleBar
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
import org.robolectric.RuntimeEnvironment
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
        // The elvis falls back to zip when the key was never written, so the check passes whether
        // the default is stored or only implied.
        assertEquals("zip", prefs.getString("compress_format", null) ?: "zip")
        fragment.findPreference<Preference>("setting_service")!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AreementActivity::class.java.name, intent.component!!.className)
        // Only checks that the agreement intent carries some extras, not which ones.
        assertTrue(intent.extras!!.keySet().isNotEmpty())
    }

    @Test
    fun settingsChangeTheCompressAndExtractEndings() {
        TestHost.prepare()
        val zip = File(TestHost.storage(), "a.zip")
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in.txt")); it.write("x".toByteArray()) }
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).recentlyItemDao()
        // Inserted off the main thread and awaited with get, so the row exists before MainActivity
        // reads the recent list.
        Executors.newSingleThreadExecutor().submit { dao.insert(RecentlyItem(zip.path, "a.zip", 1, "application/zip", "zip", "2026-01-02 10:00")) }.get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_my
        TestHost.idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<PersonCenterFragment>().single()
        fragment.findPreference<Preference>("compress_format")!!.performClick()
        TestHost.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 0); TestHost.idle() // TAR
        fragment.findPreference<Preference>("decompress_open_directory")!!.performClick() // off

        // the compress screen preselects tar and writes a tar (compress_open_record: CompressActivityTest)
        val intent = Intent(main, CompressActivity::class.java).putExtra("compressItem", CompressItem(mutableListOf(zip.path)))
        // Built after the settings changed, so the format text it shows reflects the new choice.
        val compress = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        assertEquals("tar", compress.findViewById<TextView>(R.id.textFormat).text)
        compress.findViewById<View>(R.id.textComress).performClick()
        // Ui.until retries until the activity finishes after compressing; the archive keeps the
        // source name a but takes the tar ending.
        assertTrue(Ui.until { compress.isFinishing })
        assertTrue(compress.compressItemEntity.zipPath, compress.compressItemEntity.zipPath.endsWith("/a.tar") && File(compress.compressItemEntity.zipPath).exists())

        // an extract from the recent tab's menu ends without opening the folder
        nav.selectedItemId = R.id.navigation_recently
        TestHost.idle()
        val recent = main.supportFragmentManager.fragments.first { it is RecentlyFragment } as RecentlyFragment
        val list = recent.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list has no real window here, so each retry measures it and lays it out at 1080 by
        // 4000 to create row views before reading their texts.
        assertTrue(Ui.until { list.measure(0, 0); list.layout(0, 0, 1080, 4000); "a.zip" in TestHost.texts(list) })
        // Clicking the row's icon selects it, so the title bar menu acts on that archive.
        Ui.row(list, "a.zip").findViewById<View>(R.id.layoutIcon).performClick()
        recent.requireView().findViewById<TitleBar>(R.id.mTitleBar).rightView.performClick()
        TestHost.popupClick(R.id.menu_unzip)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Extraction runs asynchronously, so this polls until the extraction-complete toast
        // appears.
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast() == "解压完成" })
        assertEquals("x", File(recent.targetDirectory!!.toFile(), "in.txt").readText())
        // Drains every started intent and requires that none targets FileListActivity, because the
        // open-folder setting was switched off.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className?.endsWith("FileListActivity") == true })
        Executors.newSingleThreadExecutor().submit { dao.deleteAll() }.get() // the database outlives the test
    }
}

/*
 * Fills the recent-records table with three rows, one for a file that does not exist, opens the
 * main screen's recently tab and checks the list, a tap on an archive row and the title-bar popup
 * menu. Database calls run through io() on a separate thread. The list is driven through waitFor,
 * which idles the looper and lays out the RecyclerView until a check passes or five seconds
 * elapse. The children are then addressed by index: header, a.zip, header, b.txt.
 */
package com.hd.zips.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ActivityMainBinding
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.preview.ZipPreviewActivity
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecentlyFragmentTest {
    /**
     * Runs block on a fresh single-thread executor and blocks until it returns, rethrowing its
     * failure wrapped by get().
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
    /**
     * A getter, so the DAO is looked up again on every use.
     */
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).recentlyItemDao()

    private fun waitFor(list: RecyclerView, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Each round measures and lays out the list at 1080 by 4000 so newly bound rows exist as
        // children; the loop ends quietly on timeout and callers assert afterwards.
        while (!check() && System.currentTimeMillis() < end) { Thread.sleep(20); TestHost.idle(50); list.measure(0, 0); list.layout(0, 0, 1080, 4000) }
    }

    @Test
    fun recentRecordsByDayTapAndMenu() {
        TestHost.prepare()
        val dir = File(TestHost.storage(), "Download").apply { mkdirs() }
        val zip = File(dir, "a.zip").apply { writeText("z") }
        val txt = File(dir, "b.txt").apply { writeText("t") }
        io {
            dao.insert(RecentlyItem(txt.path, "b.txt", 1, "text/plain", "work", "2026-01-01 10:00"))
            // No gone.txt is ever written, so this record points at a missing file and must be
            // dropped from both the list and the table.
            dao.insert(RecentlyItem(File(dir, "gone.txt").path, "gone.txt", 1, "text/plain", "work", "2026-01-03 10:00"))
            dao.insert(RecentlyItem(zip.path, "a.zip", 1, "application/zip", "zip", "2026-01-02 10:00"))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ActivityMainBinding.bind(activity.findViewById(R.id.container)).navView.selectedItemId = R.id.navigation_recently
        TestHost.idle()
        val root = activity.supportFragmentManager.fragments.first { it is RecentlyFragment }.requireView()
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(list) { TestHost.texts(list).contains("b.txt") }
        val shown = TestHost.texts(list)
        // days newest first; the record whose file is gone is dropped, from the list and the table
        assertEquals(listOf("2026-01-02", "a.zip", "2026-01-01", "b.txt"), shown.filter { it in listOf("2026-01-01", "2026-01-02") || it.endsWith(".zip") || it.endsWith(".txt") })
        waitFor(list) { io { dao.getAll() }.size == 2 } // the drop runs in its own coroutine
        assertEquals(2, io { dao.getAll() }.size)

        list.getChildAt(1).findViewById<View>(R.id.layoutItem).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ZipPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(zip.path, preview.getStringExtra("filePath"))

        // two chosen, one not an archive: no extract; compress takes both; share refuses
        listOf(1, 3).forEach { list.getChildAt(it).findViewById<View>(R.id.layoutIcon).performClick() }
        fun menu(id: Int) {
            root.findViewById<View>(R.id.mTitleBar).let { (it as com.hjq.bar.TitleBar).rightView.performClick() }
            TestHost.popupClick(id)
        }
        // The latest dialog is captured first: extract with a text file among the chosen must show
        // no new dialog.
        val dialog = ShadowDialog.getLatestDialog()
        menu(R.id.menu_unzip)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        menu(R.id.menu_zip)
        val compress = shadowOf(activity).nextStartedActivity
        assertEquals(CompressActivity::class.java.name, compress.component!!.className)
        // The compress intent carries both paths in list order, a.zip before b.txt.
        assertEquals(listOf(zip.path, txt.path), compress.getParcelableExtra<CompressItem>("compressItem")!!.paths)
        menu(R.id.menu_share)
        assertEquals("只能单个文件分享!", ShadowToast.getTextOfLatestToast())
        // delete drops the chosen record only; with none chosen it clears all
        list.getChildAt(3).findViewById<View>(R.id.layoutIcon).performClick()
        menu(R.id.menu_del)
        waitFor(list) { io { dao.getAll() }.size == 1 }
        assertEquals(listOf(txt.path), io { dao.getAll() }.map { it.filePath })
        menu(R.id.menu_del)
        waitFor(list) { io { dao.getAll() }.isEmpty() }
        assertEquals(0, io { dao.getAll() }.size)
    }
}

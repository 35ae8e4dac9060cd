/*
 * Runs SearchActivity under Robolectric over real files written to TestHost's storage, and checks
 * both the screen and the stored search history. history() reads the stored texts off the main
 * thread. waitFor() polls a condition and idles TestHost between checks, because results, history
 * writes and chips all arrive later. The first test covers ignored blank input, filtering,
 * storing, replay from a chip and clearing. The second marks result rows and drives the btnNext
 * popup menu through unzip, share, compress and delete.
 */
package com.hd.zips.ui.search

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.hd.zips.ui.Ui
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.search.fragments.SearchFragment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import me.zhanghai.android.files.filelist.FileListActivity
import org.junit.Assert.assertFalse
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Runs the DAO query on a separate single-thread executor and blocks on get(), so the test
     * thread receives the stored texts as a plain list.
     */
    private fun history() = Executors.newSingleThreadExecutor().submit<List<String>> {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchItemDao().getAll().map { it.text }
    }.get()

    /**
     * Returns quietly once ten seconds pass without the check holding, so the assertion after each
     * call is what reports a timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) TestHost.idle(200)
    }

    @Test
    fun searchListsTheMatchingFilesAndKeepsTheHistory() {
        TestHost.prepare()
        // Only one of the two files contains "alpha", so a listing that ignored the query would
        // show "other" in the texts.
        File(TestHost.storage(), "Download").apply { mkdirs() }.let {
            File(it, "report-alpha.txt").writeText("a")
            File(it, "other.txt").writeText("b")
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.editSearch)
        // a blank search is ignored: nothing stored, the history stays up
        edit.setText("  ")
        activity.findViewById<View>(R.id.textSearch).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutHistory).visibility)
        edit.setText("alpha")
        activity.findViewById<View>(R.id.textSearch).performClick()
        // Results are filled in later, so this reads every text under the window until the match
        // appears, then checks the texts again below.
        waitFor { "report-alpha.txt" in TestHost.texts(activity.window.decorView).joinToString() }
        val texts = TestHost.texts(activity.window.decorView).joinToString()
        assertTrue(texts, "report-alpha" in texts)
        assertTrue(texts, "other" !in texts)
        // History is written later, so the wait comes first; a single entry shows the blank query
        // was never stored.
        waitFor { history().isNotEmpty() }
        assertEquals(listOf("alpha"), history())

        // the next visit shows the search as a chip; a tap searches again; clearing empties chips and table
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The new activity fills these chips from the stored history after it starts.
        val chips = again.findViewById<ViewGroup>(R.id.mListViewHistory)
        waitFor { chips.childCount > 0 }
        assertEquals(listOf("alpha"), TestHost.texts(chips))
        // Tapping the chip puts its text back into the search box and reruns the search, and both
        // are checked below.
        chips.getChildAt(0).performClick()
        waitFor { "report-alpha.txt" in TestHost.texts(again.window.decorView).joinToString() }
        assertEquals("alpha", again.findViewById<EditText>(R.id.editSearch).text.toString())
        assertTrue("report-alpha.txt" in TestHost.texts(again.findViewById(R.id.layoutSearchTab)).joinToString())
        again.findViewById<View>(R.id.textClearHistory).performClick()
        waitFor { history().isEmpty() }
        assertEquals(listOf<String>(), history())
        assertEquals(View.GONE, chips.visibility)
    }

    @Test
    fun resultsOpenExtractCompressShareAndDelete() {
        TestHost.prepare()
        val dir = File(TestHost.storage(), "Download").apply { mkdirs() }
        val zip = File(dir, "alpha.zip")
        // One entry, in.txt holding "x", so the extracted copy can be read back later.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in.txt")); it.write("x".toByteArray()) }
        // Also matches "alpha" but is not an archive, which drives unzip's refusal below.
        val txt = File(dir, "alpha-notes.txt").apply { writeText("n") }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.editSearch).setText("alpha")
        activity.findViewById<View>(R.id.textSearch).performClick()
        // Lazy because the SearchFragment exists only after the search runs; the waitFor condition
        // checks for the fragment before it touches list.
        val list by lazy { activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first().requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Measuring and laying out by hand at 1080 by 4000 makes the RecyclerView create its rows,
        // whose texts are then searched.
        waitFor { activity.supportFragmentManager.fragments.any { it is SearchFragment } && list.run { measure(0, 0); layout(0, 0, 1080, 4000); "alpha-notes.txt" in TestHost.texts(this) } }
        // Each call takes the next started intent off the activity's queue, so the calls must
        // follow the launches in order.
        fun started() = shadowOf(activity).nextStartedActivity
        fun menu(id: Int) { activity.findViewById<View>(R.id.btnNext).performClick(); TestHost.popupClick(id) }
        Ui.row(list, "alpha.zip").findViewById<View>(R.id.layoutItem).performClick()
        // A click on the whole row opens the preview, with the archive's path in the filePath
        // extra.
        assertEquals(ZipPreviewActivity::class.java.name to zip.path, started().run { component!!.className to getStringExtra("filePath") })

        // The icon tap marks the row; after the second icon tap below, both files are marked,
        // which is why share refuses and delete removes both.
        Ui.row(list, "alpha.zip").findViewById<View>(R.id.layoutIcon).performClick()
        menu(R.id.menu_unzip)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Extraction finishes later, so the test waits for its toast before reading the launched
        // intent.
        waitFor { ShadowToast.getTextOfLatestToast() == "解压完成" }
        val folder = started()
        assertEquals(FileListActivity::class.java.name, folder.component!!.className)
        // The folder opened afterwards must hold in.txt with the archive's content.
        assertEquals("x", File(folder.getStringExtra("me.zhanghai.android.files.extra.PATH")!!, "in.txt").readText())

        Ui.row(list, "alpha-notes.txt").findViewById<View>(R.id.layoutIcon).performClick()
        menu(R.id.menu_unzip)
        // With a non-archive among the marked rows, unzip shows a toast and opens no dialog.
        assertEquals("解压文件只能选压缩包!", ShadowToast.getTextOfLatestToast())
        menu(R.id.menu_share)
        assertEquals("只能单个文件分享", ShadowToast.getTextOfLatestToast())
        menu(R.id.menu_zip)
        // Compress goes straight to CompressActivity without a confirmation.
        assertEquals(CompressActivity::class.java.name, started().component!!.className)
        menu(R.id.menu_del)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes after the confirm click, hence the wait on both files.
        waitFor { !zip.exists() && !txt.exists() }
        assertFalse(zip.exists() || txt.exists())
    }
}

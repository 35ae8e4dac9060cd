/*
 * Drives the per-type file list screen end to end over four files written into the test storage's
 * Download folder, one of them dated three days back. Each test opens the screen through open(),
 * which records the controller so close() can tear it down, then taps rows, the selection bar and
 * popup menus through Ui and checks started intents, toasts, files on disk and the app database.
 * Database reads and writes run on a separate executor thread and are awaited with get(). Tests
 * that write recent records clear them, since the database outlives a test.
 */
package com.hd.zips.ui.categorylist

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import com.hd.zips.entity.CompressItem
import com.hd.zips.manage.FileType
import com.hd.zips.ui.Ui
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.preview.ZipPreviewActivity
import android.os.Environment
import android.os.Looper
import com.hd.common.prefs.PreferenceUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.util.EXTRA_PATH
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryListTest {
    /**
     * Lazy so the folder is resolved only on first use, which comes in setUp after
     * TestHost.prepare().
     */
    private val dir by lazy { File(TestHost.storage(), "Download").apply { mkdirs() } }

    @Before
    fun setUp() {
        TestHost.prepare()
        listOf("alpha.zip", "beta.7z", "gamma.tar", "notes.txt").forEach { File(dir, it).writeText(it) }
        File(dir, "beta.7z").setLastModified(System.currentTimeMillis() - 3 * 86400_000L)
    }

    /**
     * Every screen open() builds, including the recreated ones reached through opened.last(), is
     * torn down in close().
     */
    private val opened = mutableListOf<ActivityController<CategoryListActivity>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() } // its archive listener goes with it

    /**
     * Passes the FileType under the "fileType" extra and waits up to Ui.until's eight seconds for
     * rows or the text the screen shows when there are none; the wait's result is not checked, so
     * callers assert on their own.
     */
    private fun open(type: FileType): Pair<CategoryListActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryListActivity::class.java).putExtra("fileType", type)
        val activity = Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup()
            .also { opened += it }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Ui.until { list.adapter!!.itemCount > 0 || "什么都没有" in TestHost.texts(activity.window.decorView) }
        return activity to list
    }

    @Test
    fun tileOpensListGroupedByDayThatFiltersAndOpensAnArchive() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.idle(500)
        // The home tile checks the all-files-access app op, so the shadow AppOpsManager is
        // switched to errored first and to allowed before the second tap.
        val ops = shadowOf(main.getSystemService(AppOpsManager::class.java))
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, main.applicationInfo.uid, main.packageName, AppOpsManager.MODE_ERRORED)
        main.findViewById<View>(R.id.linearZip).performClick()
        assertEquals(null, shadowOf(main).nextStartedActivity) // all-files access asked first
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, main.applicationInfo.uid, main.packageName, AppOpsManager.MODE_ALLOWED)
        main.findViewById<View>(R.id.linearZip).performClick()
        assertEquals(FileType.zip, shadowOf(main).nextStartedActivity.getSerializableExtra("fileType"))

        val (activity, list) = open(FileType.zip)
        val groups = (list.adapter as CategoryListAdapter).getAllTagList()
        // beta.7z's modification time is three days back, so it lands in a day group of its own
        // after the group holding gamma and alpha.
        assertEquals(listOf(listOf("gamma", "alpha"), listOf("beta")), groups.map { g -> g.fileList.map { it.name } })
        // The filter keeps group headers, which contain the file-count suffix, and names of five
        // letters: "gamma" and "alpha" pass, "beta" has four and is dropped.
        assertEquals(listOf("2个文件", "gamma", "alpha"), TestHost.texts(list).filter { "个文件" in it || it.length == 5 })
        activity.findViewById<EditText>(R.id.editSearch).setText("eta")
        TestHost.idle(100)
        // Typing "eta" matches only beta, so one group with a count of 1 is left; the filter now
        // keeps four-letter names.
        assertEquals(listOf("1个文件", "beta"), TestHost.texts(list).filter { "个文件" in it || it.length == 4 })

        // Tapping a row's body opens the archive preview with the file's full path under
        // "filePath"; the tap also writes a recent record, awaited below.
        Ui.row(list, "beta").findViewById<View>(R.id.layoutItem).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ZipPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(File(dir, "beta.7z").path, preview.getStringExtra("filePath"))
        val recent = { Executors.newSingleThreadExecutor().submit<List<String>> {
            AppDatabase.getInstance(activity).recentlyItemDao().getAll().map { it.filePath } }.get() }
        assertTrue(Ui.until { recent() == listOf(File(dir, "beta.7z").path) })
        val again = opened.last().recreate().get() // a rotation keeps the one restored list
        assertEquals(1, again.supportFragmentManager.fragments.count { it is FragmentCategoryList })
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(activity).recentlyItemDao().deleteAll() }.get() // the database outlives the test
    }

    @Test
    fun selectionBarAndItemMenuDelete() {
        val (activity, list) = open(FileType.zip)
        listOf("alpha", "gamma").forEach { Ui.row(list, it).findViewById<View>(R.id.layoutIcon).performClick() }
        assertEquals("2", activity.findViewById<TextView>(R.id.textSelectNum).text)
        // Each test file holds its own name as text: "alpha.zip" and "gamma.tar" are 9 bytes each,
        // so the bar shows their sum of 18.
        assertEquals("18.0Bytes", activity.findViewById<View>(R.id.layoutBottomMenu).findViewById<TextView>(R.id.textFileSize).text)
        val next = activity.findViewById<View>(R.id.btnNext)
        // Menu item 2 is share, which refuses two chosen files with a toast; item 1 then starts
        // compression of both.
        next.performClick(); Ui.menu(2)
        assertEquals("只能单个文件分享!", ShadowToast.getTextOfLatestToast())
        next.performClick(); Ui.menu(1)
        val compress = shadowOf(activity).nextStartedActivity
        assertEquals(CompressActivity::class.java.name, compress.component!!.className)
        // Compared as a set of names because the order of the chosen paths is not asserted.
        assertEquals(setOf("alpha.zip", "gamma.tar"), compress.getParcelableExtra<CompressItem>("compressItem")!!.paths.map { File(it).name }.toSet())

        // Item 4 of the row's own menu asks for confirmation in an AlertDialog; confirming removes
        // the file from disk and its row from the list.
        Ui.row(list, "gamma").findViewById<View>(R.id.menuButton).performClick(); Ui.menu(4)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Ui.until { !File(dir, "gamma.tar").exists() && "gamma" !in TestHost.texts(list) })
        // The deleted file was chosen, so the selection count drops to 0 as well.
        assertEquals("0", activity.findViewById<TextView>(R.id.textSelectNum).text)

        // No video files are written, so this screen shows the empty text; notes.txt is never
        // listed on it.
        val (empty, _) = open(FileType.video)
        assertTrue("什么都没有" in TestHost.texts(empty.window.decorView))
        assertFalse(File(dir, "notes.txt").path in TestHost.texts(empty.window.decorView))
    }

    @Test
    fun extractFromTheItemMenuAndTheSelectionBar() {
        // Rewrites alpha.zip as a real zip with one entry "in/a.txt" holding "hi", so extraction
        // has something to unpack.
        ZipOutputStream(File(dir, "alpha.zip").outputStream()).use { it.putNextEntry(ZipEntry("in/a.txt")); it.write("hi".toByteArray()) }
        val (activity, list) = open(FileType.zip)
        val records = { Executors.newSingleThreadExecutor().submit<Map<String, String>> {
            AppDatabase.getInstance(activity).decompressItemDao().getAll().associate { it.directoryName to it.directoryPath } }.get() }
        // Checks the name dialog is prefilled with the archive name without its extension,
        // confirms under a new name, waits for the decompress record and the extracted file, then
        // drains every started intent and returns those that open the file list.
        fun extract(name: String): List<Intent> {
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("alpha", dialog.findViewById<EditText>(R.id.nameEdit)!!.text.toString())
            dialog.findViewById<EditText>(R.id.nameEdit)!!.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(Ui.until { records()[name]?.let { File(it, "in/a.txt").exists() } == true && ShadowDialog.getShownDialogs().none { it.isShowing } })
            assertEquals("hi", File(records()[name]!!, "in/a.txt").readText())
            return generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.component?.className == FileListActivity::class.java.name }.toList()
        }
        Ui.row(list, "alpha").findViewById<View>(R.id.menuButton).performClick(); Ui.menu(1)
        // single() proves exactly one folder screen opened, at the path stored in the record.
        val folder = extract("one").single().getStringExtra(EXTRA_PATH)
        assertEquals(records()["one"], folder) // the folder opens
        assertTrue(records()["one"]!!.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/HdZip/zips/decompress/"))

        // With the open-directory setting off, extracting through the selection bar's menu item 0
        // opens no folder.
        PreferenceUtils.setPrefBoolean(activity, "decompress_open_directory", false)
        Ui.row(list, "alpha").findViewById<View>(R.id.layoutIcon).performClick()
        activity.findViewById<View>(R.id.btnNext).performClick(); Ui.menu(0)
        assertEquals(emptyList<Intent>(), extract("two"))

        // a rotation while the job runs: the recreated list opens the folder too
        PreferenceUtils.setPrefBoolean(activity, "decompress_open_directory", true)
        Ui.row(list, "alpha").findViewById<View>(R.id.menuButton).performClick(); Ui.menu(1)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.nameEdit)!!.setText("three")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs main-looper tasks one at a time only until the dialog closes, so the recreation
        // below happens while extraction is still running.
        while (dialog.isShowing) shadowOf(Looper.getMainLooper()).runOneTask() // the job starts
        val again = opened.last().recreate().get()
        assertTrue(Ui.until { records()["three"]?.let { File(it, "in/a.txt").exists() } == true && ShadowDialog.getShownDialogs().none { it.isShowing } })
        // The folder intent is taken from the recreated activity, proving the finished job reaches
        // the new screen.
        assertEquals(records()["three"], generateSequence { shadowOf(again).nextStartedActivity }.last { it.component?.className == FileListActivity::class.java.name }.getStringExtra(EXTRA_PATH))
    }

    /** Waits for the recent record the tap writes, then clears it: the database outlives the test. */
    private fun clearRecents() {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).recentlyItemDao()
        Ui.until { Executors.newSingleThreadExecutor().submit<Boolean> { dao.getAll().isNotEmpty() }.get() }
        Executors.newSingleThreadExecutor().submit { dao.deleteAll() }.get()
    }

    @Test
    fun anEmptyNameAMissingFileAndABadArchiveStopTheirJobs() {
        val (activity, list) = open(FileType.zip)
        // Counts decompress records so each attempt can be judged by whether it added one.
        val records = { Executors.newSingleThreadExecutor().submit<Int> { AppDatabase.getInstance(activity).decompressItemDao().getAll().size }.get() }
        fun extract(row: String, name: String) {
            Ui.row(list, row).findViewById<View>(R.id.menuButton).performClick(); Ui.menu(1)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<EditText>(R.id.nameEdit)!!.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        val before = records()
        // An empty name must start no job: after half a second the record count is unchanged.
        extract("alpha", "")
        TestHost.idle(500)
        assertEquals(before, records()) // nothing extracted under an empty name
        extract("gamma", "bad") // gamma.tar holds only text
        // gamma.tar holds only text, yet the count must rise by exactly one and no dialog may stay
        // open; no folder is opened for it.
        assertTrue(Ui.until { records() == before + 1 && ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == FileListActivity::class.java.name })
        // The row stays listed after its file is deleted, so the tap must check the disk, show the
        // missing-file toast and start nothing.
        File(dir, "alpha.zip").delete()
        Ui.row(list, "alpha").findViewById<View>(R.id.layoutItem).performClick()
        assertEquals("文件不存在！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        clearRecents()
    }

    @Test
    fun aDocumentOpensWithAViewIntentAndItsMenuCompressesAndOpensItsFolder() {
        File(dir, "report.pdf").writeText("pdf")
        // FileType.work lists the PDF written above; non-archives open with an ACTION_VIEW intent
        // instead of the preview.
        val (docs, list) = open(FileType.work)
        fun started() = shadowOf(docs).nextStartedActivity
        Ui.row(list, "report").findViewById<View>(R.id.layoutItem).performClick()
        assertEquals(Intent.ACTION_VIEW, started().action)
        // Menu item 1 compresses just this file; item 3 opens its folder, the Download directory.
        Ui.row(list, "report").findViewById<View>(R.id.menuButton).performClick(); Ui.menu(1) // compress
        assertEquals(listOf(File(dir, "report.pdf").path), started().getParcelableExtra<CompressItem>("compressItem")!!.paths)
        Ui.row(list, "report").findViewById<View>(R.id.menuButton).performClick(); Ui.menu(3) // open location
        assertEquals(dir.path, started().getStringExtra(EXTRA_PATH))
        clearRecents()
    }
}

/*
 * Covers the records screen: a decompress tab at position 0 and a compress tab at position 1.
 * Tests check the starting tab from the tabPosition extra and each tab's row tap and popup menu
 * for opening, compressing or extracting, sharing, renaming and deleting. A further test covers an
 * extraction that finishes after the activity was recreated. Records go straight into the Room
 * database and files under the public Downloads folder; setUp empties both record tables because
 * the database survives between tests. Menu items are picked by position through Ui.menu, so the
 * tests fix their order in each tab.
 */
package com.hd.zips.ui.record

import android.app.AlertDialog
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.Ui
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.record.fragments.CompressRecordFragment
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.util.EXTRA_PATH
import org.junit.Assert.assertEquals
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
class RecordTabActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)
    /**
     * Runs a database call on a new single-thread executor and blocks for its result, keeping Room
     * work off the main thread.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun setUp() {
        TestHost.prepare()
        io { // the database outlives a test
            db.compressItemDao().run { getAll().forEach { delete(it) } }
            db.decompressItemDao().run { getAll().forEach { delete(it) } }
        }
    }

    /**
     * Returns the controller, so a test can recreate the activity later; open keeps only the
     * activity.
     */
    private fun start(tab: Int) = Robolectric.buildActivity(RecordTabActivity::class.java, Intent(app, RecordTabActivity::class.java).putExtra("tabPosition", tab)).setup()
    private fun open(tab: Int): RecordTabActivity = start(tab).get()

    /** The list of tab [tab] once it shows [name]. */
    private fun tab(activity: RecordTabActivity, tab: Int, name: String): View {
        // Tab 1 matches the CompressRecordFragment and tab 0 the other fragment, by comparing the
        // two booleans; it then waits until name is shown.
        val root = activity.supportFragmentManager.fragments.first { (it is CompressRecordFragment) == (tab == 1) }.requireView()
        assertTrue(Ui.until { name in TestHost.texts(root) })
        return root
    }

    private fun tap(root: View, name: String, id: Int) = Ui.row(root.findViewById(R.id.recyclerView), name).findViewById<View>(id).performClick()
    private fun menu(root: View, position: Int) { root.findViewById<View>(R.id.btnNext).performClick(); Ui.menu(position) }
    /**
     * Drains every intent the application started and keeps those for cls, so intents for other
     * classes are discarded.
     */
    private fun started(cls: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == cls.name }.toList()
    /**
     * Types text into the name dialog and presses its positive button; this dialog is the AndroidX
     * AlertDialog, while confirm casts to the platform one.
     */
    private fun name(text: String) = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).run {
        findViewById<EditText>(R.id.nameEdit)!!.setText(text); getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    @Test
    fun startTabFollowsTheCaller() {
        val activity = open(1)
        TestHost.idle(500)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.mViewPager).currentItem)
        assertTrue(TestHost.texts(activity.window.decorView).containsAll(listOf("解压记录", "压缩记录")))
    }

    @Test
    fun decompressRecordsOpenCompressRenameDelete() {
        val folder = File(downloads, "HdZip/zips/decompress/m/out").apply { mkdirs() }
        File(folder, "x.txt").writeText("x")
        // Inserted before the activity opens, so its first load lists the record.
        io { db.decompressItemDao().insert(DecompressItemEntity(folder.path, "out", "", "2026-01-02 10:00")) }
        val root = tab(open(0), 0, "out")
        // Tapping the row opens the folder itself in FileListActivity.
        tap(root, "out", R.id.layoutItem)
        assertEquals(folder.path, started(FileListActivity::class.java).single().getStringExtra(EXTRA_PATH))
        tap(root, "out", R.id.layoutIcon)
        // On the decompress tab, position 0 sends the folder to CompressActivity, 1 renames it and
        // 2 deletes it.
        menu(root, 0)
        assertEquals(listOf(folder.path), started(CompressActivity::class.java).single().getParcelableExtra<CompressItem>("compressItem")!!.paths)
        menu(root, 1); name("renamed")
        // The rename keeps the folder in the same parent, moves its contents along and updates the
        // stored directory path.
        val renamed = File(folder.parent, "renamed")
        assertTrue(Ui.until { "renamed" in TestHost.texts(root) })
        assertEquals("x", File(renamed, "x.txt").readText())
        assertEquals(listOf(renamed.path), io { db.decompressItemDao().getAll().map { it.directoryPath } })
        menu(root, 2); confirm()
        // Deleting removes both the folder on disk and its record.
        assertTrue(Ui.until { !renamed.exists() && io { db.decompressItemDao().getAll() }.isEmpty() })
    }

    @Test
    fun compressRecordsPreviewLocationShareExtractRenameDelete() {
        val zip = File(downloads, "HdZip/zips/compress/m/pack.zip").apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in/a.txt")); it.write("hi".toByteArray()) }
        io { db.compressItemDao().insert(CompressItemEntity(zip.path, "pack", 0, "zip", "2026-01-02 10:00")) }
        // Registers an activity that accepts ACTION_SEND for any type, so the share has a target
        // to resolve.
        shadowOf(app.packageManager).run { // an app to share with
            addActivityIfNotPresent(ComponentName("share", "Share"))
            addIntentFilterForActivity(ComponentName("share", "Share"), IntentFilter(Intent.ACTION_SEND, "*/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val activity = open(1)
        val root = tab(activity, 1, "pack")
        tap(root, "pack", R.id.layoutItem)
        assertEquals(zip.path, started(ZipPreviewActivity::class.java).single().getStringExtra("filePath"))
        // Previewing also records the archive among recent items; all recent rows are cleared
        // afterwards.
        assertTrue(Ui.until { io { db.recentlyItemDao().getAll() }.any { it.filePath == zip.path } })
        io { db.recentlyItemDao().deleteAll() }

        tap(root, "pack", R.id.layoutIcon)
        menu(root, 0)
        // On the compress tab, position 0 opens the archive's parent folder.
        assertEquals(zip.parent, started(FileListActivity::class.java).single().getStringExtra(EXTRA_PATH))
        menu(root, 2)
        // The share arrives wrapped in a chooser whose EXTRA_INTENT holds the ACTION_SEND intent
        // typed application/zip.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/zip", share.action to share.type)

        // Position 1 extracts into a folder named out; the wait needs in/a.txt inside the single
        // decompress record's folder and no dialog still showing.
        menu(root, 1); name("out")
        val out = { io { db.decompressItemDao().getAll() }.singleOrNull()?.directoryPath }
        assertTrue(Ui.until { out()?.let { File(it, "in/a.txt").exists() } == true && ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertEquals(out(), started(FileListActivity::class.java).single().getStringExtra(EXTRA_PATH))
        // The new extraction also appears on the decompress tab.
        assertTrue(Ui.until { "out" in TestHost.texts(tab(activity, 0, "out")) })

        menu(root, 3); name("pack2") // the archive keeps its extension
        // The new name pack2 plus the kept .zip ending, in the same folder.
        val renamed = File(zip.parent, "pack2.zip")
        assertTrue(Ui.until { renamed.exists() && "pack2" in TestHost.texts(root) })
        assertEquals(listOf(renamed.path), io { db.compressItemDao().getAll().map { it.zipPath } })
        menu(root, 4); confirm()
        // Deleting removes the archive's whole parent folder, not just the file, along with its
        // record.
        assertTrue(Ui.until { !renamed.parentFile!!.exists() && io { db.compressItemDao().getAll() }.isEmpty() })
    }

    @Test
    fun extractionFinishingAfterTheScreenIsRecreatedOpensItsFolder() {
        val zip = File(downloads, "HdZip/zips/compress/m/pack.zip").apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("a.txt")); it.write("hi".toByteArray()) }
        io { db.compressItemDao().insert(CompressItemEntity(zip.path, "pack", 0, "zip", "2026-01-02 10:00")) }
        val controller = start(1)
        val root = tab(controller.get(), 1, "pack")
        tap(root, "pack", R.id.layoutIcon)
        menu(root, 1)
        val dialog = ShadowDialog.getLatestDialog()
        name("out")
        // Runs main-looper tasks one at a time, only until the name dialog closes, so the recreate
        // happens while extraction is still in progress.
        while (dialog.isShowing) shadowOf(Looper.getMainLooper()).runOneTask() // the job starts
        controller.recreate() // a rotation while the job runs
        val out = { io { db.decompressItemDao().getAll() }.singleOrNull()?.directoryPath }
        // The extraction still finishes, and FileListActivity is started exactly once for its
        // folder, even though the activity that began it was replaced.
        assertTrue(Ui.until { out()?.let { File(it, "a.txt").exists() } == true && ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertEquals(out(), started(FileListActivity::class.java).single().getStringExtra(EXTRA_PATH))
        assertTrue(Ui.until { "out" in TestHost.texts(tab(controller.get(), 0, "out")) })
    }
}

/*
 * Compresses one folder holding a single text file in each of the three formats and reads every
 * result back with zip4j or Apache Commons Compress, so the archive is checked independently of
 * the app's own reader. Each run sets the open-record preference, picks the format through the
 * format dialog or a password, and then checks whether the record tab was started. A second pass
 * checks the empty-name error, and the second test checks that a file that cannot be read fails
 * the job and keeps the screen usable.
 */
package com.hd.zips.ui.compress

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.hd.common.prefs.PreferenceUtils
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.Ui
import com.hd.zips.ui.record.RecordTabActivity
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import me.zhanghai.android.files.app.isEvaluate
import net.lingala.zip4j.ZipFile
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompressActivityTest {
    @Test
    fun eachFormatOpensWithAStandardToolAndTheEndingFollowsTheSettings() {
        TestHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val docs = File(TestHost.storage(), "docs").apply { mkdirs() }
        File(docs, "a.txt").writeText("hello")
        val intent = Intent(app, CompressActivity::class.java).putExtra("compressItem", CompressItem(mutableListOf(docs.path)))
        // Position 0 is zip with password "pw", 1 is 7z and 2 is tar; each entry is stored as
        // "docs/a.txt", the folder name followed by the file.
        val readers = listOf<(String) -> String>( // zip (with its password), 7z, tar: each read by a standard tool
            { ZipFile(it, "pw".toCharArray()).run { getInputStream(getFileHeader("docs/a.txt")).reader().readText() } },
            { SevenZFile(File(it)).use { z -> val e = generateSequence { z.nextEntry }.first { it.name == "docs/a.txt" }
                ByteArray(e.size.toInt()).also { z.read(it) }.decodeToString() } },
            { TarArchiveInputStream(File(it).inputStream()).use { t -> generateSequence { t.nextEntry }.first { it.name == "docs/a.txt" }; t.reader().readText() } })
        val paths = readers.mapIndexed { position, read ->
            PreferenceUtils.setPrefBoolean(app, "compress_open_record", position != 2)
            val activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
            // Zip is the format used when none is picked, so only the 7z and tar runs open the
            // format dialog and tap a row in it.
            if (position == 0) activity.findViewById<EditText>(R.id.passwordEdit).setText("pw") else {
                activity.findViewById<View>(R.id.formatLayoutItem).performClick()
                ShadowDialog.getLatestDialog().findViewById<View>(if (position == 1) R.id.zip7zLayout else R.id.tarLayout).performClick()
            }
            activity.findViewById<View>(R.id.textComress).performClick()
            // A successful compression finishes the screen; compressItemEntity.zipPath then names
            // the archive written.
            assertTrue(Ui.until { activity.isFinishing })
            assertEquals("hello", read(activity.compressItemEntity.zipPath))
            // the compress records open on their tab unless the setting is off
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            // Where it opens, the record tab must open at tab 1; with the setting off find returns
            // null.
            assertEquals(if (position == 2) null else 1, started.find { it.component?.className == RecordTabActivity::class.java.name }?.getIntExtra("tabPosition", 0))
            activity.compressItemEntity.zipPath
        }
        assertTrue(isEvaluate())
        val records = { Executors.newSingleThreadExecutor().submit<List<String>> {
            AppDatabase.getInstance(app).compressItemDao().getAll().map { it.zipPath + it.name + it.formatStr } }.get() }
        // Each record is matched by concatenating path, name and format: for the tar run that is
        // its zip path followed by "docs" and "tar".
        assertTrue(Ui.until { records().containsAll(paths.zip(listOf("zip", "7z", "tar")) { p, f -> p + "docs" + f }) })

        val activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.nameEdit).setText("")
        activity.findViewById<View>(R.id.textComress).performClick()
        // An empty name is refused before any work starts, and the error is set on the
        // TextInputLayout.
        assertEquals("请输入名称", activity.findViewById<TextInputLayout>(R.id.nameLayout).error)
        // in the background too: both buttons stay, so the user can name the archive and retry
        activity.findViewById<View>(R.id.backgroundCompressLayout).performClick()
        // The same empty name through the background button leaves both start buttons visible and
        // the progress bar hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.textComress, R.id.backgroundCompressLayout, R.id.mProgressBar)
            .map { activity.findViewById<View>(it).visibility })
    }

    @Test
    fun aFileThatCannotBeReadFailsTheCompressionWhichStoresNoRecord() {
        TestHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val docs = File(TestHost.storage(), "docs").apply { mkdirs() }
        File(docs, "a.txt").writeText("hello")
        // The symbolic link is read without following it, which fails, so the whole job fails.
        Files.createSymbolicLink(File(docs, "link").toPath(), File(docs, "a.txt").toPath()) // read without following: fails
        val intent = Intent(app, CompressActivity::class.java).putExtra("compressItem", CompressItem(mutableListOf(docs.path)))
        val activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.backgroundCompressLayout).performClick()
        // The failure toast starts with the compression-error prefix, and the screen stays open
        // instead of finishing.
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast()?.startsWith("压缩出错") == true })
        assertFalse(activity.isFinishing)
        TestHost.idle(500)
        assertFalse(Executors.newSingleThreadExecutor().submit<List<String>> {
            // Half a second later the table still has no record for the failed archive's path, and
            // the buttons are back as before the start.
            AppDatabase.getInstance(app).compressItemDao().getAll().map { it.zipPath } }.get().contains(activity.compressItemEntity.zipPath))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.textComress, R.id.backgroundCompressLayout, R.id.mProgressBar)
            .map { activity.findViewById<View>(it).visibility })
    }
}

/*
 * Tests the archive preview screen on zips written with java.util.zip or zip4j. It covers entering
 * a folder and leaving it with the back key, extracting the chosen entries in the foreground and
 * in the background, and the per-entry popup menu. It also checks that a nested archive opens in a
 * new preview. The last test covers the toasts for a missing file, a corrupt archive and an
 * encrypted entry that fails to extract. Each extraction lands in targetDirectory and is followed
 * by an intent whose path extra names that folder. Loading and extraction finish asynchronously,
 * so settle alternates looper idling with short real sleeps.
 */
package com.hd.zips.ui.preview

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.hd.common.adapter.ViewHolder
import com.hd.zips.TestHost
import com.hd.zips.databinding.ZipPreviewItemBinding
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.hd.zips.R
import com.hd.zips.ui.Ui
import java.io.ByteArrayOutputStream
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZipPreviewActivityTest {
    @Before fun setUp() = TestHost.prepare()

    /**
     * Twenty rounds of 100 ms idling plus a 20 ms sleep give background work about 400 ms of wall
     * time, and give the main looper chances to run what it posts.
     */
    private fun settle() = repeat(20) { TestHost.idle(100); Thread.sleep(20) }

    @Test
    fun walksAFolderAndExtractsTheChosenEntries() {
        val file = File(TestHost.storage(), "a.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            for (n in listOf("dir/b.txt", "a.txt", "c.txt", "d.txt", "e.txt", "f.txt")) {
                out.putNextEntry(ZipEntry(n)); out.write(n.toByteArray())
            }
        }
        val intent = Intent().putExtra("filePath", file.path)
        val a = Robolectric.buildActivity(ZipPreviewActivity::class.java, intent).setup().get()
        settle()
        val rv = a.mBinding.recyclerView
        // Reads the binding of the i-th attached child, so the index counts only rows currently
        // laid out.
        fun row(i: Int) = (rv.getChildViewHolder(rv.getChildAt(i)) as ViewHolder).binding as ZipPreviewItemBinding
        assertEquals("a.zip", a.mBinding.mTitleBar.title)
        assertEquals(View.VISIBLE, row(1).imageIcon.visibility) // a.txt has no thumbnail: its icon stays
        row(0).root.performClick()
        settle()
        assertEquals(listOf("dir", "b.txt"), listOf(a.mBinding.mTitleBar.title.toString(), row(0).textName.text.toString()))
        // Volume up does not navigate, so the title stays on dir; only KEYCODE_BACK leaves the
        // folder.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("dir", a.mBinding.mTitleBar.title)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle()
        assertEquals("a.zip", a.mBinding.mTitleBar.title)
        row(1).layoutIcon.performClick() // a.txt unchosen; f.txt may be off screen, still chosen
        a.mBinding.layoutCompressBottom.performClick()
        settle()
        val target = a.targetDirectory!!.toFile()
        // Five of six entries are extracted: every one but a.txt, including dir/b.txt from inside
        // the folder. So all entries start chosen, and the one icon click turned a.txt off.
        assertEquals(listOf("c.txt", "d.txt", "dir/b.txt", "e.txt", "f.txt"),
            target.walk().filter { it.isFile }.map { it.relativeTo(target).path }.sorted().toList())
        // After extracting, the activity starts a viewer for the folder, identified by this path
        // extra.
        assertEquals(target.path, shadowOf(a).nextStartedActivity.getStringExtra("me.zhanghai.android.files.extra.PATH"))
        a.mBinding.layoutBackgroundCompress.performClick() // the same, with a progress bar in place of the buttons
        settle()
        // Counts files outside the first folder: the background run extracts the same five into a
        // new targetDirectory.
        assertEquals(5, a.targetDirectory!!.toFile().walk().count { it.isFile && target.path !in it.path })
        assertEquals(View.VISIBLE, a.mBinding.layoutCompress.visibility)
    }

    private fun open(file: File) = Robolectric.buildActivity(ZipPreviewActivity::class.java,
        Intent().putExtra("filePath", file.path)).setup().get().also { settle() }

    /**
     * Opens the popup of the row named name, picks menu item id, then settles for whatever work
     * the item starts.
     */
    private fun ZipPreviewActivity.menu(name: String, id: Int) {
        (Ui.row(mBinding.recyclerView, name).let { mBinding.recyclerView.getChildViewHolder(it) } as ViewHolder)
            .binding.let { it as ZipPreviewItemBinding }.menuButton.performClick()
        TestHost.popupClick(id)
        settle()
    }

    @Test
    fun entryMenuOpensSharesAndExtractsAndANestedArchiveOpensInANewPreview() {
        // An archive built in memory and stored as the entry inner.zip, so the outer archive
        // contains an archive.
        val inner = ByteArrayOutputStream().also { b ->
            ZipOutputStream(b).use { it.putNextEntry(ZipEntry("x.txt")); it.write(1) }
        }.toByteArray()
        val file = File(TestHost.storage(), "outer.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("a.txt")); out.write("hello".toByteArray())
            out.putNextEntry(ZipEntry("inner.zip")); out.write(inner)
        }
        val a = open(file)
        a.menu("a.txt", R.id.menu_open)
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Opening an entry first extracts it to archive/ under the cache directory, then sends the
        // view intent.
        assertEquals("hello", File(a.cacheDir, "archive/a.txt").readText())
        a.menu("a.txt", R.id.menu_share)
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.action)
        a.menu("a.txt", R.id.menu_unzip)
        assertEquals("hello", File(a.targetDirectory!!.toFile(), "a.txt").readText())
        // Consumes the intent for the extracted folder, so the next read returns the nested
        // preview's intent.
        shadowOf(a).nextStartedActivity // the extracted folder
        a.menu("inner.zip", R.id.menu_open)
        // The nested preview is opened on the file named by the filePath extra of the intent the
        // open item started.
        val nested = open(File(shadowOf(a).nextStartedActivity.getStringExtra("filePath")!!))
        // Both the nested archive's name and its single entry x.txt appear on the new screen.
        assertEquals(listOf("inner.zip", "x.txt"), TestHost.texts(nested.mBinding.root).filter { it.endsWith("zip") || it.endsWith("txt") })
    }

    @Test
    fun aMissingFileAnUnreadableArchiveAndAnEntryThatFailsToExtractGiveTheirToasts() {
        val app = RuntimeEnvironment.getApplication()
        // start with a path that does not exist only shows a toast and starts nothing.
        ZipPreviewActivity.start(app, File(TestHost.storage(), "gone.zip").path)
        assertEquals("文件不存在！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        open(File(TestHost.storage(), "bad.zip").apply { writeText("not an archive") })
        assertEquals("预览出错，文件可能损坏", ShadowToast.getTextOfLatestToast())
        val locked = File(TestHost.storage(), "locked.zip")
        // Encrypting the only entry with AES under a password lets the preview list it, while
        // extraction from the menu fails.
        ZipFile(locked, "pw".toCharArray()).addStream("x".byteInputStream(), ZipParameters().apply {
            fileNameInZip = "s.txt"; isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES
        })
        val a = open(locked)
        a.menu("s.txt", R.id.menu_unzip)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("解压出错："))
        // Reset so the next assertion cannot pass on the toast left by the foreground attempt.
        ShadowToast.reset()
        a.mBinding.layoutBackgroundCompress.performClick() // in the background: the buttons come back
        settle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("解压出错："))
        assertEquals(View.VISIBLE, a.mBinding.layoutCompress.visibility)
    }
}

package com.hd.zips.ui.preview

import android.content.Intent
import android.view.KeyEvent
import com.hd.common.adapter.ViewHolder
import com.hd.zips.TestHost
import com.hd.zips.databinding.ZipPreviewItemBinding
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZipPreviewActivityTest {
    @Before fun setUp() = TestHost.prepare()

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
        fun row(i: Int) = (rv.getChildViewHolder(rv.getChildAt(i)) as ViewHolder).binding as ZipPreviewItemBinding
        assertEquals("a.zip", a.mBinding.mTitleBar.title)
        row(0).root.performClick()
        settle()
        assertEquals(listOf("dir", "b.txt"), listOf(a.mBinding.mTitleBar.title.toString(), row(0).textName.text.toString()))
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("dir", a.mBinding.mTitleBar.title)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle()
        assertEquals("a.zip", a.mBinding.mTitleBar.title)
        row(1).layoutIcon.performClick() // a.txt unchosen; f.txt may be off screen, still chosen
        a.mBinding.layoutCompressBottom.performClick()
        settle()
        val target = a.targetDirectory!!.toFile()
        assertEquals(listOf("c.txt", "d.txt", "dir/b.txt", "e.txt", "f.txt"),
            target.walk().filter { it.isFile }.map { it.relativeTo(target).path }.sorted().toList())
        assertEquals(target.path, shadowOf(a).nextStartedActivity.getStringExtra("me.zhanghai.android.files.extra.PATH"))
    }
}

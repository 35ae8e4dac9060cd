package com.hd.zips.ui.compress

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.Ui
import java.io.File
import net.lingala.zip4j.ZipFile
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompressActivityTest {
    @Test
    fun zipWithPasswordAnd7zOpenWithStandardTools() {
        TestHost.prepare()
        val docs = File(TestHost.storage(), "docs").apply { mkdirs() }
        File(docs, "a.txt").writeText("hello")
        val intent = Intent(RuntimeEnvironment.getApplication(), CompressActivity::class.java).putExtra("compressItem", CompressItem(mutableListOf(docs.path)))
        var activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        assertEquals("docs", activity.findViewById<EditText>(R.id.nameEdit).text.toString())
        activity.findViewById<EditText>(R.id.passwordEdit).setText("pw")
        activity.findViewById<View>(R.id.textComress).performClick()
        assertTrue(Ui.until { activity.isFinishing })
        val zip = ZipFile(activity.compressItemEntity.zipPath, "pw".toCharArray())
        assertEquals("hello", zip.getInputStream(zip.getFileHeader("docs/a.txt")).reader().readText())

        activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.formatLayoutItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.zip7zLayout).performClick()
        activity.findViewById<View>(R.id.textComress).performClick()
        assertTrue(Ui.until { activity.isFinishing })
        SevenZFile(File(activity.compressItemEntity.zipPath)).use { z ->
            val e = generateSequence { z.nextEntry }.first { it.name == "docs/a.txt" }
            assertEquals("hello", ByteArray(e.size.toInt()).also { z.read(it) }.decodeToString())
        }

        activity = Robolectric.buildActivity(CompressActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.nameEdit).setText("")
        activity.findViewById<View>(R.id.textComress).performClick()
        assertEquals("请输入名称", activity.findViewById<TextInputLayout>(R.id.nameLayout).error)
    }
}

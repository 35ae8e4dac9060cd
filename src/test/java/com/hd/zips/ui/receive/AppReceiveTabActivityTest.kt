/*
 * Runs the WeChat receive screen end to end. Files placed in the first directory listed for
 * AppReceiveType.wx appear under the all and zip tabs. The second listed path is made a plain
 * file, so one receive folder cannot be listed. The selected zip is then extracted, sent to
 * compress and deleted through the bottom menu. Finally, the title bar's right view opens the
 * records screen.
 */
package com.hd.zips.ui.receive

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.ui.Ui
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.record.RecordTabActivity
import com.hd.zips.ui.receive.all.AllReceiveFragment
import com.hjq.bar.TitleBar
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppReceiveTabActivityTest {
    @Test
    fun weChatFilesByTypeExtractCompressThenDelete() {
        TestHost.prepare()
        val dir = File(AppReceiveType.wx.directory[0]).apply { mkdirs() }
        val zip = File(dir, "a.zip")
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in.txt")); it.write("x".toByteArray()) }
        File(dir, "b.txt").writeText("t")
        File(AppReceiveType.wx.directory[1]).apply { parentFile!!.mkdirs() }.writeText("") // a receive folder that cannot be listed
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.idle()
        main.findViewById<View>(R.id.linearMenuWeixin).performClick()
        // Built from the intent MainActivity started when the WeChat entry was clicked, so it
        // carries the same extras.
        val activity = Robolectric.buildActivity(AppReceiveTabActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Finds the fragment whose appReceiveFileType argument prints as the requested type, then
        // returns its list.
        fun tab(type: String) = activity.supportFragmentManager.fragments.first { it is AllReceiveFragment && it.requireArguments().get("appReceiveFileType").toString() == type }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun names(list: RecyclerView): List<String> {
            val end = System.currentTimeMillis() + 5000
            // Polls for up to 5000 ms, idling and laying out the list at 1080 by 4000 each round,
            // until rows exist or time runs out.
            while (list.childCount == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); TestHost.idle(50); list.measure(0, 0); list.layout(0, 0, 1080, 4000) }
            return TestHost.texts(list).filter { it.endsWith(".zip") || it.endsWith(".txt") }
        }
        assertEquals(listOf("微信文件"), listOf(activity.findViewById<TitleBar>(R.id.mTitleBar).title.toString()))
        assertEquals(listOf("a.zip", "b.txt"), names(tab("all")).sorted())
        val zips = tab("zip")
        assertEquals(listOf("a.zip"), names(zips))

        // Selects the entry at child index 1 of the zip list; the menu items below then act on it.
        zips.getChildAt(1).findViewById<View>(R.id.layoutIcon).performClick()
        fun menu(id: Int) { activity.findViewById<View>(R.id.btnNext).performClick(); TestHost.popupClick(id) }
        menu(R.id.menu_unzip)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Ui.until { ShadowToast.getTextOfLatestToast() == "解压完成" })
        // The extracted folder is read from the path extra of the intent started after extraction.
        val folder = shadowOf(activity).nextStartedActivity.getStringExtra("me.zhanghai.android.files.extra.PATH")
        assertEquals("x", File(folder!!, "in.txt").readText())
        menu(R.id.menu_zip)
        assertEquals(CompressActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        menu(R.id.menu_del)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.idle()
        val end = System.currentTimeMillis() + 5000
        // Deletion completes asynchronously, so this waits up to 5000 ms for the file to vanish
        // before asserting.
        while (zip.exists() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(zip.exists())

        activity.findViewById<TitleBar>(R.id.mTitleBar).rightView.performClick()
        assertEquals(RecordTabActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

/*
 * Walks from MainActivity's file list tile into FileListActivity: it starts the main activity,
 * clicks the tile and builds FileListActivity from the intent that was started. It then lists the
 * storage root, enters sub, opens inner.txt with a view intent, and goes back to the root listing.
 */
package me.zhanghai.android.files.filelist

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.hd.zips.MainActivity
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.ui.Ui
import java.io.File
import me.zhanghai.android.files.file.FileItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileListActivityTest {
    /**
     * Reads the names of the adapter's items; a list with no adapter yet gives an empty list.
     */
    private fun ListView.names() = (0 until (adapter?.count ?: 0)).map { (adapter.getItem(it) as FileItem).name }

    @Test
    fun homeTileBrowsesTheStorageRootEntersAFolderOpensAFileAndGoesBack() {
        TestHost.prepare()
        File(TestHost.storage(), "sub").mkdirs()
        File(TestHost.storage(), "sub/inner.txt").writeText("x")
        File(TestHost.storage(), "b.txt").writeText("b")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.idle(500)
        main.findViewById<View>(R.id.linearMenuFileList).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(FileListActivity::class.java, intent).setup().get()
        // The ListView is taken as the first child of the content view.
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertTrue(Ui.until { list.names().containsAll(listOf("sub", "b.txt")) })
        list.performItemClick(null, list.names().indexOf("sub"), 0)
        assertTrue(Ui.until { list.names() == listOf("inner.txt") })
        // Entering a folder sets the activity title to that folder's name.
        assertEquals("sub", activity.title)
        list.performItemClick(null, 0, 0)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Back returns to the parent listing rather than leaving the activity, so b.txt must show
        // again.
        activity.onBackPressed()
        assertTrue(Ui.until { "b.txt" in list.names() })
    }
}

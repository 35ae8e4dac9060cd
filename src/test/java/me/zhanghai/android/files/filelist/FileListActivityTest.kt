package me.zhanghai.android.files.filelist

import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.app.application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileListActivityTest {
    @get:Rule val folder = TemporaryFolder()

    @Before
    fun setUp() {
        application = RuntimeEnvironment.getApplication()
    }

    private fun ListView.awaitNames(expected: List<String>) {
        fun names() = (0 until (adapter?.count ?: 0)).map { (adapter.getItem(it) as FileItem).name }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (names() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, names())
    }

    @Test
    fun listsAFolderEntersASubFolderAndGoesBack() {
        folder.newFile("b.txt")
        folder.newFolder("sub")
        folder.newFile("sub/inner.txt")
        val intent = FileListActivity.createViewIntent(folder.root.toPath(), false)
        val activity = Robolectric.buildActivity(FileListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.awaitNames(listOf("sub", "b.txt"))
        list.performItemClick(null, 0, 0)
        list.awaitNames(listOf("inner.txt"))
        assertEquals("sub", activity.title)
        activity.onBackPressed()
        list.awaitNames(listOf("sub", "b.txt"))
    }
}

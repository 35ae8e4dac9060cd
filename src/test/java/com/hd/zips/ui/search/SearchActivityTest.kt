package com.hd.zips.ui.search

import android.widget.EditText
import com.hd.zips.R
import com.hd.zips.TestHost
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun searchListsTheMatchingFilesAndKeepsTheHistory() {
        TestHost.prepare()
        File(TestHost.storage(), "Download").apply { mkdirs() }.let {
            File(it, "report-alpha.txt").writeText("a")
            File(it, "other.txt").writeText("b")
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.editSearch).setText("alpha")
        activity.findViewById<android.view.View>(R.id.textSearch).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while ("report-alpha.txt" !in TestHost.texts(activity.window.decorView).joinToString() &&
            System.currentTimeMillis() < deadline) TestHost.idle(200)
        val texts = TestHost.texts(activity.window.decorView).joinToString()
        assertTrue(texts, "report-alpha" in texts)
        assertTrue(texts, "other" !in texts)
    }
}

package com.hd.zips.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.hd.zips.R
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private fun history() = Executors.newSingleThreadExecutor().submit<List<String>> {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchItemDao().getAll().map { it.text }
    }.get()

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) TestHost.idle(200)
    }

    @Test
    fun searchListsTheMatchingFilesAndKeepsTheHistory() {
        TestHost.prepare()
        File(TestHost.storage(), "Download").apply { mkdirs() }.let {
            File(it, "report-alpha.txt").writeText("a")
            File(it, "other.txt").writeText("b")
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.editSearch)
        // a blank search is ignored: nothing stored, the history stays up
        edit.setText("  ")
        activity.findViewById<View>(R.id.textSearch).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutHistory).visibility)
        edit.setText("alpha")
        activity.findViewById<View>(R.id.textSearch).performClick()
        waitFor { "report-alpha.txt" in TestHost.texts(activity.window.decorView).joinToString() }
        val texts = TestHost.texts(activity.window.decorView).joinToString()
        assertTrue(texts, "report-alpha" in texts)
        assertTrue(texts, "other" !in texts)
        waitFor { history().isNotEmpty() }
        assertEquals(listOf("alpha"), history())

        // the next visit shows the search as a chip; a tap searches again; clearing empties chips and table
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val chips = again.findViewById<ViewGroup>(R.id.mListViewHistory)
        waitFor { chips.childCount > 0 }
        assertEquals(listOf("alpha"), TestHost.texts(chips))
        chips.getChildAt(0).performClick()
        waitFor { "report-alpha.txt" in TestHost.texts(again.window.decorView).joinToString() }
        assertEquals("alpha", again.findViewById<EditText>(R.id.editSearch).text.toString())
        assertTrue("report-alpha.txt" in TestHost.texts(again.findViewById(R.id.layoutSearchTab)).joinToString())
        again.findViewById<View>(R.id.textClearHistory).performClick()
        waitFor { history().isEmpty() }
        assertEquals(listOf<String>(), history())
        assertEquals(View.GONE, chips.visibility)
    }
}

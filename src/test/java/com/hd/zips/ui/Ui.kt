package com.hd.zips.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.hd.zips.TestHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a user does on the screens of these tests: wait for a result, pick a row, a popup-menu item. */
object Ui {
    fun until(what: () -> Boolean): Boolean {
        // Polls for up to 8000 ms, sleeping 30 ms and idling 50 each round. The last call returns
        // the condition itself, so callers can assert on it.
        val end = System.currentTimeMillis() + 8000
        while (!what() && System.currentTimeMillis() < end) { Thread.sleep(30); TestHost.idle(50) }
        return what()
    }

    /** The row of [list] showing [text]. */
    fun row(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in TestHost.texts(it) }

    /** Taps item [position] of the popup menu last shown. */
    fun menu(position: Int) {
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The popup's content is either the ListView itself or a container whose first child is
        // it.
        val list = content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
        list.performItemClick(null, position, 0)
        TestHost.idle(100)
    }
}

package com.hd.zips.ui.record

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.hd.zips.R
import com.hd.zips.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecordTabActivityTest {
    @Test
    fun startTabFollowsTheCaller() {
        TestHost.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), RecordTabActivity::class.java).putExtra("tabPosition", 1)
        val activity = Robolectric.buildActivity(RecordTabActivity::class.java, intent).setup().get()
        TestHost.idle(500)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.mViewPager).currentItem)
        assertTrue(TestHost.texts(activity.window.decorView).containsAll(listOf("解压记录", "压缩记录")))
    }
}

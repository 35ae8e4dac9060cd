/*
 * Inflates each generated view binding the app uses under Robolectric, so a layout that lacks a
 * view its binding expects, or holds it with another class, fails the test. The first test calls
 * each binding's static inflate through reflection. The second binds the included bottom menu
 * inside each layout that carries it. The third sets the compress-format dialog's selectPos
 * variable, runs the main looper and reads the three checkboxes.
 */
package com.hd.zips.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.hd.zips.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each binding the code uses finds every view it binds, of its class, in its layout. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * The Material Components theme lets layouts that use Material widgets and theme attributes
     * inflate; one inflater serves every test.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))

    /**
     * Every generated binding class has a static inflate(LayoutInflater), so it is invoked with a
     * null receiver; a missing or mismatched view makes the call throw.
     */
    private fun inflate(type: Class<out ViewBinding>): View =
        (type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root

    @Test
    fun everyBindingInflates() {
        listOf(ActivityCategoryFragmentBinding::class.java, ActivityCompressBinding::class.java,
            ActivityLaunchBinding::class.java, ActivityMainBinding::class.java, ActivityRecordTabBinding::class.java,
            AppReceiveListItemBinding::class.java, AppReceiveVideoListItemBinding::class.java,
            CategoryImageListItemBinding::class.java, CategoryOtherListItemBinding::class.java,
            DecompressListItemBinding::class.java, DialogDecompressNameBinding::class.java,
            FileItemGroupBinding::class.java, FlowLayoutItemBinding::class.java, FragmentHomeBinding::class.java,
            FragmentRecentlyBinding::class.java, ReceiveFileListBinding::class.java,
            RecentlyListItemBinding::class.java, VideoFileListItemBinding::class.java,
            ZipPreviewItemBinding::class.java, ZippreviewListBinding::class.java).forEach { inflate(it) }
    }

    @Test
    fun bottomMenuIsIncludedWhereItsUsersBindIt() {
        listOf(ActivityAppReceiveTabBinding::class.java, ActivitySearchBinding::class.java,
            FragmentCategoryListBinding::class.java, RecordListLayoutBinding::class.java).forEach {
            // The include is found by R.id.layoutBottomMenu; bind throws if that view is absent or
            // its children don't match the bottom menu binding.
            BottomSelectMenuBinding.bind(inflate(it).findViewById(R.id.layoutBottomMenu))
        }
    }

    @Test
    fun formatDialogChecksTheSelectedFormat() {
        val binding = DialogCompressFormatBinding.inflate(inflater)
        binding.selectPos = 1
        // Data-binding expressions are re-evaluated after the variable changes, so the looper is
        // drained before the checkboxes are read; selectPos 1 must leave only the 7z box checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, false), listOf(binding.checkZip, binding.check7z, binding.checkTar).map { it.isChecked })
        listOf(binding.zipLayout, binding.zip7zLayout, binding.tarLayout).forEach { assertNotNull(it) }
    }
}

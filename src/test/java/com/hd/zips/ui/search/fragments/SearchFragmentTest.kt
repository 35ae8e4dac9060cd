/*
 * Checks SearchFragment.groupByDay, which groups files by the day they were modified. Days are
 * ordered newest first, and so are the files within a day. childFileSize counts each group, and a
 * FileType filter drops files of other types.
 */
package com.hd.zips.ui.search.fragments

import com.hd.zips.manage.FileType
import java.nio.file.Files
import java.nio.file.attribute.FileTime
import java.text.SimpleDateFormat
import me.zhanghai.android.files.file.loadFileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Test
    fun resultsGroupByDayNewestFirstAndKeepThePageType() {
        val dir = Files.createTempDirectory("search")
        val files = listOf("a.zip" to "2024-01-01 10:00", "b.png" to "2024-01-02 09:00", "c.zip" to "2024-01-02 11:00")
            .map { (name, time) ->
                Files.writeString(dir.resolve(name), "x").also {
                    // Two files fall on 2024-01-02 and one on 2024-01-01; c.zip at 11:00 must come
                    // before b.png at 09:00.
                    Files.setLastModifiedTime(it, FileTime.fromMillis(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time)!!.time))
                }.loadFileItem()
            }
        val all = SearchFragment.groupByDay(files, FileType.all)
        assertEquals(listOf("2024-01-02" to listOf("c.zip", "b.png"), "2024-01-01" to listOf("a.zip")),
            all.map { group -> group.createDate to group.fileList.map { it.path.fileName.toString() } })
        assertEquals(listOf(2, 1), all.map { it.childFileSize })
        // With FileType.zip, b.png drops out, so each day keeps only its zip.
        assertEquals(listOf(listOf("c.zip"), listOf("a.zip")),
            SearchFragment.groupByDay(files, FileType.zip).map { group -> group.fileList.map { it.path.fileName.toString() } })
    }
}

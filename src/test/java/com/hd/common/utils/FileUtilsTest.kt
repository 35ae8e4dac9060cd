/*
 * Checks the size and duration texts the lists show, and that renameToFile moves a file to a full
 * target path.
 */
package com.hd.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @Test
    fun sizesAndDurationsAsTheListsShowThem() {
        // 1536 bytes is 1.5KB and 2 × 1024 × 1024 bytes is 2.0MB, both with one decimal, while
        // zero is the special case 0M.
        assertEquals("1.5KB", FileUtils.getFormatSize(1536L))
        assertEquals("2.0MB", FileUtils.getFormatSize(2L * 1024 * 1024))
        assertEquals("0M", FileUtils.getFormatSize(0L))
        // Milliseconds become clock text: 65000 is 1 min 5 s, or 01:05, and 3725000 is 1 h 2 min 5
        // s, which adds the hour field.
        assertEquals("01:05", FileUtils.generateTime(65_000))
        assertEquals("01:02:05", FileUtils.generateTime(3_725_000))
    }

    @Test
    fun renameMovesTheRecordFile() {
        val dir = Files.createTempDirectory("rename").toFile()
        val file = File(dir, "a.zip").apply { writeText("x") }
        // The target is a full path in the same folder, and the old file's content must arrive
        // under the new name.
        assertTrue(FileUtils.renameToFile(file, "$dir/b.zip"))
        assertEquals("x", File(dir, "b.zip").readText())
    }
}

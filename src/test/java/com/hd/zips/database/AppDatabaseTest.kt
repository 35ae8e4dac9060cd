/*
 * Round-trips each Room DAO of the app database: recent items, search terms, and compress and
 * decompress records. Each test inserts rows, reads them back, and updates one by giving a new
 * entity the id of a row it read. It then deletes rows and checks that the table ends up empty.
 */
package com.hd.zips.database

import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.ui.search.infrastructure.SearchItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // Room refuses the main thread, so each body runs on a worker as the screens' IO dispatcher does.
    private fun io(block: AppDatabase.() -> Unit) {
        // get blocks until the worker finishes and rethrows any failure of the block, a failed
        // assertion included, so the test fails with it.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).block() }.get()
    }

    @Test
    fun recentlyNewestFirstUpdateDeleteAndDeleteAll() = io {
        val dao = recentlyItemDao()
        listOf("a", "b", "c").forEach { dao.insert(RecentlyItem("/s/$it", it, 1, "text/plain", "doc")) }
        var all = dao.getAll()
        // getAll lists recent items newest first, so inserting a, b, c reads back c, b, a.
        assertEquals(listOf("c", "b", "a"), all.map { it.name })
        // all[1] is b, so giving the new row b's id makes update overwrite b, and delete then
        // removes c and a, leaving only the b2 row.
        dao.update(RecentlyItem("/s/b2", "b2", 9, "image/png", "image").apply { id = all[1].id })
        dao.delete(all[0], all[2])
        all = dao.getAll()
        assertEquals(listOf("/s/b2", "b2", 9L, "image/png", "image"), all.map { listOf(it.filePath, it.name, it.size, it.mimeType, it.fileType) }.single())
        dao.deleteAll()
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun searchRoundTripAndDelAll() = io {
        val dao = searchItemDao()
        dao.insert(SearchItem("zip"))
        dao.insert(SearchItem("rar"))
        // Search terms read back in insert order, unlike recent items.
        val (zip, rar) = dao.getAll()
        assertEquals(listOf("zip", "rar"), listOf(zip.text, rar.text))
        // The update replaces both text and createTime of the zip row, and rar's delete leaves it
        // the only row.
        dao.update(SearchItem("7z", "2024-01-01 10:00").apply { id = zip.id })
        dao.delete(rar)
        assertEquals(listOf("7z" to "2024-01-01 10:00"), dao.getAll().map { it.text to it.createTime })
        // delAll removes every row, the one just inserted included.
        dao.insert(SearchItem("tar"))
        dao.delAll()
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun compressAndDecompressRoundTrip() = io {
        compressItemDao().run {
            insert(CompressItemEntity("/z/a.zip", "a.zip", 10))
            val row = getAll().single()
            // The update reuses the row's id and createTime, so only the path, name, size and
            // format change.
            update(CompressItemEntity("/z/b.7z", "b.7z", 20, "7z", row.createTime).apply { id = row.id })
            assertEquals(listOf("/z/b.7z", "b.7z", 20L, "7z", row.id), getAll().map { listOf(it.zipPath, it.name, it.size, it.formatStr, it.id) }.single())
            delete(row)
            assertEquals(0, getAll().size)
        }
        decompressItemDao().run {
            // The format is left out and defaults to zip, as the next check shows.
            insert(DecompressItemEntity("/d/a", "a", createTime = "2024-01-01 10:00"))
            val row = getAll().single()
            assertEquals(listOf("/d/a", "a", "zip"), listOf(row.directoryPath, row.directoryName, row.formatStr))
            // As with the compress records, the row's id makes update overwrite it, and
            // delete(row) works by that id.
            update(DecompressItemEntity("/d/b", "b", "tar", "2024-01-02 10:00").apply { id = row.id })
            assertEquals("/d/b tar", getAll().single().let { "${it.directoryPath} ${it.formatStr}" })
            delete(row)
            assertEquals(0, getAll().size)
        }
    }
}

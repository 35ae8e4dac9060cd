/*
 * Tests file helpers against a small temporary tree: MIME guessing from a path, loadFileItem,
 * FileListLiveData over a folder or an archive, and SearchFileListLiveData. Every listing check
 * goes through names(), which waits out the Loading state by sleeping and draining the main
 * looper, then reads the names from the Success value.
 */
package me.zhanghai.android.files

import android.os.Looper
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.getIconRes
import me.zhanghai.android.files.file.guessFromPath
import me.zhanghai.android.files.file.isApk
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isSupportedArchive
import me.zhanghai.android.files.file.isWps
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filelist.FileListLiveData
import me.zhanghai.android.files.filelist.SearchFileListLiveData
import me.zhanghai.android.files.filelist.isArchiveFile
import me.zhanghai.android.files.filelist.name
import me.zhanghai.android.files.provider.archive.createArchivePath
import me.zhanghai.android.files.util.CloseableLiveData
import me.zhanghai.android.files.util.Loading
import me.zhanghai.android.files.util.Stateful
import me.zhanghai.android.files.util.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileListTest {
    /**
     * Holds Photo.JPG (3 bytes) and an empty docs/old/photo-list.zip; JUnit builds a new instance
     * for each test, so each test gets a fresh directory.
     */
    private val root: Path = Files.createTempDirectory("files").apply {
        Files.write(resolve("Photo.JPG"), ByteArray(3))
        Files.createDirectories(resolve("docs/old"))
        Files.write(resolve("docs/old/photo-list.zip"), ByteArray(0))
    }

    private fun CloseableLiveData<Stateful<List<FileItem>>>.names(): Set<String> {
        while (value is Loading) {
            Thread.sleep(10)
            // Draining the main looper lets work posted to it run, so value can move past Loading.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A load that ends other than in Success makes this cast throw, which fails the test.
        return (value as Success).value.map { it.name }.toSet()
    }

    @Test
    fun mimeTypeIsGuessedFromTheExtension() {
        // The dot in the folder name and the upper-case extension do not stop the archive type
        // from being found.
        assertTrue(MimeType.guessFromPath("/a.b/c.ZIP").isSupportedArchive)
        assertTrue(MimeType.guessFromPath("x.apk").let { it.isApk && !it.isSupportedArchive() })
        assertTrue(MimeType.guessFromPath("d.docx").isWps())
        // Only the last segment counts: readme has no extension, so the .zip folder above it gives
        // no type.
        assertEquals("application/octet-stream", MimeType.guessFromPath("/a.zip/readme"))
        assertEquals(R.drawable.file_generic_icon, MimeType.guessFromPath("x.unknown").getIconRes())
    }

    @Test
    fun loadFileItemReadsAttributesAndType() {
        val photo = root.resolve("Photo.JPG").loadFileItem()
        assertEquals(3L, photo.attributes.size())
        assertTrue(photo.mimeType.isImage)
        // loadFileItem is also called here with a path string rather than a Path.
        val archive = loadFileItem(root.resolve("docs/old/photo-list.zip").toString())
        assertTrue(archive.isArchiveFile)
        val docs = root.resolve("docs").loadFileItem()
        assertFalse(docs.isArchiveFile())
        assertEquals(R.drawable.file_directory_icon, docs.mimeType.getIconRes())
    }

    @Test
    fun fileListLiveDataListsTheFolderOrTheArchive() {
        // Lists direct children only: docs appears, but nothing from docs/old.
        assertEquals(setOf("Photo.JPG", "docs"), FileListLiveData(root).names())
        val zip = root.resolve("a.zip")
        ZipOutputStream(Files.newOutputStream(zip)).use {
            it.putNextEntry(ZipEntry("dir/b.txt"))
            // No entry is written for dir itself, yet the listing below shows dir, taken from the
            // dir/b.txt path.
            it.putNextEntry(ZipEntry("c.png"))
        }
        val archiveRoot = zip.toString().createArchivePath()
        assertEquals("a.zip", archiveRoot.name)
        assertEquals(setOf("dir", "c.png"), FileListLiveData(archiveRoot).names())
    }

    @Test
    fun searchFindsNamesBelowTheRootIgnoringCase() {
        assertEquals(setOf("Photo.JPG", "photo-list.zip"), SearchFileListLiveData(root, "PHOTO").names())
        // From docs, "o" matches old and photo-list.zip but not docs itself, so the starting
        // folder is not among the results.
        assertEquals(setOf("old", "photo-list.zip"), SearchFileListLiveData(root.resolve("docs"), "o").names())
    }
}

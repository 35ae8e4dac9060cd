/*
 * Reads an archive's entry list or one entry's bytes through the library that matches the
 * archive's leading bytes, checked again on every call. readEntries turns each library's headers
 * into ArchiveFileAttributes. newInputStream reopens the archive, finds the entry by its exact
 * name and returns a stream whose close also closes the archive.
 */
package me.zhanghai.android.files.provider.archive

import com.github.junrar.Archive
import java.io.Closeable
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import net.lingala.zip4j.ZipFile
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.sevenz.SevenZMethod
import org.apache.commons.compress.archivers.tar.TarFile

/**
 * Attributes of an entry (or of a folder that only appears in entry names, [entryName] null);
 * [isEncrypted] tells an entry that needs a password.
 */
class ArchiveFileAttributes internal constructor(
    private val directory: Boolean,
    private val size: Long,
    private val time: FileTime,
    private val encrypted: Boolean,
    internal val entryName: String?
) : BasicFileAttributes {
    /**
     * One stored time serves as the modified, accessed and creation time alike.
     */
    override fun lastModifiedTime(): FileTime = time
    override fun lastAccessTime(): FileTime = time
    override fun creationTime(): FileTime = time
    /**
     * Every entry that is not a folder counts as a regular file, and no entry is reported as a
     * link or other kind.
     */
    override fun isRegularFile() = !directory
    override fun isDirectory() = directory
    override fun isSymbolicLink() = false
    override fun isOther() = false
    override fun size() = size
    override fun fileKey(): Any? = null
    fun isEncrypted() = encrypted
}

/** Reads zip (and jar), 7z, tar and rar files, told apart by their first bytes. */
internal object ArchiveReader {
    /**
     * Tar keeps ustar at offset 257, so 257 plus its 5 bytes gives the 262 read. ISO-8859-1 maps
     * each byte to one char, so the prefixes compare byte for byte, and any other start throws
     * IOException.
     */
    private fun formatOf(file: File): Char {
        val head = ByteArray(262)
        file.inputStream().use { it.read(head) }
        val text = String(head, Charsets.ISO_8859_1)
        return when {
            text.startsWith("PK") -> 'z'
            text.startsWith("7z\u00bc\u00af") -> '7'
            text.startsWith("Rar!") -> 'r'
            text.startsWith("ustar", 257) -> 't'
            else -> throw IOException("Unsupported archive: $file")
        }
    }

    /**
     * Times arrive as epoch milliseconds, and the 7z and rar branches pass 0 when an entry has
     * none.
     */
    private fun entry(name: String, directory: Boolean, size: Long, time: Long, encrypted: Boolean) =
        ArchiveFileAttributes(directory, size, FileTime.fromMillis(time), encrypted, name)

    /**
     * Each archive is closed by use once its headers are mapped, and the tar branch marks no entry
     * as encrypted.
     */
    fun readEntries(file: File): List<ArchiveFileAttributes> = when (formatOf(file)) {
        'z' -> ZipFile(file).use { zip ->
            zip.fileHeaders.map {
                entry(it.fileName, it.isDirectory, it.uncompressedSize, it.lastModifiedTimeEpoch, it.isEncrypted)
            }
        }
        '7' -> SevenZFile.builder().setFile(file).get().use { sevenZ ->
            sevenZ.entries.map {
                // A 7z entry counts as encrypted when any content method is AES256SHA256, and a
                // null method list counts as not encrypted.
                entry(
                    it.name, it.isDirectory, it.size,
                    if (it.hasLastModifiedDate) it.lastModifiedDate.time else 0,
                    it.contentMethods?.any { m -> m.method == SevenZMethod.AES256SHA256 } == true
                )
            }
        }
        't' -> TarFile(file).use { tar ->
            tar.entries.map { entry(it.name, it.isDirectory, it.size, it.modTime.time, false) }
        }
        else -> Archive(file).use { rar ->
            rar.fileHeaders.map {
                entry(it.fileName, it.isDirectory, it.fullUnpackSize, it.mTime?.time ?: 0, it.isEncrypted)
            }
        }
    }

    /**
     * Here the archive stays open after the branch returns, because the stream still reads from
     * it. In the 7z, tar and rar branches, first throws NoSuchElementException when no entry has
     * that exact name.
     */
    fun newInputStream(file: File, entryName: String): InputStream = when (formatOf(file)) {
        'z' -> ZipFile(file).let { it.getInputStream(it.getFileHeader(entryName)).closing(it) }
        '7' -> SevenZFile.builder().setFile(file).get().let { sevenZ ->
            sevenZ.getInputStream(sevenZ.entries.first { it.name == entryName }).closing(sevenZ)
        }
        't' -> TarFile(file).let { tar ->
            tar.getInputStream(tar.entries.first { it.name == entryName }).closing(tar)
        }
        else -> Archive(file).let { rar ->
            rar.getInputStream(rar.fileHeaders.first { it.fileName == entryName }).closing(rar)
        }
    }

    /**
     * The archive close sits in finally, so it still runs when closing the entry stream throws.
     */
    private fun InputStream.closing(archive: Closeable): InputStream =
        object : FilterInputStream(this) {
            override fun close() {
                try {
                    super.close()
                } finally {
                    archive.close()
                }
            }
        }
}

/*
 * Extracts 7z archives into a directory and builds 7z archives from files or folders using Apache
 * Commons Compress. Extraction reads entries through reflection on the given class. It first
 * creates parent folders for every non-directory entry while counting them, then streams each
 * entry to its file, calling the IZipCallback before each one and calling onFinish at the end.
 * Compression walks folders recursively through compress, which writes one entry per file or per
 * empty folder.
 */
package com.hd.rarzip

import android.text.TextUtils

import com.github.junrar.UnrarCallback
import com.github.junrar.volume.Volume

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.atomic.AtomicInteger

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile

object Seven7zManage {

    /**
     * Number of bytes compress copies from an input file per read.
     */
    private const val BUFFER_SIZE = 2048

    fun un7Z(
        inputPath: String,
        outPath: String,
        password: String?,
        callback: IZipCallback,
        cls: Class<SevenZFile> = SevenZFile::class.java,
        clsArchiveEntry: Class<SevenZArchiveEntry> = SevenZArchiveEntry::class.java
    ):
        String? {
        val file = File(inputPath)
        if (!file.exists()) {
            return null
        }
        // A null or empty password opens the archive without one.
        val passwordChars = if (password.isNullOrEmpty()) null else password.toCharArray()
        val archive = SevenZFile(file, passwordChars)
        // getEntries is found by reflection on cls, and its result may be an Iterable or an
        // Enumeration; both become a list.
        val zipFileEntries = cls.getDeclaredMethod("getEntries").invoke(archive)
        val entries = (if (zipFileEntries is Iterable<*>) zipFileEntries.toList() else Collections.list(
            zipFileEntries as Enumeration<SevenZArchiveEntry>
        )) as List<SevenZArchiveEntry>
        // count is the number of entries already written and fileCount the number of file entries;
        // progress is count / fileCount as a percentage.
        val count = AtomicInteger(0)
        val fileCount = AtomicInteger(0)
        val list = arrayListOf<SevenZArchiveEntry>()
        // The first pass only prepares folders and collects file entries, so directory entries are
        // never written by the copy loop.
        entries.forEach {
            if (!it.isDirectory) {
                val currentFile = entryFile(outPath, it.name)
                if (!currentFile.exists()) {
                    File(currentFile.parent).mkdirs()
                }
                fileCount.getAndIncrement()
                list.add(it)
            }
        }

        val method = cls.getDeclaredMethod("getInputStream", clsArchiveEntry)

        // Progress is sent before each entry, so with 4 files the percentages are 0, 25, 50 and
        // 75; completion is signalled only by onFinish.
        list.forEach {
            callback.onProgress(
                (count.get() / fileCount.get().toFloat() * 100).toInt(),
                count.get().toLong(),
                fileCount.get().toLong()
            )
            (method.invoke(archive, it) as InputStream).use { input ->
                FileOutputStream(entryFile(outPath, it.name)).use { output ->
                    input.copyTo(output)
                }
            }
            count.getAndIncrement()
        }
        archive.close()
        callback.onFinish(outPath)
        // An empty string means extraction ran, while null means the input file does not exist.
        return ""
    }

    /**
     * Resolves name under outPath and throws IOException if it escapes: with outPath /data/out,
     * the name ../x resolves to /data/x and is refused. The trailing separator on prefix keeps
     * /data/out2 from counting as inside /data/out.
     */
    @Throws(IOException::class)
    private fun entryFile(outPath: String, name: String): File {
        val base = File("$outPath/").canonicalFile
        val target = File("$outPath/$name").canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (target != base && !target.path.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $name")
        }
        return target
    }

    /**
     * Each input becomes a top-level entry named after it. Progress counts inputs rather than
     * bytes, so 2 inputs report 0 and then 50. Any existing outputFile is deleted first.
     */
    fun Compress7z(outputFile: File?, password: String?, callback: IZipCallback, vararg inputFiles: File) {
        if (inputFiles.isEmpty()) throw RuntimeException("InputFiles is null.")
        if (outputFile != null && outputFile.exists()) outputFile.delete()
        val passwordChars = if (TextUtils.isEmpty(password) || password == null) null else password.toCharArray()
        SevenZOutputFile(outputFile, passwordChars).use {
            val total = inputFiles.size.toFloat()
            var done = 0f
            inputFiles.forEach { f ->
                callback.onProgress(
                    (done / total * 100).toInt(),
                    done.toLong(),
                    total.toLong()
                )
                compress(it, f, null)
                done++
            }
            callback.onFinish(outputFile!!.path)
        }
    }

    /**
     * Compresses one file or folder with no password or progress, and throws if the input does not
     * exist.
     */
    fun Compress7z(inputFile: String, outputFile: String) {
        val file = File(inputFile)
        if (!file.exists()) {
            throw Exception(file.path + "待压缩文件不存在")
        }
        val sevenZOutput = SevenZOutputFile(File(outputFile))
        compress(sevenZOutput, file, null)
        sevenZOutput.close()
    }

    /**
     * name is the entry path inside the archive; null uses the file's own name, and recursion
     * builds paths such as dir/sub/file.txt.
     */
    @Throws(IOException::class)
    fun compress(out: SevenZOutputFile, input: File, name: String?) {
        val fileName = name ?: input.name
        if (input.isDirectory) {
            val files = input.listFiles()
            // An empty folder is stored as its own entry with a trailing slash, and a non-empty
            // folder only through its files.
            if (files.isEmpty()) {
                out.putArchiveEntry(out.createArchiveEntry(input, "$fileName/"))
            } else {
                for (f in files) {
                    compress(out, f, "$fileName/${f.name}")
                }
            }
        } else {
            BufferedInputStream(FileInputStream(input)).use { inputStream ->
                out.putArchiveEntry(out.createArchiveEntry(input, fileName))
                val buffer = ByteArray(BUFFER_SIZE)
                var n: Int
                while (inputStream.read(buffer).also { n = it } != -1) {
                    out.write(buffer, 0, n)
                }
            }
            // Each file entry is closed after its bytes are written, before the next
            // putArchiveEntry.
            out.closeArchiveEntry()
        }
    }

    /**
     * Passes junrar volume progress to an IZipCallback and always reports the next volume as
     * ready.
     */
    private class UnrarProgressCallback(var callback: IZipCallback) : UnrarCallback {
        override fun volumeProgressChanged(current: Long, total: Long) {
            callback.onProgress((current / total * 100).toInt(), current, total)
        }

        override fun isNextVolumeReady(nextVolume: Volume): Boolean {
            return true
        }

    }
}

/*
 * Chooses an extractor by archive extension and reports progress, completion and failure to the
 * ZipArchiveListener of a shared instance obtained from get(). Zip files go to ZipManager.unzip
 * through a callback adapter, 7z files go through the reflective uncompressFile, and rar files go
 * through unrar with mUnrarProcessMonitor for progress. uncompressFile follows the same two passes
 * as the 7z helper: it creates parent folders for the file entries, then streams each entry to a
 * path checked by entryFile. It can also check whether zip and rar files are password protected.
 */
package com.hd.rarzip

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import com.github.junrar.Archive
import com.github.junrar.UnrarCallback
import com.github.junrar.volume.Volume

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.Enumeration

import net.lingala.zip4j.ZipFile as ZipFile4j

import org.apache.commons.compress.archivers.ArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.zip.ZipFile

private const val SEVEN_Z = ".7z"
private const val RAR = ".rar"
private const val TAG = "ZipUtils"
private const val ZIP = ".zip"

class ZipArchive {
    /**
     * Set this before extractFiles to receive events; while it is null, outcomes only reach the
     * log.
     */
    var mZipArchiveListener: ZipArchiveListener? = null
    val MIME_TYPES = arrayOf(
        "application/zip",
        "application/rar",
        "application/x-7z-compressed"
    )

    companion object {
        private var zipArchive: ZipArchive? = null

        // Creates the shared instance on first use and returns that same instance afterwards.
        private fun getZipArchive(): ZipArchive? {
            if (zipArchive == null) {
                zipArchive = ZipArchive()
            }
            return zipArchive
        }

        fun get(): ZipArchive {
            return getZipArchive()!!
        }
    }

    /**
     * 获取文件名
     *
     * @param context 上下文
     * @param uri     文件地址
     * @return 返回文件名称
     */
    private fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        // Only the first row's DISPLAY_NAME is read; null is returned when there is no cursor, no
        // row or no such column.
        val cursor: Cursor? = context.getContentResolver().query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idx: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // 存在字段的名称
                if (idx > -1) {
                    result = cursor.getString(idx)
                    Log.i(TAG, "文件名称 $result")
                }
            }
            cursor.close()
        }
        return result
    }

    /**
     * 提取压缩包中的文件
     * @param path     压缩包地址
     * @param outPath  提取到什么路径下
     * @param password 解压密码（如没有，传null即可）
     */
    fun extractFiles(path: String?, outPath: String?, password: String?) {
        // result is null for an unknown extension or a missing file, "" after a 7z or rar
        // extraction, and whatever ZipManager.unzip returns for zip; only a non-null result is
        // logged.
        val result: Any? = when {
            // The archive type is chosen only by file extension, in any case, so ".ZIP" is a zip too.
            path!!.endsWith(ZIP, ignoreCase = true) -> {
                ZipManager.unzip(File(path), outPath, password, object : IZipCallback {
                    // unzip calls onFinish after onError too; only a finish without an error is
                    // reported as done.
                    var failed = false

                    override fun onStart() {
                    }

                    override fun onFinish(destinationFilePath: String?) {
                        if (!failed) {
                            mZipArchiveListener?.decompressionFinish()
                        }
                    }

                    override fun onProgress(
                        percentDone: Int,
                        progress: Long,
                        total: Long
                    ) {
                        // Zip progress carries only the percentage, with 0 sent as position and
                        // total.
                        mZipArchiveListener?.decompression(0, 0, percentDone)
                    }

                    override fun onError(error: String?) {
                        failed = true
                        mZipArchiveListener?.decompressionFail("解压失败，文件损坏")
                    }
                })
            }
            path.endsWith(SEVEN_Z, ignoreCase = true) -> {
                uncompressFile(
                    path,
                    outPath,
                    password,
                    SevenZFile::class.java,
                    SevenZArchiveEntry::class.java
                )
            }
            path.endsWith(RAR, ignoreCase = true) -> {
                // outPath is asserted non-null for RAR; a null password means none.
                unrar(path, outPath!!, password)
            }
            else -> null
        }
        result?.let { Log.i(TAG, "解压完毕 $it") }
    }

    /**
     * cls must declare getEntries and getInputStream taking clsArchiveEntry. The commons ZipFile
     * is built from the File and the GBK encoding for entry names, and any other class from a
     * File-only constructor.
     */
    private fun <TFile : Closeable?, TArchiveEntry : ArchiveEntry?> uncompressFile(
        filePath: String,
        outPath: String?,
        password: String?,
        cls: Class<TFile>,
        clsArchiveEntry: Class<TArchiveEntry>
    ): String? {
        val file = File(filePath)
        if (!file.exists()) {
            return null
        }
        val currentTimeMillis = System.currentTimeMillis()
        val cons: Constructor<*> =
            if (cls == ZipFile::class.java) cls.getDeclaredConstructor(File::class.java, String::class.java)
            else cls.getDeclaredConstructor(File::class.java)
        val archive = (if (cls == ZipFile::class.java) cons.newInstance(file, "GBK")
        else cons.newInstance(file)) as Closeable?
        val zipFileEntries = cls.getDeclaredMethod("getEntries").invoke(archive)
        val entries = (if (zipFileEntries is Iterable<*>) zipFileEntries.toList() else Collections.list(
            zipFileEntries as Enumeration<ArchiveEntry>
        )) as List<ArchiveEntry>
        val fileParentPath = file.parentFile.path
        // Entries go into outPath, or next to the archive file when no outPath is given.
        val outDir = outPath ?: fileParentPath
        val list = arrayListOf<ArchiveEntry>()
        entries.forEach {
            if (!it.isDirectory) {
                val currentFile = entryFile(outDir, it.name)
                if (!currentFile.exists()) {
                    File(currentFile.parent).mkdirs()
                }
                Log.i(TAG, "压缩包中的文件: ${it.name}")
                list.add(it)
            }
        }

        // getInputStream is looked up once and then invoked for each collected entry.
        val method = cls.getDeclaredMethod("getInputStream", clsArchiveEntry)

        list.forEach {
            (method.invoke(archive, it) as InputStream).use { input ->
                FileOutputStream(entryFile(outDir, it.name)).use { output ->
                    input.copyTo(output)
                }
            }
        }
        archive?.close()
        Log.i("MainZip", "解压完成" + "  耗时 " + (System.currentTimeMillis() - currentTimeMillis) + " ms")
        // Exceptions thrown above are not caught in this method, so they reach the caller of
        // extractFiles rather than decompressionFail.
        mZipArchiveListener?.decompressionFinish()
        return ""
    }

    /**
     * Applies the same containment check as in the 7z helper: the canonical path of name must stay
     * under outPath, otherwise an IOException is thrown.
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

    //判断压缩文件是否有密码
    fun isZipFileEncrypted(path: String): Boolean {
        // zip4j is used here only to read the encryption flag; nothing is extracted.
        val zipFile = ZipFile4j(path)
        return zipFile.isEncrypted
    }

    //判断压缩文件是否有密码
    fun isRARFileEncrypted(path: String): Boolean {
        val file = File(path)
        val rarFile = Archive(file)
        // use closes the rar Archive once the flag has been read.
        return rarFile.use { it.isEncrypted }
    }

    /**
     * Returns "" once extracted; an exception is printed, reported to the listener as a failure
     * and returns null, as a missing file does.
     */
    private fun unrar(path: String, outPath: String, password: String?): String? {
        try {
            val file = File(path)
            if (!file.exists()) {
                return null
            }

            val currentTimeMillis = System.currentTimeMillis()
            // During this call, junrar volume progress reaches the listener through
            // mUnrarProcessMonitor.
            RARJunrar.extract(file, File(outPath), password, mUnrarProcessMonitor)
            Log.i(TAG, "解压 rar 耗时 " + (System.currentTimeMillis() - currentTimeMillis) + " ms")
            mZipArchiveListener?.decompressionFinish()
            return ""
        } catch (e: Exception) {
            System.out.print(e)
            mZipArchiveListener?.decompressionFail("解压失败，文件损坏")
            return null
        }
    }

    /**
     * Turns junrar volume progress into a percentage for the listener.
     */
    private val mUnrarProcessMonitor: UnrarCallback = object : UnrarCallback {
        override fun volumeProgressChanged(position: Long, maxSize: Long) {
            val l: Long = position / maxSize * 100
            // Multiplying by 1F makes the division floating point: position 50 and maxSize 200
            // give 25.0, while l above, using Long division, is 0 for any position below maxSize.
            val f: Float = (position * 1F / maxSize * 100)
            print("volumeProgressChanged>$f>>>$l")
            mZipArchiveListener?.decompression(position, maxSize, f.toInt())
        }

        // Returning true lets extraction continue to the next volume without waiting.
        override fun isNextVolumeReady(nextVolume: Volume?): Boolean {
            return true
        }
    }
}

/*
 * Compresses a list of files and directory trees into one zip, 7z or tar archive through the
 * libarchive bindings, reporting start, progress, finish or error to an optional callback on the
 * main thread. zip sizes the job with scan, opens a native write handle whose output goes to a
 * newly created file channel, then walks each source tree, calling writeZipDirectory for
 * directories and writeZipFile for files, both writing into that one handle. writeZipFile streams
 * file bytes and feeds byte counts into a shared TransferInfo, which postTransferSizeNotification
 * turns into a percentage and a system notification. The instance is reached through a lazily
 * created companion singleton.
 */
package com.hd.rarzip

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.system.OsConstants
import android.util.Log

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.SeekableByteChannel

import java.nio.charset.StandardCharsets
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.SimpleFileVisitor
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.BasicFileAttributes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.zhanghai.android.files.R
import me.zhanghai.android.files.filejob.ScanInfo
import me.zhanghai.android.files.filejob.TransferInfo
import me.zhanghai.android.files.filejob.notify.NotifyUtils
import me.zhanghai.android.libarchive.Archive
import me.zhanghai.android.libarchive.ArchiveEntry
import me.zhanghai.android.libarchive.ArchiveException

class LibArchive {

    var cancelZip = false
    /**
     * Bound to the main looper so that onProgress, triggered from writeZipFile on an IO thread,
     * runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Counts each directory and each file as one item and sums the sizes the file system reports;
     * these totals become the denominators of progress. Below API level O no path is walked, so
     * the counts stay zero.
     */
    private fun scan(sourceFilePaths: List<String>): ScanInfo {
        val scanInfo = ScanInfo()
        sourceFilePaths.forEach {
            val sourceFilePath = Paths.get(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.walkFileTree(sourceFilePath, object : SimpleFileVisitor<Path>() {
                    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
                        scanInfo.incrementFileCount()
                        scanInfo.addToSize(attrs.size())
                        return FileVisitResult.CONTINUE
                    }
                    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                        scanInfo.incrementFileCount()
                        scanInfo.addToSize(attrs.size())
                        return FileVisitResult.CONTINUE
                    }
                })
            }
        }
        return scanInfo
    }
    /**
     * Returns at once; the work runs in a new MainScope coroutine on Dispatchers.IO, and each
     * callback method is switched back to Dispatchers.Main before being called.
     */
    fun zip(list: List<String>, destinationFilePath: String,password: String?,format: CompressFormat,callback: IZipCallback?){
        MainScope().launch(Dispatchers.IO) {
            // Both are released in finally, so a failed job leaves neither the archive nor the file open.
            var archive = 0L
            var byteChannel: SeekableByteChannel? = null
            try {
                withContext(Dispatchers.Main){
                    callback?.onStart()
                }
                // Reset at the start of each call, so a value set during an earlier job does not
                // carry over.
                cancelZip = false
                archive = Archive.writeNew()
                Archive.writeSetBytesPerBlock(archive, 8192)
                // A last-block size of 1 tells libarchive not to pad the final block, so the file
                // ends where the archive data ends rather than at a multiple of 8192 bytes.
                Archive.writeSetBytesInLastBlock(archive, 1)

                // Every format is paired with FILTER_NONE, so no outer compression is added; tar
                // output is therefore uncompressed.
                val (formatCode, filterCode) = when (format) {
                    CompressFormat.zip -> Pair(Archive.FORMAT_ZIP, Archive.FILTER_NONE)
                    CompressFormat.s7z -> Pair(Archive.FORMAT_7ZIP, Archive.FILTER_NONE)
                    CompressFormat.tar -> Pair(Archive.FORMAT_TAR, Archive.FILTER_NONE)
                }

                Archive.writeSetFormat(archive, formatCode)
                Archive.writeAddFilter(archive, filterCode)

                // 密码
                if (!password.isNullOrEmpty()) {
                    // With a password, 7z or tar makes require throw IllegalArgumentException,
                    // which the catch below passes to onError before the destination file is
                    // created.
                    require(formatCode == Archive.FORMAT_ZIP)
                    Archive.writeSetPassphrase(archive,password.toByteArray())
                    Archive.writeSetFormatOption(archive, null,"encryption".toByteArray(),"zipcrypt".toByteArray())
                }


                val destinationPath = Paths.get(destinationFilePath)
                // CREATE_NEW makes the open throw if the destination already exists, so an
                // existing file is never overwritten; that exception is reported through onError.
                byteChannel = Files.newByteChannel(destinationPath, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)
                // Only the write callback is given; libarchive passes each output block as a
                // ByteBuffer, and an IOException is wrapped in ArchiveException so it propagates
                // out of the native write call.
                Archive.writeOpen(
                    archive,
                    null,
                    null,
                    { _: Long, _: Any?, byteBuffer: ByteBuffer ->
                        try {
                            byteChannel.write(byteBuffer)
                        } catch (e: IOException) {
                            throw ArchiveException("Cannot write the archive", e)
                        }
                    },
                    null
                )

                val scanInfo = scan(list)
                val transferInfo = TransferInfo(scanInfo, destinationPath)

                // 开始压缩
                list.forEach {
                    val sourceFilePath = Paths.get(it)
                    // Entry names start at the source's last name element: for source /sdcard/docs
                    // and file /sdcard/docs/a/b.txt, relativize gives a/b.txt and the entry is
                    // docs/a/b.txt. The root itself relativizes to an empty path, which gives the
                    // entry docs, and a single-file source gives just its file name.
                    val targetFileName = getTargetFileName(sourceFilePath)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // preVisitDirectory runs before a directory's children, so each directory
                        // header is written ahead of its contents.
                        Files.walkFileTree(sourceFilePath, object : SimpleFileVisitor<Path>() {
                            override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
                                val fileName = sourceFilePath.relativize(dir)
                                val entryName = targetFileName.resolve(fileName)
                                writeZipDirectory(dir,entryName,archive)
                                return FileVisitResult.CONTINUE
                            }
                            override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                                val fileName = sourceFilePath.relativize(file)
                                val entryName = targetFileName.resolve(fileName)
                                writeZipFile(file,entryName,archive,transferInfo,callback)
                                return FileVisitResult.CONTINUE
                            }
                        })
                    }
                }
                // Zeroed first: writeFree releases the archive even when finishing it fails.
                Archive.writeFree(archive.also { archive = 0L })
                withContext(Dispatchers.Main){
                    callback?.onFinish(destinationFilePath)
                }
                NotifyUtils.cancel()
                Log.w("MainZip","全部完成:")

            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main){
                    callback?.onError(e.message)
                }
                Log.i("MainZip","zipZipException出错:${e}")
            } finally {
                if (archive != 0L) {
                    try {
                        Archive.writeFree(archive)
                    } catch (e: ArchiveException) {
                        Log.i("MainZip","zipZipException出错:${e}")
                    }
                }
                // Closed after writeFree, so any final blocks flushed during the free still go
                // through the open channel.
                byteChannel?.close()
            }

        }
    }

    private fun getTargetFileName(source: Path) : Path{
        return source.fileName
    }

    /**
     * Writes a header only, typed S_IFDIR, carrying a name but no size, time or data. Any failure
     * is logged and rethrown, which stops the file walk and reaches the catch in zip.
     */
    fun writeZipDirectory(file: Path?, entryName: Path,archive: Long) {
        try {
            val normalEntryName = entryName.toString()
            val fileType = OsConstants.S_IFDIR
            val entry = ArchiveEntry.new2(archive)
            // Set before the pathname bytes are given; toByteArray encodes the name as UTF-8 by
            // default, which matches this charset.
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().toByteArray())
            ArchiveEntry.setPathname(entry, normalEntryName.toByteArray())
            ArchiveEntry.setFiletype(entry, fileType)
            Archive.writeHeader(archive, entry)
            ArchiveEntry.free(entry)
            Log.i("MainZip","visitFile完成:")
        } catch (e: Exception) {
            Log.i("MainZip", "visitFil文件夹Exception出错:${e}")
            throw e
        }
    }

    /**
     * Writes the header with name, modification time, regular-file type and size before any data,
     * because writeData for an entry has to follow its header. The file is then copied in 5 KiB
     * reads, and failures are logged and rethrown as in writeZipDirectory.
     */
    fun writeZipFile(file: Path?,entryName: Path,archive: Long, transferInfo: TransferInfo,callback: IZipCallback?) {
        try {
            val entryName = entryName.toString()
            val fileType = OsConstants.S_IFREG
            val entry = ArchiveEntry.new2(archive)
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().toByteArray())
            // 设置文件名
            ArchiveEntry.setPathname(entry, entryName.toByteArray())

            val mtime = Files.getLastModifiedTime(file, LinkOption.NOFOLLOW_LINKS)
            if (mtime != null) {
                val instant = mtime.toInstant()
                ArchiveEntry.setMtime(entry, instant.epochSecond, instant.nano.toLong())
            }
            ArchiveEntry.setFiletype(entry, fileType)
            // 设置文件大小，读取文件属性
            val size = Files.readAttributes(file, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS).size()
            ArchiveEntry.setSize(entry, size)
            // 写入头
            Archive.writeHeader(archive, entry)

            // Bytes are collected locally and added to transferInfo no more than once every 500
            // ms, then reset to zero so none are counted twice. For a file read over 1.2 s,
            // updates are posted at about 0.5 s and 1.0 s, and the remainder is posted after the
            // loop.
            var lastNotifyTime = System.currentTimeMillis()
            var totalTransferredSize = 0L
            val inputStream  = Files.newInputStream(file, LinkOption.NOFOLLOW_LINKS)
            val buffer = ByteArray(5 * 1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                // 写入
                Archive.writeData(archive, ByteBuffer.wrap(buffer, 0, bytesRead))
                totalTransferredSize += bytesRead.toLong()

                // 通知进度
                val notifyTime = System.currentTimeMillis()
                if (notifyTime >= lastNotifyTime + 500) {
                    transferInfo.addToTransferredSize(totalTransferredSize)
                    postTransferSizeNotification(
                        transferInfo,
                        callback
                    )
                    lastNotifyTime = notifyTime
                    totalTransferredSize = 0
                }
            }
            // Posts once per finished file even when no 500 ms update happened, so small files
            // still advance the file count and progress.
            transferInfo.addToTransferredSize(totalTransferredSize)
            transferInfo.incrementTransferredFileCount()
            postTransferSizeNotification(
                transferInfo,
                callback
            )
            inputStream.close()
            // 释放
            ArchiveEntry.free(entry)
            Log.i("MainZip","visitFile完成:")
        } catch (e: Exception) {
            Log.i("MainZip","visitFilException出错:${e}")
            throw e
        }
    }

    fun postTransferSizeNotification(
        transferInfo: TransferInfo,
        callback: IZipCallback?
    ) {
        val fileCount = transferInfo.fileCount
        val filePath = transferInfo.targetPath
        val size = transferInfo.size
        val transferredSize = transferInfo.transferredSize
        val count = (transferInfo.transferredFileCount + 1).toLong().coerceAtMost(fileCount.toLong())

        // Progress is reported only when the total size fits in an Int; larger jobs post neither
        // the callback nor the notification.
        if (size <= Int.MAX_VALUE) {
            val progressMax = size.toFloat()
            val progress = transferredSize.toFloat()
            // The float values are captured before posting. For example, 50,000,000 of 200,000,000
            // bytes gives 25. With a total of 0, the division is 0/0 = NaN, which toInt turns into
            // 0.
            handler.post {
                callback?.onProgress(((progress / progressMax) * 100).toInt(),progress.toLong(),progressMax.toLong())
            }
            if (filePath != null) {
                NotifyUtils.postTransferNotification(
                    transferInfo,
                    filePath,
                    R.string.file_job_archive_notification_title_one_format,
                    R.plurals.file_job_archive_notification_title_multiple_format
                )
            }
        }
    }

    /**
     * The getter creates the instance on the first read, so the !! in get() never sees null.
     */
    companion object {
        private var libArchive: LibArchive? = null
            get() {
                if (field == null) {
                    field = LibArchive()
                }
                return field
            }

        fun get(): LibArchive {
            return libArchive!!
        }
    }
}

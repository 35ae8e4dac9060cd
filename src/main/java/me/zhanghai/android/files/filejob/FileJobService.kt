/*
 * Runs copies and archive extractions on a cached thread pool and reports to listeners on the main
 * thread. A copy makes two passes: one walk totals the files and bytes into ScanInfo, then a
 * second walk copies with one 64 KiB buffer, updating TransferInfo, the percentage and the
 * notification. Opening, sharing and nested archives first extract one entry into the cache, then
 * run a callback on the main thread.
 */
package me.zhanghai.android.files.filejob

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import me.zhanghai.android.files.R
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.fileProviderUri
import me.zhanghai.android.files.filejob.notify.NotifyUtils
import me.zhanghai.android.files.provider.archive.isArchivePath
import me.zhanghai.android.files.util.createViewIntent
import me.zhanghai.android.files.util.startActivitySafe
import me.zhanghai.android.files.util.withChooser

/**
 * Runs file jobs off the main thread and tells the registered listeners on the main thread; a
 * copy also shows its progress in a notification.
 */
object FileJobService {
    /**
     * A cached pool gives each job a thread, so several jobs can run at once.
     */
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A copy-on-write list lets listeners be added or removed while a posted event is iterating
     * over it.
     */
    private val listeners = CopyOnWriteArrayList<OnArchiveChangeListener>()

    fun addUnZipArchiveListener(listener: OnArchiveChangeListener) {
        listeners += listener
    }

    fun removeUnZipArchiveListener(listener: OnArchiveChangeListener) {
        listeners -= listener
    }

    private fun post(event: OnArchiveChangeListener.() -> Unit) {
        // The event runs on the main thread for the listeners registered when the message runs,
        // not when it was posted.
        mainHandler.post { listeners.forEach(event) }
    }

    /**
     * Walks depth-first, parent before children, so a copy creates each folder before its files.
     * Attributes are read with links followed.
     */
    private fun Path.walk(action: (Path, BasicFileAttributes) -> Unit) {
        val attributes = Files.readAttributes(this, BasicFileAttributes::class.java)
        action(this, attributes)
        if (attributes.isDirectory) {
            // Each listing is collected and its stream closed before recursing, so only one
            // directory stream is open at a time.
            Files.newDirectoryStream(this).use { it.toList() }.forEach { it.walk(action) }
        }
    }

    /**
     * Copies each of [sources] into [targetDirectory]: a file or folder under its name, the root of
     * an archive as all its contents, an entry of an archive under its path inside the archive.
     */
    fun copy(sources: List<Path>, targetDirectory: Path, context: Context) {
        // Posted before the work is queued, so listeners get onStart before any progress.
        post { onStart() }
        executor.execute {
            try {
                // The first pass counts only non-directories, and these totals are the base for
                // the percentage.
                val scanInfo = ScanInfo()
                for (source in sources) {
                    source.walk { _, attributes ->
                        if (!attributes.isDirectory) {
                            scanInfo.incrementFileCount()
                            scanInfo.addToSize(attributes.size())
                        }
                    }
                }
                val transferInfo = TransferInfo(scanInfo, targetDirectory)
                // If any source is inside an archive, the whole job uses the extract titles.
                val extract = sources.any { it.isArchivePath() }
                var percentDone = -1
                val buffer = ByteArray(64 * 1024)
                for (source in sources) {
                    // An archive path lands at its full inner path, so entry "/docs/a.txt" goes to
                    // target/docs/a.txt. A local "/sdcard/x/a.txt" goes to target/a.txt.
                    val target = targetDirectory.resolve(
                        if (source.isArchivePath()) source.toString().removePrefix("/")
                        else source.fileName.toString()
                    )
                    source.walk { path, attributes ->
                        val file = target.resolve(source.relativize(path).toString())
                        if (attributes.isDirectory) {
                            Files.createDirectories(file)
                            return@walk
                        }
                        // The parent is created even for a lone file, which is needed when an
                        // archive entry's inner folders don't yet exist under the target.
                        Files.createDirectories(file.parent)
                        // The output stream uses the default options, so an existing file at the
                        // target is overwritten.
                        Files.newInputStream(path).use { input ->
                            Files.newOutputStream(file).use { output ->
                                while (true) {
                                    val count = input.read(buffer)
                                    if (count < 0) break
                                    output.write(buffer, 0, count)
                                    transferInfo.addToTransferredSize(count.toLong())
                                    val done = transferInfo.transferredSize
                                    val total = transferInfo.size
                                    // Dividing by the larger of total and done keeps the value at
                                    // 100 or below if the files grew since the scan. For example,
                                    // 32768 of 131072 bytes gives 25.
                                    val percent = (done * 100 / maxOf(total, done)).toInt()
                                    // An event is posted only when the whole percentage changes,
                                    // so listeners get at most 101 progress events per job.
                                    if (percent != percentDone) {
                                        percentDone = percent
                                        post { onProgress(percent, done, total) }
                                    }
                                    // Called after every buffer. One-file and several-file title
                                    // formats are passed, chosen by whether the job extracts.
                                    NotifyUtils.postTransferNotification(
                                        transferInfo, path,
                                        if (extract) R.string.file_job_extract_notification_title_one_format
                                        else R.string.file_job_copy_notification_title_one_format,
                                        if (extract) R.plurals.file_job_extract_notification_title_multiple_format
                                        else R.plurals.file_job_copy_notification_title_multiple_format
                                    )
                                }
                            }
                        }
                        // A file is counted only after its stream is fully copied and closed.
                        transferInfo.incrementTransferredFileCount()
                    }
                }
                // Both callbacks run in one message, back to back, with the no-argument one first.
                post {
                    onFinish()
                    onFinish(targetDirectory)
                }
            } catch (e: Exception) {
                // Any failure stops the rest of the job, and files already copied stay in place.
                // If the exception has no message, its toString is used.
                post { onError(e.message ?: e.toString()) }
            } finally {
                // Runs on success and on failure, so the progress notification is always
                // cancelled.
                NotifyUtils.cancel()
            }
        }
    }

    /** Extracts the archive entry [path] to the app's cache, then hands the file on. */
    private fun extract(path: Path, context: Context, onExtracted: (Path) -> Unit) {
        executor.execute {
            try {
                // The cache copy mirrors the entry path under "archive". For example, entry
                // "/docs/a.txt" becomes cacheDir/archive/docs/a.txt, and a later extraction of the
                // same entry replaces it.
                val file = context.cacheDir.toPath().resolve("archive")
                    .resolve(path.toString().removePrefix("/"))
                Files.createDirectories(file.parent)
                Files.newInputStream(path).use {
                    Files.copy(it, file, StandardCopyOption.REPLACE_EXISTING)
                }
                // The result goes straight to the callback on the main thread, while errors go to
                // the listeners.
                mainHandler.post { onExtracted(file) }
            } catch (e: Exception) {
                post { onError(e.message ?: e.toString()) }
            }
        }
    }

    fun open(path: Path, mimeType: MimeType, withChooser: Boolean, context: Context) =
        extract(path, context) {
            // The cached file is passed by FileProvider URI, because other apps are handed a
            // content URI and not a raw file path.
            val intent = it.fileProviderUri.createViewIntent(mimeType)
            context.startActivitySafe(if (withChooser) intent.withChooser() else intent)
        }

    fun share(path: Path, mimeType: MimeType, withChooser: Boolean, context: Context) =
        extract(path, context) {
            // The stream URI gets a read grant so the receiving app can open the cached file.
            val intent = Intent(Intent.ACTION_SEND).setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, it.fileProviderUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivitySafe(if (withChooser) intent.withChooser() else intent)
        }

    /** Extracts the nested archive [path] and hands back the path of the extracted file. */
    fun openZip(
        path: Path,
        mimeType: MimeType,
        withChooser: Boolean,
        context: Context,
        callback: (Path) -> Unit
    ) = extract(path, context, callback)
}

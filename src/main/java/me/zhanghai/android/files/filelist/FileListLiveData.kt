/*
 * Lists one directory on a thread pool shared with the search, starting as soon as the object is
 * built. The value starts as Loading and is replaced once by Success with the items or by Failure.
 */
package me.zhanghai.android.files.filelist

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.Executors
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.util.CloseableLiveData
import me.zhanghai.android.files.util.Failure
import me.zhanghai.android.files.util.Loading
import me.zhanghai.android.files.util.Stateful
import me.zhanghai.android.files.util.Success

internal val fileListExecutor = Executors.newCachedThreadPool()

/** The entries of the directory [path] (of any file system, archives included). */
class FileListLiveData(private val path: Path) : CloseableLiveData<Stateful<List<FileItem>>>(Loading()) {
    // Submitted in the initializer, so the listing starts at construction without waiting for an
    // observer.
    private val future = fileListExecutor.submit {
        postValue(
            try {
                // Items keep the directory stream's order. If any single entry fails to load, for
                // example because it vanished after being listed, the whole listing becomes a
                // Failure.
                Success(Files.newDirectoryStream(path).use { entries -> entries.map { it.loadFileItem() } })
            } catch (e: Exception) {
                Failure(e)
            }
        )
    }

    override fun close() {
        // Cancels with interruption; a listing that has already finished is unaffected.
        future.cancel(true)
    }
}

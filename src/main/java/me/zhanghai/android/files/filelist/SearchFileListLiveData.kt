/*
 * Walks the whole tree under a folder on the shared list pool and collects every file and folder
 * whose name contains the query, ignoring case. The collected list is posted once as Success, or
 * as Failure if an exception escapes the walk. Entries that can't be read are skipped, and closing
 * the object stops the walk early.
 */
package me.zhanghai.android.files.filelist

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.util.CloseableLiveData
import me.zhanghai.android.files.util.Failure
import me.zhanghai.android.files.util.Loading
import me.zhanghai.android.files.util.Stateful
import me.zhanghai.android.files.util.Success

/** The files and directories under [path] whose name contains [query], ignoring case. */
class SearchFileListLiveData(
    private val path: Path,
    private val query: String
) : CloseableLiveData<Stateful<List<FileItem>>>(Loading()) {
    private val future = fileListExecutor.submit {
        val fileItems = mutableListOf<FileItem>()
        postValue(
            try {
                Files.walkFileTree(path, object : SimpleFileVisitor<Path>() {
                    // Folders go through the same check, so folder names match too, and each one
                    // is checked before its contents.
                    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes) =
                        visitFile(dir, attrs)

                    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                        // close() interrupts the thread, which ends the walk here. Whatever was
                        // found so far is still posted as Success.
                        if (Thread.currentThread().isInterrupted) {
                            return FileVisitResult.TERMINATE
                        }
                        // The starting folder itself is never part of the results, even if its
                        // name matches.
                        if (file != path && file.name.contains(query, true)) {
                            // An entry that matches but can't be loaded throws out of the walk,
                            // and the whole search becomes a Failure.
                            fileItems += file.loadFileItem()
                        }
                        return FileVisitResult.CONTINUE
                    }

                    // Unreadable entries are skipped and the walk goes on.
                    override fun visitFileFailed(file: Path, exc: IOException) = FileVisitResult.CONTINUE
                })
                Success(fileItems)
            } catch (e: Exception) {
                Failure(e)
            }
        )
    }

    override fun close() {
        future.cancel(true)
    }
}

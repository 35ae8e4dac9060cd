package me.zhanghai.android.files.filelist

import android.content.Context
import java.nio.file.Path
import java.nio.file.Paths
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isSupportedArchive
import me.zhanghai.android.files.provider.archive.ArchiveFileSystem
import me.zhanghai.android.files.provider.archive.createArchivePath
import me.zhanghai.android.files.util.startActivitySafe

/** The last name; the root inside an archive is named after the archive file. */
val Path.name: String
    get() = fileName?.toString() ?: (fileSystem as? ArchiveFileSystem)?.archiveFile?.name ?: toString()

/**
 * Uses the Path.name above, so an archive root shows the archive file's name.
 */
val FileItem.name: String
    get() = path.name

/**
 * Only a file counts, so a folder named "x.zip" is not an archive; the attributes follow links.
 */
val FileItem.isArchiveFile: Boolean
    get() = !attributes.isDirectory && mimeType.isSupportedArchive

/**
 * Renamed because the property getter already has the JVM signature isArchiveFile(FileItem).
 */
@JvmName("isArchiveFileOf")
fun FileItem.isArchiveFile(): Boolean = isArchiveFile

/**
 * Only image files get thumbnails, chosen by the guessed MIME type alone.
 */
val FileItem.supportsThumbnail: Boolean
    get() = !attributes.isDirectory && mimeType.isImage

/**
 * The root directory inside this archive file, keeping the file's attributes (nothing is read), so
 * that copying it extracts the whole archive.
 */
fun FileItem.createDummyArchiveRoot(): FileItem = copy(path = path.toString().createArchivePath())

@JvmName("createDummyArchiveRootOf")
fun createDummyArchiveRoot(file: FileItem): FileItem = file.createDummyArchiveRoot()

/**
 * Always a path of the default file system, never one inside an archive.
 */
fun String.stringToPath(): Path = Paths.get(this)

@JvmName("stringToPathOf")
fun stringToPath(path: String): Path = path.stringToPath()

/** Opens the folder holding the file at [path] in the file list. */
fun openFileAddress(path: String, context: Context) {
    context.startActivitySafe(FileListActivity.createViewIntent(path.stringToPath().parent, false))
}

/*
 * Loads a file's attributes both with and without following a symbolic link, picks a MIME type,
 * and wraps them in an immutable FileItem. The String-based and Java-named overloads all lead to
 * Path.loadFileItem. A FileProvider URI can also be made for a local file.
 */
package me.zhanghai.android.files.file

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import me.zhanghai.android.files.app.application

/**
 * A file with its attributes: [attributes] follow a symbolic link, [attributesNoFollowLinks] describe
 * the link itself (the same for other files).
 */
data class FileItem(
    val path: Path,
    val attributesNoFollowLinks: BasicFileAttributes,
    val attributes: BasicFileAttributes,
    val mimeType: MimeType
) {
    /**
     * The property already compiles to a JVM getter named getAttributes, so this function would
     * clash with it without a different JVM name.
     */
    @JvmName("attributesOf")
    fun getAttributes(): BasicFileAttributes = attributes
}

@Throws(IOException::class)
fun Path.loadFileItem(): FileItem {
    // The link itself is read first, so a symbolic link is seen as a link and not as its target.
    val attributesNoFollowLinks =
        Files.readAttributes(this, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    val attributes = if (attributesNoFollowLinks.isSymbolicLink) {
        // Only links are read a second time, this time following the link to its target.
        try {
            Files.readAttributes(this, BasicFileAttributes::class.java)
        } catch (e: IOException) {
            // If the target can't be read, for example because the link is dangling, the link's
            // own attributes stand in and the item still loads.
            attributesNoFollowLinks
        }
    } else attributesNoFollowLinks
    // The type comes from the followed attributes. A folder, or a link to one, is a directory
    // whatever its name, so a folder named "photos.zip" gets inode/directory.
    val mimeType = if (attributes.isDirectory) MIME_TYPE_DIRECTORY else MimeType.guessFromPath(toString())
    return FileItem(this, attributesNoFollowLinks, attributes, mimeType)
}

@Throws(IOException::class)
fun String.loadFileItem(): FileItem = Paths.get(this).loadFileItem()

@JvmName("loadFileItemOfPath")
@Throws(IOException::class)
fun loadFileItem(path: Path): FileItem = path.loadFileItem()

@JvmName("loadFileItemOfString")
@Throws(IOException::class)
fun loadFileItem(path: String): FileItem = path.loadFileItem()

/** A content URI of the app's FileProvider for this local file. */
val Path.fileProviderUri: Uri
    get() = FileProvider.getUriForFile(application, "${application.packageName}.fileprovider", toFile())

/*
 * Presents an archive file's contents as a read-only java.nio file system under the "archive"
 * scheme. A synchronized map keeps one ArchiveFileSystem per absolute, normalized archive path, so
 * a string, a Path and an archive URI all reach the same instance. Each read call finds its path's
 * file system through the archive property and asks it for entries, attributes or streams, while
 * every call that would write, create, delete, copy or move throws instead.
 */
package me.zhanghai.android.files.provider.archive

import java.net.URI
import java.nio.channels.SeekableByteChannel
import java.nio.file.AccessDeniedException
import java.nio.file.AccessMode
import java.nio.file.CopyOption
import java.nio.file.DirectoryStream
import java.nio.file.LinkOption
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.ReadOnlyFileSystemException
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.FileAttributeView
import java.nio.file.spi.FileSystemProvider
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel

/** The root of [this] archive file's contents, to list and read with the java.nio Files API. */
fun String.createArchivePath(): Path = ArchiveFileSystemProvider.getFileSystem(Paths.get(this)).root

fun Path.isArchivePath(): Boolean = this is ArchivePath

/** The archive file that holds this archive path. */
val Path.archiveFile: Path
    get() = (fileSystem as ArchiveFileSystem).archiveFile

object ArchiveFileSystemProvider : FileSystemProvider() {
    private val fileSystems = HashMap<Path, ArchiveFileSystem>()

    /**
     * Normalizing first makes /s/x/../a.zip and /s/a.zip share one file system, and the lock keeps
     * two threads from building two for the same file.
     */
    fun getFileSystem(archiveFile: Path) = synchronized(fileSystems) {
        val file = archiveFile.toAbsolutePath().normalize()
        fileSystems.getOrPut(file) { ArchiveFileSystem(file) }
    }

    private val Path.archive get() = fileSystem as ArchiveFileSystem

    override fun getScheme() = "archive"

    override fun newFileSystem(uri: URI, env: Map<String, *>) = getFileSystem(uri)

    override fun getFileSystem(uri: URI) =
        getFileSystem(Paths.get(URI(uri.schemeSpecificPart.substringBefore('!'))))

    override fun getPath(uri: URI): Path =
        getFileSystem(uri).getPath(uri.schemeSpecificPart.substringAfter('!'))

    override fun newInputStream(path: Path, vararg options: OpenOption) =
        path.archive.newInputStream(path)

    override fun newByteChannel(
        path: Path,
        options: Set<OpenOption>,
        vararg attrs: FileAttribute<*>
    ): SeekableByteChannel {
        // WRITE, APPEND or any option other than READ is refused, and the whole entry is read into
        // memory so the channel can seek and report its size.
        if (options.any { it != StandardOpenOption.READ }) throw ReadOnlyFileSystemException()
        return SeekableInMemoryByteChannel(newInputStream(path).use { it.readBytes() })
    }

    override fun newDirectoryStream(
        dir: Path,
        filter: DirectoryStream.Filter<in Path>
    ): DirectoryStream<Path> {
        // The listing is taken and filtered once, when the stream opens, and each iterator gets
        // its own copy, so close has nothing to release.
        val paths = dir.archive.list(dir).filter { filter.accept(it) }
        return object : DirectoryStream<Path> {
            override fun iterator() = paths.toMutableList().iterator()
            override fun close() {}
        }
    }

    override fun checkAccess(path: Path, vararg modes: AccessMode) {
        // The attributes call comes first, so whatever it throws for the path surfaces before any
        // mode is checked, and only WRITE is then denied.
        path.archive.attributes(path)
        if (AccessMode.WRITE in modes) throw AccessDeniedException(path.toString())
    }

    /**
     * type.cast throws ClassCastException when the object that attributes returns is not of the
     * requested type.
     */
    override fun <A : BasicFileAttributes> readAttributes(
        path: Path,
        type: Class<A>,
        vararg options: LinkOption
    ): A = type.cast(path.archive.attributes(path))

    override fun <V : FileAttributeView> getFileAttributeView(
        path: Path,
        type: Class<V>,
        vararg options: LinkOption
    ): V? = null

    override fun readAttributes(path: Path, attributes: String, vararg options: LinkOption) =
        throw UnsupportedOperationException()

    /**
     * Two paths count as the same file only when they are equal, and nothing is read to decide it.
     */
    override fun isSameFile(path: Path, path2: Path) = path == path2
    override fun isHidden(path: Path) = false
    override fun getFileStore(path: Path) = throw UnsupportedOperationException()
    override fun createDirectory(dir: Path, vararg attrs: FileAttribute<*>) =
        throw ReadOnlyFileSystemException()
    override fun delete(path: Path) = throw ReadOnlyFileSystemException()
    override fun copy(source: Path, target: Path, vararg options: CopyOption) =
        throw ReadOnlyFileSystemException()
    override fun move(source: Path, target: Path, vararg options: CopyOption) =
        throw ReadOnlyFileSystemException()
    override fun setAttribute(path: Path, attribute: String, value: Any?, vararg options: LinkOption) =
        throw ReadOnlyFileSystemException()
}

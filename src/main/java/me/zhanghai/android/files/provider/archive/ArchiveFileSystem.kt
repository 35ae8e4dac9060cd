/*
 * Exposes an archive file as a read-only NIO file system. Each lookup calls load, which compares
 * the file's modification time and length with the last stamp and rebuilds the entries only when
 * they differ. It builds two maps: from an entry's key (its names joined by "/", with no leading
 * slash) to its attributes, and from a folder's key to its child names. ArchivePath is a list of
 * names plus an absolute flag, and all its path operations work on those lists. Lookups first make
 * a path absolute and normalized, then use its key.
 */
package me.zhanghai.android.files.provider.archive

import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.nio.file.FileStore
import java.nio.file.FileSystem
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.NotDirectoryException
import java.nio.file.Path
import java.nio.file.WatchEvent
import java.nio.file.WatchService
import java.nio.file.attribute.FileTime

/**
 * The read-only contents of [archiveFile]. Entries are read once and read again only when the
 * archive file changes.
 */
class ArchiveFileSystem internal constructor(val archiveFile: Path) : FileSystem() {
    /**
     * The root is absolute with no names, so it prints as "/".
     */
    val root = ArchivePath(this, emptyList(), true)
    /**
     * The stamp is null until the first load, so the first lookup always reads the archive.
     */
    private var stamp: Pair<Long, Long>? = null
    private var tree = mapOf<String, ArchiveFileAttributes>()
    private var children = mapOf<String, List<String>>()

    /**
     * Synchronized so two threads can't rebuild at the same time. The new maps are assigned only
     * after they are fully built.
     */
    @Synchronized
    private fun load() {
        val file = archiveFile.toFile()
        if (!file.isFile) throw NoSuchFileException(archiveFile.toString())
        // Any change in modification time or length triggers a full rebuild.
        val newStamp = file.lastModified() to file.length()
        if (newStamp == stamp) return
        val tree = HashMap<String, ArchiveFileAttributes>()
        val children = HashMap<String, MutableList<String>>()
        fun put(key: String, attributes: ArchiveFileAttributes) {
            // A child is listed only the first time its key is added, so a key stored again
            // replaces its attributes without a duplicate listing. Top-level names go under the
            // root's key. For example, "a/b/c" is listed under "a/b" as "c".
            if (tree.put(key, attributes) == null && key.isNotEmpty()) {
                children.getOrPut(key.substringBeforeLast('/', "")) { mutableListOf() } +=
                    key.substringAfterLast('/')
            }
        }
        val time = FileTime.fromMillis(file.lastModified())
        // The root is a made-up directory stamped with the archive file's modification time.
        put("", ArchiveFileAttributes(true, 0, time, false, null))
        for (entry in ArchiveReader.readEntries(file)) {
            // ".." is dropped so that no entry leads out of the folder it is extracted to.
            val names = entry.entryName!!.replace('\\', '/').split('/')
                .filter { it.isNotEmpty() && it != "." && it != ".." }
            // Adds every prefix of the entry's names. For example, "docs/sub/f.txt" creates "docs"
            // and "docs/sub" as made-up folders if they are missing, then stores the entry. An
            // entry whose names are all filtered out adds nothing.
            for (i in names.indices) {
                val key = names.subList(0, i + 1).joinToString("/")
                // If a folder's own entry comes after entries inside it, it replaces the made-up
                // folder. If it comes first, the later prefixes find it and keep it.
                if (i == names.lastIndex) {
                    put(key, entry)
                } else if (key !in tree) {
                    put(key, ArchiveFileAttributes(true, 0, time, false, null))
                }
            }
        }
        this.tree = tree
        this.children = children
        stamp = newStamp
    }

    internal fun attributes(path: Path): ArchiveFileAttributes {
        load()
        // Relative paths are resolved against the root and normalized, so "a/./b" looks up "a/b".
        return tree[(path.toAbsolutePath().normalize() as ArchivePath).key]
            ?: throw NoSuchFileException(path.toString())
    }

    internal fun list(directory: Path): List<Path> {
        // A missing path throws NoSuchFileException from attributes; an existing non-directory
        // throws NotDirectoryException.
        if (!attributes(directory).isDirectory) throw NotDirectoryException(directory.toString())
        val absolute = directory.toAbsolutePath().normalize() as ArchivePath
        // An empty folder has no entry in the children map and yields an empty list. The children
        // are resolved from the absolute path, so they come back absolute.
        return children[absolute.key].orEmpty().map { absolute.resolve(it) }
    }

    internal fun newInputStream(path: Path): InputStream {
        val attributes = attributes(path)
        if (attributes.isDirectory) throw IOException("Is a directory: $path")
        // Directories are rejected above, so only real file entries, which carry their entry
        // names, reach here.
        return ArchiveReader.newInputStream(archiveFile.toFile(), attributes.entryName!!)
    }

    override fun provider() = ArchiveFileSystemProvider
    override fun close() {}
    override fun isOpen() = true
    override fun isReadOnly() = true
    override fun getSeparator() = "/"
    override fun getRootDirectories(): Iterable<Path> = listOf(root)
    override fun getFileStores(): Iterable<FileStore> = emptyList()
    override fun supportedFileAttributeViews() = setOf("basic")

    /**
     * The parts are joined, then empty names are dropped, so "a//b/" gives [a, b]. A leading slash
     * on the first part makes the path absolute, so "/" is the root.
     */
    override fun getPath(first: String, vararg more: String): Path {
        val path = (listOf(first) + more).joinToString("/")
        return ArchivePath(this, path.split('/').filter { it.isNotEmpty() }, path.startsWith("/"))
    }

    override fun getPathMatcher(syntaxAndPattern: String) = throw UnsupportedOperationException()
    override fun getUserPrincipalLookupService() = throw UnsupportedOperationException()
    override fun newWatchService() = throw UnsupportedOperationException()
}

/** A path inside an archive: its names below the archive's root "/". */
class ArchivePath internal constructor(
    private val fileSystem: ArchiveFileSystem,
    private val names: List<String>,
    private val absolute: Boolean
) : Path {
    internal val key get() = names.joinToString("/")

    private fun of(names: List<String>, absolute: Boolean = false) =
        ArchivePath(fileSystem, names, absolute)

    override fun getFileSystem() = fileSystem
    override fun isAbsolute() = absolute
    override fun getRoot() = if (absolute) fileSystem.root else null
    /**
     * The file name is a relative single-name path; the root has none and returns null.
     */
    override fun getFileName() = names.lastOrNull()?.let { of(listOf(it)) }
    /**
     * The root and a relative single name have no parent, while an absolute single name has the
     * root as its parent.
     */
    override fun getParent() =
        if (names.isEmpty() || names.size == 1 && !absolute) null else of(names.dropLast(1), absolute)
    override fun getNameCount() = names.size
    override fun getName(index: Int) = of(listOf(names[index]))
    override fun subpath(beginIndex: Int, endIndex: Int) = of(names.subList(beginIndex, endIndex))

    /**
     * Compares name prefixes, and both paths must be equally absolute or relative.
     */
    override fun startsWith(other: Path) = other is ArchivePath && other.fileSystem == fileSystem &&
        other.absolute == absolute && names.take(other.names.size) == other.names &&
        other.names.size <= names.size

    /**
     * An absolute suffix matches only if it is the same path. A relative one matches trailing
     * names.
     */
    override fun endsWith(other: Path) = other is ArchivePath && other.fileSystem == fileSystem &&
        if (other.absolute) other == this else
            other.names.size <= names.size && names.takeLast(other.names.size) == other.names

    /**
     * "." is dropped and ".." removes the name before it. A leading ".." is kept on a relative
     * path ("../a") and dropped on an absolute one ("/.." becomes "/").
     */
    override fun normalize(): Path {
        val result = mutableListOf<String>()
        for (name in names) {
            when {
                name == "." -> {}
                name == ".." && result.isNotEmpty() && result.last() != ".." ->
                    result.removeAt(result.lastIndex)
                name == ".." && absolute -> {}
                else -> result += name
            }
        }
        return of(result, absolute)
    }

    override fun resolve(other: Path): Path {
        other as ArchivePath
        // A path from another provider fails the cast with ClassCastException. An absolute other
        // replaces this path, and a relative one is appended.
        return if (other.absolute) other else of(names + other.names, absolute)
    }

    override fun relativize(other: Path): Path {
        other as ArchivePath
        // Counts the shared leading names, then adds ".." for each name left in this path. For
        // example, /a/b relativized against /a/c/d gives "../c/d".
        val common = names.zip(other.names).takeWhile { it.first == it.second }.size
        return of(List(names.size - common) { ".." } + other.names.drop(common))
    }

    /**
     * The URI has the archive file's URI, a "!", then the absolute path inside the archive.
     */
    override fun toUri() =
        URI("archive", "${fileSystem.archiveFile.toUri()}!${toAbsolutePath()}", null)

    /**
     * Relative paths are made absolute by resolving them against the root.
     */
    override fun toAbsolutePath() = if (absolute) this else fileSystem.root.resolve(this)
    override fun toRealPath(vararg options: LinkOption) = toAbsolutePath().normalize()

    override fun register(
        watcher: WatchService,
        events: Array<out WatchEvent.Kind<*>>,
        vararg modifiers: WatchEvent.Modifier
    ) = throw UnsupportedOperationException()

    /**
     * Ordering is by string form, so absolute paths (starting with "/") sort before relative ones.
     */
    override fun compareTo(other: Path) = toString().compareTo(other.toString())
    /**
     * Equality does not normalize, so "a/./b" and "a/b" are different paths.
     */
    override fun equals(other: Any?) = other is ArchivePath && other.fileSystem == fileSystem &&
        other.absolute == absolute && other.names == names
    override fun hashCode() = (fileSystem.hashCode() * 31 + names.hashCode()) * 31 + absolute.hashCode()
    override fun toString() = (if (absolute) "/" else "") + key
}

/*
 * Lets Coil load a Pair of a Path and its BasicFileAttributes. The fetcher streams the file's
 * bytes through Okio into an ImageSource, tagged with a MIME type guessed from the path string.
 * Factory returns null for any other pair, so other fetchers can handle it.
 */
package me.zhanghai.android.files.coil

import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.guessFromPath
import okio.buffer
import okio.source

/**
 * Thumbnails of a `Pair<Path, BasicFileAttributes>`: the file's bytes decoded as an image. Register
 * [Factory] in the app's ImageLoader components.
 */
class PathAttributesFetcher(private val path: Path, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // The MIME type comes from the path's name, not from the file's contents.
        val mimeType = MimeType.guessFromPath(path.toString())
        return SourceResult(
            ImageSource(Files.newInputStream(path).source().buffer(), options.context), mimeType, DataSource.DISK
        )
    }

    class Factory : Fetcher.Factory<Pair<*, *>> {
        override fun create(data: Pair<*, *>, options: Options, imageLoader: ImageLoader): Fetcher? {
            // The second element is only type-checked, and its attributes are never read.
            val path = data.first as? Path ?: return null
            return if (data.second is BasicFileAttributes) PathAttributesFetcher(path, options) else null
        }
    }
}

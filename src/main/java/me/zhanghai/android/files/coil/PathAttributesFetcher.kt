package me.zhanghai.android.files.coil

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.guessFromPath
import me.zhanghai.android.files.file.isApk
import me.zhanghai.android.files.file.isPdf
import okio.buffer
import okio.source

/**
 * Thumbnails of a `Pair<Path, BasicFileAttributes>`: an APK's icon, a PDF's first page, or else the
 * file's bytes decoded as an image. Register [Factory] in the app's ImageLoader components.
 */
class PathAttributesFetcher(private val path: Path, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val mimeType = MimeType.guessFromPath(path.toString())
        val context = options.context
        return when {
            mimeType.isApk -> {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getPackageArchiveInfo(path.toString(), 0)!!
                    .applicationInfo!!.apply { sourceDir = path.toString(); publicSourceDir = sourceDir }
                DrawableResult(applicationInfo.loadIcon(packageManager), false, DataSource.DISK)
            }
            mimeType.isPdf -> ParcelFileDescriptor.open(path.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                .use { PdfRenderer(it).use { renderer -> renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    DrawableResult(BitmapDrawable(context.resources, bitmap), false, DataSource.DISK)
                } } }
            else -> SourceResult(
                ImageSource(Files.newInputStream(path).source().buffer(), context), mimeType, DataSource.DISK
            )
        }
    }

    class Factory : Fetcher.Factory<Pair<*, *>> {
        override fun create(data: Pair<*, *>, options: Options, imageLoader: ImageLoader): Fetcher? {
            val path = data.first as? Path ?: return null
            return if (data.second is BasicFileAttributes) PathAttributesFetcher(path, options) else null
        }
    }
}

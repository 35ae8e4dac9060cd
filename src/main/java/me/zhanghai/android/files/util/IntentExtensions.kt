/*
 * Builds the intents and extras the app passes between screens and to other apps, and starts
 * activities so that a missing handler shows a short toast instead of crashing. PathParceler
 * carries a Path through a Parcel as its URI string and rebuilds it with Paths.get, which looks up
 * the provider for that URI's scheme.
 */
package me.zhanghai.android.files.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.net.URI
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.reflect.KClass
import kotlinx.parcelize.Parceler
import me.zhanghai.android.files.R
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.MimeType

const val EXTRA_PATH = "me.zhanghai.android.files.extra.PATH"

/**
 * The intent is built on the application context rather than the caller's.
 */
fun KClass<out Activity>.createIntent(): Intent = Intent(application, java)

fun Uri.createViewIntent(mimeType: MimeType): Intent =
    Intent(Intent.ACTION_VIEW).setDataAndType(this, mimeType)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

/** Arguments of an activity or fragment travel under their class name. */
fun <T : Parcelable> Intent.putArgs(args: T): Intent = putExtra(args.javaClass.name, args)

/**
 * Only the path's text is stored, not its file system, whereas PathParceler keeps the full URI.
 */
fun Intent.setExtraPath(path: Path): Intent = putExtra(EXTRA_PATH, path.toString())

/**
 * The chooser has no title, and the given intents are offered in it as extra choices.
 */
fun Intent.withChooser(vararg initialIntents: Intent): Intent =
    Intent.createChooser(this, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)

fun Context.startActivitySafe(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.startActivitySafe(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(requireContext(), R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

/** Writes a Path of any file system as its URI. */
object PathParceler : Parceler<Path> {
    /**
     * readString is forced non-null, so a parcel without a string here throws.
     */
    override fun create(parcel: Parcel): Path = Paths.get(URI(parcel.readString()!!))

    override fun Path.write(parcel: Parcel, flags: Int) = parcel.writeString(toUri().toString())
}

/*
 * Holds the extra keys and the helper for opening the image viewer on a list of images.
 */
package me.zhanghai.android.files.viewer.image

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.nio.file.Path

class ImageViewerActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_PATH_LIST = "me.zhanghai.android.files.extra.PATH_LIST"
        private const val EXTRA_POSITION = "me.zhanghai.android.files.extra.POSITION"

        /** The images a viewer may page through, and the one opened. */
        fun putExtras(intent: Intent, paths: List<Path>, position: Int) {
            // Paths go in as strings, in list order, and position indexes that array, so 1 opens
            // the second path.
            intent.putExtra(EXTRA_PATH_LIST, paths.map { it.toString() }.toTypedArray())
                .putExtra(EXTRA_POSITION, position)
        }
    }
}

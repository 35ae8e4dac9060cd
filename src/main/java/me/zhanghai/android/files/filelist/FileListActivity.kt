/*
 * Shows one folder at a time in a plain ListView. Each load replaces the FileListLiveData: the old
 * one is closed and unobserved, and the new one's result is sorted into a fresh adapter. A tap on
 * a folder loads it, and a tap on anything else hands the file to IntentUtils.openFile. Back
 * climbs parent folders until it reaches the start folder, then leaves the screen. The current
 * folder and the start folder are the only navigation state.
 */
package me.zhanghai.android.files.filelist

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hd.common.utils.IntentUtils
import java.nio.file.Path
import java.nio.file.Paths
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.fileSize
import me.zhanghai.android.files.file.formatShort
import me.zhanghai.android.files.file.iconRes
import me.zhanghai.android.files.util.EXTRA_PATH
import me.zhanghai.android.files.util.Failure
import me.zhanghai.android.files.util.Success
import me.zhanghai.android.files.util.createIntent
import me.zhanghai.android.files.util.setExtraPath

/**
 * Browses folders from the one it is opened on (the storage root by default): a tap enters a
 * folder or opens a file, back goes up again to that first folder.
 */
class FileListActivity : AppCompatActivity() {
    /**
     * Fixed when the screen is created; back stops here.
     */
    private lateinit var startPath: Path
    private lateinit var path: Path
    private lateinit var listView: ListView
    private var liveData: FileListLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listView = ListView(this)
        setContentView(listView)
        // Without a path extra, browsing starts at the external storage directory.
        startPath = Paths.get(
            intent.getStringExtra(EXTRA_PATH) ?: Environment.getExternalStorageDirectory().path
        )
        listView.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as FileItem
            // The attributes follow links, so a link to a folder is entered like a folder.
            if (item.attributes.isDirectory) {
                load(item.path)
            } else {
                IntentUtils.openFile(this, item.path.toFile(), item.mimeType)
            }
        }
        load(startPath)
    }

    private fun load(path: Path) {
        // The current path is set before the listing arrives, so back works while a folder is
        // still loading.
        this.path = path
        title = path.name
        // The previous listing is cancelled and unobserved so that a late result can't replace the
        // new folder's list.
        liveData?.close()
        liveData?.removeObservers(this)
        liveData = FileListLiveData(path).apply {
            observe(this@FileListActivity) {
                // Loading is ignored, so the previous folder stays on screen until a result
                // arrives, and a Failure only shows a toast over it. Because false sorts first,
                // folders come before files, then names compare case-insensitively, so "b/",
                // "A.txt", "c.txt" stay in that order.
                when (it) {
                    is Success -> listView.adapter = Adapter(
                        it.value.sortedWith(compareBy({ !it.attributes.isDirectory }, { it.name.lowercase() }))
                    )
                    is Failure -> Toast.makeText(
                        this@FileListActivity, it.throwable.toString(), Toast.LENGTH_SHORT
                    ).show()
                    else -> {}
                }
            }
        }
    }

    override fun onBackPressed() {
        // Parent folders are only reached by stepping up from the start folder, so back never goes
        // above it. A root with no parent closes the screen.
        if (path != startPath && path.parent != null) {
            load(path.parent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a listing that is still running when the screen goes away.
        liveData?.close()
    }

    private inner class Adapter(items: List<FileItem>) : ArrayAdapter<FileItem>(
        this, android.R.layout.simple_list_item_2, android.R.id.text1, items
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The superclass inflates the two-line layout and fills text1 with the item's
            // toString, so both lines are overwritten here.
            val view = super.getView(position, convertView, parent)
            val item = getItem(position)!!
            view.findViewById<TextView>(android.R.id.text1).apply {
                text = item.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.mimeType.iconRes, 0, 0, 0)
                // 16 dp converted to pixels; at a density of 2.0 that is 32 px.
                compoundDrawablePadding = (16 * resources.displayMetrics.density).toInt()
            }
            // Folders get an empty second line. Files show their size and a short date separated
            // by two spaces.
            view.findViewById<TextView>(android.R.id.text2).text =
                if (item.attributes.isDirectory) "" else
                    item.attributes.fileSize.formatHumanReadable(context) + "  " +
                        item.attributes.lastModifiedTime().toInstant().formatShort(context)
            return view
        }
    }

    companion object {
        /**
         * The folder is carried on the intent through setExtraPath.
         */
        fun createViewIntent(path: Path, pickOptions: Boolean): Intent =
            FileListActivity::class.createIntent().setExtraPath(path)
    }
}

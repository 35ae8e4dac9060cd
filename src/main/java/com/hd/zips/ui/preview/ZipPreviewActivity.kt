/*
 * Shows the entries of one archive file as a list, lets the user walk into its folders, open or
 * share single entries, and extract selected entries to a folder. The path string from the intent
 * becomes an archive path, the view model loads that folder's listing, and the observer fills the
 * adapter with every row marked selected. Opening a folder pushes the current path onto the view
 * model's stack, and Back pops it again. Extraction hands the chosen paths to FileJobService as a
 * copy job and stores a record in the database, while the job listener, added in onResume and
 * removed in onStop, drives either a modal dialog or the inline progress bar depending on
 * isBackgroundDecompress.
 */
package com.hd.zips.ui.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hd.common.base.BaseMvvmActivity
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.ext.gone
import com.hd.common.ext.onClick
import com.hd.common.ext.show
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.NotificationUtils
import com.hd.common.utils.StringUtils
import com.hd.zips.R
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ZippreviewListBinding
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.record.RecordTabActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lantarel.wu.dialogs.AdCheckHintDialog
import com.garrobex.common.utils.showToast
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.fileProviderUri
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filejob.FileJobService
import me.zhanghai.android.files.filejob.OnArchiveChangeListener
import me.zhanghai.android.files.filelist.EditFileActivity
import me.zhanghai.android.files.filelist.FileItemSet
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.filelist.OpenFileAsDialogActivity
import me.zhanghai.android.files.filelist.OpenFileAsDialogFragment
import me.zhanghai.android.files.filelist.PasteState
import me.zhanghai.android.files.filelist.createDummyArchiveRoot
import me.zhanghai.android.files.filelist.fileItemSetOf
import me.zhanghai.android.files.filelist.isArchiveFile
import me.zhanghai.android.files.filelist.name
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.provider.archive.createArchivePath
import me.zhanghai.android.files.provider.archive.isArchivePath
import me.zhanghai.android.files.util.Failure
import me.zhanghai.android.files.util.Loading
import me.zhanghai.android.files.util.Success
import me.zhanghai.android.files.util.createIntent
import me.zhanghai.android.files.util.createViewIntent
import me.zhanghai.android.files.util.putArgs
import me.zhanghai.android.files.util.setExtraPath
import me.zhanghai.android.files.util.startActivitySafe
import me.zhanghai.android.files.util.withChooser
import me.zhanghai.android.files.viewer.image.ImageViewerActivity

class ZipPreviewActivity : BaseMvvmActivity<ZippreviewListBinding, ZipPreviewViewModel>() {
    // 加载压缩包文件的path
    lateinit var filePath: String

    // 页面显示的文件的path
    lateinit var currentPath: Path
    /**
     * Set in initViews; its selectMap, keyed by row position, is what selectDecompress reads.
     */
    lateinit var adapter: ZipPreviewAdapter
    /**
     * Picks how job progress is shown: true uses the inline progress bar and hides the buttons,
     * false uses the modal AppProgressDialog. It is set just before each extraction starts.
     */
    var isBackgroundDecompress: Boolean = false
    /**
     * Passed to AdCheckHintDialog; it becomes true when the ad activity returns RESULT_OK and goes
     * back to false once extraction starts.
     */
    private var isLookAd = false // 激励视频

    /**
     * Reassigned on every decompress call.
     */
    var targetDirectory: Path? = null // 解压到的地址

    override fun initViews() {
        // The !! throws if the activity was started without this extra; start() in the companion
        // always puts it.
        filePath = intent.getStringExtra("filePath")!!
        mBinding.refreshLayout.setEnableLoadMore(false)

        adapter = ZipPreviewAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(application).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // The screen starts at the archive root; openFile and onKeyDown move currentPath later,
        // and a refresh reloads whatever it holds.
        currentPath = filePath.createArchivePath()
        mViewModel.loadArchiveList(currentPath)
        mBinding.mTitleBar.setTitle(currentPath.name)

        loadBannerAd(mBinding.linearAd)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setListener() {
        adapter.onMenuListener = object : ZipPreviewAdapter.OnMenuListener {
            override fun moreMenu(v: View, fileItem: FileItem) {
                showItemMoreMenu(v, fileItem)
            }
        }
        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                RecordTabActivity.start(this@ZipPreviewActivity)
            }
        })
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadArchiveList(currentPath)
        }
        // Every state, Loading included, ends the pull-to-refresh spinner.
        mViewModel.getArchiveLists().observe(this) {
            mBinding.refreshLayout.finishRefresh()
            when (it) {
                is Failure -> {
                    showToast("预览出错，文件可能损坏")
                }

                is Loading -> {
                }

                is Success -> {
                    // Selection is keyed by position, so it is cleared before the new rows replace
                    // the old ones; marking every row true makes the bottom extract button take
                    // the whole current folder by default.
                    adapter.selectMap.clear()
                    adapter.setData(it.value)
                    // Rows not yet scrolled into view show as selected too, so they are extracted.
                    it.value.indices.forEach { i -> adapter.selectMap[i] = true }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // A tap opens the entry: folders navigate in place, files go to openFileWithIntent.
        mBinding.recyclerView.setOnItemClickListener { _, i ->
            val item = adapter.getItem(i)!!
            openFile(item)
        }

        mBinding.layoutBackgroundCompress.onClick {
            // Background extraction needs notifications enabled; without them the user is offered
            // the settings screen and nothing starts.
            if (!NotificationUtils.isNotificationEnabled(application)) {
                MaterialAlertDialogBuilder(this)
                    .setMessage("后台解压请开启通知栏权限？")
                    .setPositiveButton("开启") { _, _ ->
                        NotificationUtils.goToSetNotification(this)
                    }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
                return@onClick
            }
            // The flag has to be set before selectDecompress so the listener's onStart picks the
            // inline progress bar.
            isBackgroundDecompress = true
            selectDecompress()
        }
        mBinding.layoutCompressBottom.onClick {

            // isLookAd and resultLauncher are handed to the dialog; the callback starts a
            // foreground extraction only when passed true, clearing the ad flag first.
            AdCheckHintDialog.checkOrShowDialog(this@ZipPreviewActivity, isLookAd, resultLauncher
            ) {
                if (it) {
                    isLookAd = false
                    isBackgroundDecompress = false
                    selectDecompress()
                }
            }
        }

    }

    /**
     * Files are opened outside this list; a folder becomes the new currentPath and its listing is
     * loaded.
     */
    private fun openFile(fileItem: FileItem) {
        if (!fileItem.attributes.isDirectory) {
            openFileWithIntent(fileItem, false)
            return
        }

        // Push before replacing currentPath so the stack holds the parent for onKeyDown. Example:
        // root, then a, then a/b leaves the stack as [root, a].
        mViewModel.addNavigatePath(currentPath)
        currentPath = fileItem.path
        mBinding.mTitleBar.setTitle(fileItem.name)
        mViewModel.loadArchiveList(currentPath)
    }

    /**
     * Row menu; unzip extracts only this one entry, whatever the selection map holds.
     */
    fun showItemMoreMenu(v: View, fileItem: FileItem) {
        val popupMenu = PopupMenu(this, v)
        popupMenu.menuInflater.inflate(R.menu.zip_preview_item_menu, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_open -> {
                    openFile(fileItem)
                }

                R.id.menu_unzip -> {
                    decompress(mutableListOf(fileItem))
                }

                R.id.menu_share -> {
                    shareFile(fileItem, false)
                }
            }
            true
        }
    }

    /**
     * Routes like openFileWithIntent, except that entries inside an archive go to
     * FileJobService.share instead of open; a nested archive is still opened as a new preview
     * rather than shared.
     */
    private fun shareFile(file: FileItem, withChooser: Boolean) {
        val path = file.path
        val mimeType = file.mimeType
        if (path.isArchivePath()) {
            if (file.isArchiveFile()) {
                FileJobService.openZip(path, mimeType, withChooser, this) {
                    start(this, it.toString()) //嵌套
                }
                return
            }
            FileJobService.share(path, mimeType, withChooser, this)
            return
        }
        // Paths outside an archive go through a FileProvider content URI, with write permission
        // granted as well so the receiving app can edit.
        var intent = path.fileProviderUri.createViewIntent(mimeType)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setExtraPath(path)
        maybeAddImageViewerActivityExtras(intent, path, mimeType)
        if (withChooser) {
            intent = intent.withChooser(
                EditFileActivity::class.createIntent().putArgs(
                    EditFileActivity.Args(path, mimeType)
                ),
                OpenFileAsDialogActivity::class.createIntent().putArgs(
                    OpenFileAsDialogFragment.Args(path)
                )
            )
        }
        startActivitySafe(intent)
    }

    /**
     * Collects the rows marked true in selectMap, in the map's iteration order; an empty selection
     * starts nothing.
     */
    private fun selectDecompress() {
        val list = ArrayList<FileItem>()
        adapter.selectMap.forEach { (position, isSelect) ->
            if (isSelect)
                list.add(adapter.getItem(position)!!)
        }
        if (list.isNotEmpty())
            decompress(list)
    }

    /**
     * Queues one copy job from the chosen entries into a folder named after the archive, then
     * records the extraction in the database on the IO dispatcher.
     */
    private fun decompress(selectPaths: List<FileItem>) {
        val path = filePath.stringToPath()
        // 使用 ZIP 压缩包的文件名作为目录名
        var directoryName = try {
            // Keeps everything before the first dot: "photos.tar.gz" gives "photos", and a name
            // without a dot is kept whole.
            path.name.split(".")[0]
        } catch (e: Exception) {
            path.name
        }

        val state = PasteState()
        // An empty list means the whole archive: a dummy root entry stands for it and the folder
        // name is blanked, so the database record falls back to getFileName().
        val files = if (selectPaths.isNotEmpty()) {
            fileItemSetOf(*selectPaths.toTypedArray())
        } else {
            directoryName = ""
            fileItemSetOf(loadFileItem(filePath).createDummyArchiveRoot())
        }
        state.copy = true
        state.files += files
        // The target folder is kept as a string for the database record and as a Path for the job.
        val targetPath = FileUtils.getDecompressionZipDir(directoryName)
        targetDirectory = targetPath.stringToPath() //新建的目录
        // The job receives the paths sorted by makePathListForJob, not in selection order.
        FileJobService.copy(makePathListForJob(state.files), targetDirectory!!, this)
        // save database
        lifecycleScope.launch(Dispatchers.IO) {
            // A new entity for each extraction, so one started before this insert cannot
            // overwrite the fields about to be stored.
            val item = DecompressItemEntity("", "", "", "").apply {
                this.directoryName =
                    directoryName.ifEmpty { getFileName() }    //解压文件夹  选择解压的无名，使用压缩包名称
                this.directoryPath = targetPath    //解压路径
                this.createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")   // 解压时间
                this.formatStr = StringUtils.analysisSuffix(filePath)   //格式
            }
            // The insert runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it gets to run.
            AppDatabase.getInstance(application).decompressItemDao().insert(item)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK it sets isLookAd and clicks the extract button
     * again, so the same AdCheckHintDialog path runs with the flag set.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> // 在此处理结果，result 是一个 ActivityResult 对象
        if (result.resultCode == Activity.RESULT_OK) { // 用户看完激励视频后会返回到此处
            isLookAd = true
            mBinding.layoutCompressBottom.performClick()
        }
    }

    /**
     * Same first-dot rule as in decompress, applied to the raw filePath: "/sdcard/a.b.zip" gives
     * "a".
     */
    private fun getFileName(): String {
        val file = File(filePath)
        val name = try {
            file.name.split(".")[0]
        } catch (e: Exception) {
            file.name
        }
        return name
    }

    /**
     * Sorting by URI gives the job a fixed order that does not depend on how the selection map
     * iterated.
     */
    private fun makePathListForJob(files: FileItemSet) = files.map { it.path }.sortedBy { it.toUri() }

    /**
     * Inside an archive, an entry that is itself an archive opens in a new preview with the path
     * the callback returns; other entries are opened by FileJobService. Paths outside an archive
     * get a view intent, optionally wrapped in a chooser that offers the edit and open-as screens.
     */
    private fun openFileWithIntent(file: FileItem, withChooser: Boolean) {
        val path = file.path
        val mimeType = file.mimeType
        if (path.isArchivePath()) {
            if (file.isArchiveFile()) {
                FileJobService.openZip(path, mimeType, withChooser, this) {
                    start(this, it.toString())
                }
                return
            }
            FileJobService.open(path, mimeType, withChooser, this)
            return
        }
        var intent = path.fileProviderUri.createViewIntent(mimeType)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setExtraPath(path)
        maybeAddImageViewerActivityExtras(intent, path, mimeType)
        if (withChooser) {
            intent = intent.withChooser(
                EditFileActivity::class.createIntent().putArgs(
                    EditFileActivity.Args(path, mimeType)
                ),
                OpenFileAsDialogActivity::class.createIntent().putArgs(
                    OpenFileAsDialogFragment.Args(path)
                )
            )
        }
        startActivitySafe(intent)
    }

    /**
     * Adds the image entries of the current listing so the viewer can swipe between them. The
     * opened path is kept even if its row's mime type is not an image, so indexOf finds it; if it
     * is still missing, no extras are added.
     */
    private fun maybeAddImageViewerActivityExtras(intent: Intent, path: Path, mimeType: MimeType) {
        if (mimeType.isImage()) {
            var paths = mutableListOf<Path>()
            for (index in 0 until adapter.itemCount) {
                val item = adapter.getItem(index)
                val itemPath = item.path
                if (item.mimeType.isImage() || itemPath == path) {
                    paths.add(itemPath)
                }
            }
            var position = paths.indexOf(path)
            if (position != -1) {
                // 图片过多时只传当前图片附近的一段
                if (paths.size > IMAGE_VIEWER_ACTIVITY_PATH_LIST_SIZE_MAX) {
                    // Window of at most 1000 paths, centred on the opened image and clamped to the
                    // list ends. With 2500 images: position 1200 gives fromIndex 700 and new
                    // position 500; position 2400 gives 1900, clamped to 1500, and new position
                    // 900; position 100 clamps to 0.
                    val halfSize = IMAGE_VIEWER_ACTIVITY_PATH_LIST_SIZE_MAX / 2
                    val fromIndex = (position - halfSize)
                        .coerceIn(0, paths.size - IMAGE_VIEWER_ACTIVITY_PATH_LIST_SIZE_MAX)
                    paths = paths.subList(fromIndex, fromIndex + IMAGE_VIEWER_ACTIVITY_PATH_LIST_SIZE_MAX)
                    position -= fromIndex
                }
                ImageViewerActivity.putExtras(intent, paths, position)
            }
        }
    }

    /**
     * Back while inside a subdirectory pops one level back; at the archive root the activity
     * finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The stack is the one openFile pushes to; its last entry is the parent of the current
        // folder and is removed once restored. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (mViewModel.navigatePathsList != null) {
                if (!mViewModel.navigatePathsList.isEmpty()) {
                    currentPath = mViewModel.navigatePathsList.last()
                    if (currentPath != null) {
                        mViewModel.navigatePathsList.remove(currentPath)
                        mViewModel.loadArchiveList(currentPath)
                        mBinding.mTitleBar.setTitle(currentPath.name)
                    }
                    return true
                }
            }
            // At the root the activity finishes here, and the event still goes on to super.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Removed again in onStop, so job events reach this screen only while it has not been
        // stopped.
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }

    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }

    private val mOnArchiveChangeListener = object : OnArchiveChangeListener {
        // Background mode swaps the buttons for the inline bar; otherwise a modal progress dialog
        // covers the screen.
        override fun onStart() {
            if (isBackgroundDecompress) {
                mBinding.mProgressBar.show()
                mBinding.layoutCompress.gone()
                return
            }
            AppProgressDialog.show(this@ZipPreviewActivity)
        }

        // Only percentDone is shown; progress and total are not used here.
        override fun onProgress(percentDone: Int, progress: Long, total: Long) {
            if (isBackgroundDecompress) {
                mBinding.mProgressBar.setProgress(percentDone)
                return
            }
            AppProgressDialog.setProgress(percentDone)
        }

        // Dismisses the dialog in either mode; in background mode it also restores the buttons and
        // resets the bar for the next run.
        override fun onFinish() {
            showToast("解压完成!")
            AppProgressDialog.dismiss()
            if (isBackgroundDecompress) {
                mBinding.mProgressBar.gone()
                mBinding.layoutCompress.show()
                mBinding.mProgressBar.reset()
            }
        }

        // The job hands back its own target folder, so this also works in a screen recreated
        // (e.g. by a rotation) while the job ran.
        override fun onFinish(path: Path?) {
            // Opens the extracted folder in the file list unless the decompress_open_directory
            // preference is off; it defaults to on.
            if (path != null && PreferenceUtils.getPrefBoolean(
                    application,
                    "decompress_open_directory",
                    true
                )
            ) {
                val intent = FileListActivity.createViewIntent(path, false)
                startActivitySafe(intent)
            }
        }

        override fun onError(error: String) {
            // The job's error text is shown as it is.
            showToast("解压出错：$error")
            AppProgressDialog.dismiss()
            // As in onFinish, the buttons come back so another extraction can start.
            if (isBackgroundDecompress) {
                mBinding.mProgressBar.gone()
                mBinding.layoutCompress.show()
                mBinding.mProgressBar.reset()
            }
        }
    }

    companion object {
        /**
         * Upper bound on the image list passed to ImageViewerActivity;
         * maybeAddImageViewerActivityExtras cuts a window of this size around the opened image.
         */
        private const val IMAGE_VIEWER_ACTIVITY_PATH_LIST_SIZE_MAX = 1000

        @JvmStatic
        fun start(context: Context, filePath: String) {
            if (File(filePath).exists()) {
                val intent = Intent(context, ZipPreviewActivity::class.java)
                    .putExtra("filePath", filePath)
                context.startActivity(intent)
            } else {
                context.showToast("文件不存在！")
            }

        }
    }
}

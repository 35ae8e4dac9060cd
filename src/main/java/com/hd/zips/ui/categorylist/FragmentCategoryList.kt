/*
 * Shows the device's files of one FileType, grouped by day under date headers, and lets the user
 * open, share, delete, compress or extract them. The view model's files LiveData feeds
 * handlerFile, which sorts the files newest day first, splits them into FileItemGroup sections and
 * hands them to CategoryListAdapter. The adapter's select map (section index to child position to
 * checked flag) holds the multi-selection that the bottom menu, statisticsSelect and unzip all
 * read back through getAllTagList. Extraction copies the archives through FileJobService into a
 * folder from FileUtils.getDecompressionZipDir, records it in the database, and reports progress
 * to mOnArchiveChangeListener, which is only registered between onResume and onStop.
 */
package com.hd.zips.ui.categorylist

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.common.base.BaseMvvmFragment
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.AppUtils
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.IntentUtils
import com.hd.common.utils.StringUtils
import com.hd.common.view.EmptyConfig
import com.hd.zips.R
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.BottomSelectMenuBinding
import com.hd.zips.databinding.FragmentCategoryListBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.entity.CompressItem
import com.hd.zips.manage.FileItem
import com.hd.zips.manage.FileItemGroup
import com.hd.zips.manage.FileType
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.lantarel.wu.dialogs.AdCheckHintDialog
import com.garrobex.common.utils.showToast
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import me.jingbin.library.decoration.GridSpaceItemDecoration
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filejob.FileJobService
import me.zhanghai.android.files.filejob.OnArchiveChangeListener
import me.zhanghai.android.files.filelist.FileItemSet
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.filelist.PasteState
import me.zhanghai.android.files.filelist.createDummyArchiveRoot
import me.zhanghai.android.files.filelist.fileItemSetOf
import me.zhanghai.android.files.filelist.openFileAddress
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.provider.common.toByteString
import me.zhanghai.android.files.util.startActivitySafe
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment: 文件分类列表
 */
class FragmentCategoryList : BaseMvvmFragment<FragmentCategoryListBinding, FragmentCategoryViewModel>() {

    /**
     * Bound to the included bottom bar in initViews, so it must not be touched before initViews
     * has run.
     */
    lateinit var bottomSelectMenuBinding: BottomSelectMenuBinding
    lateinit var mCategoryListAdapter: CategoryListAdapter
    /**
     * Read from the "fileType" argument that getNewFragment stores; it chooses the grid width, the
     * menu items and how a file is opened.
     */
    lateinit var mFileType: FileType
    /**
     * Number of checked files, recomputed from scratch by statisticsSelect; the bottom menu
     * refuses to act at 0 and sharing needs exactly 1.
     */
    var selectCount: Int = 0
    /**
     * Set to true once the result launcher returns RESULT_OK, and passed to
     * AdCheckHintDialog.checkOrShowDialog on every later extract request.
     */
    private var isLookAd = false
    var targetDirectory: Path?=null

    override fun initViews() {
        // Throws if the fragment was built without the "fileType" argument, so instances should
        // come from getNewFragment.
        mFileType = arguments?.getSerializable("fileType") as FileType
        // 设置不开启加载更多
        mBinding.refreshLayout.setEnableLoadMore(false)
        mCategoryListAdapter = CategoryListAdapter(mFileType)

        // Images are laid out four per row and every other type one per row.
        val layout = GridLayoutManager(requireContext(), if (mFileType == FileType.image) 4 else 1)

        if (mFileType == FileType.image) {
            mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(8, false))
        }
        mBinding.recyclerView.setHasFixedSize(true)
        // SectionedSpanSizeLookup takes the adapter and layout manager so section rows can get
        // their own span size within the four-column image grid.
        layout.spanSizeLookup = SectionedSpanSizeLookup(mCategoryListAdapter, layout)
        mBinding.recyclerView.layoutManager = layout
        mBinding.recyclerView.adapter = mCategoryListAdapter
        bottomSelectMenuBinding = BottomSelectMenuBinding.bind(mBinding.root.findViewById(R.id.layoutBottomMenu))
    }

    /**
     * Re-collects the current selection and extracts it; the result launcher calls it after its
     * result comes back as RESULT_OK.
     */
    fun unzip(){
        val selectList:MutableList<String> = mutableListOf()
        val selectMap = mCategoryListAdapter.getSelectMap()
        val allTagList = mCategoryListAdapter.getAllTagList()
        // Outer key is the section index into getAllTagList and inner key the child position in
        // that section's fileList; only entries marked true are taken.
        selectMap.forEach { it: Map.Entry<Int, MutableMap<Int, Boolean>> ->
            it.value.forEach { (childPos, isSelect) ->
                if(isSelect){
                    selectList.add(allTagList[it.key].fileList[childPos].path)
                }
            }
        }
        decompress(selectList)
    }

    override fun setListener() {
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A non-empty query keeps only files whose name contains it (case-sensitive) and an
            // empty one restores the full list; both paths reverse a copy before handlerFile
            // reverses it again, so handlerFile sorts the items in the view model's order.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                if (query.isNotEmpty()) {
                    // Assumes the view model has already delivered a list; a filter runs on a new
                    // list, so the LiveData value itself is not reordered here.
                    val list: MutableList<FileItem> = mViewModel.files.value!!.filter {
                        it.name.contains(query)
                    }.toMutableList()
                    list.reverse()
                    handlerFile(list)
                }else{
                    val allFiles = mViewModel.files.value?.toMutableList()
                    if (!allFiles.isNullOrEmpty()) {
                        allFiles.reverse()
                        handlerFile(allFiles)
                    }
                }

            }

        })
        // Pull-to-refresh reloads from the view model, whose result comes back through the files
        // observer in initDat.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadFiles(mFileType)
        }
        mCategoryListAdapter.setOnBtnItemListener(object : CategoryListAdapter.OnBtnItemListener {
            override fun onClickMenu(file: FileItem, v: View) {
                showItemMoreMenu(v, file)
            }

            override fun onClickItem(file: FileItem, v: View) {
                openFile(v, file)
            }

            override fun onCheckSelectClickItem(selectMap: Map<Int, MutableMap<Int, Boolean>>) {
                statisticsSelect()
            }

        })
        // Nothing happens but a toast when no file is checked; otherwise a popup offers the batch
        // actions.
        bottomSelectMenuBinding.btnNext.setOnClickListener {
            if (selectCount == 0) {
                requireActivity().showToast("请选择文件!")
                return@setOnClickListener
            } else {
                PopupMenu(requireActivity(), it).apply {
                    menuInflater.inflate(R.menu.category_more_menu, this.menu)

                    if (mFileType != FileType.zip) {
                        // Extraction is only offered for the zip category; the item stays visible
                        // but disabled for the others.
                        this.menu.findItem(R.id.menu_unzip).isEnabled = false
                    }
                }.run {
                    show()
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_unzip, R.id.menu_zip -> {
                                val selectList: MutableList<String> = mutableListOf()
                                val selectMap = mCategoryListAdapter.getSelectMap()
                                val allTagList = mCategoryListAdapter.getAllTagList()
                                selectMap.forEach { it: Map.Entry<Int, MutableMap<Int, Boolean>> ->
                                    it.value.forEach { (childPos, isSelect) ->
                                        if (isSelect) {
                                            selectList.add(allTagList[it.key].fileList[childPos].path)
                                        }
                                    }
                                }
                                if (item.itemId == R.id.menu_unzip) {
                                    // Extraction from the bottom menu goes through
                                    // AdCheckHintDialog and only runs when its callback passes
                                    // true; the result launcher offers a second route back into
                                    // extraction through unzip.
                                    AdCheckHintDialog.checkOrShowDialog(requireContext(), isLookAd, resultLauncher) {
                                        if(it){
                                            decompress(selectList)

                                        }
                                    }
                                } else {
                                    CompressActivity.start(
                                        requireActivity(),
                                        CompressItem(selectList)
                                    )
                                }
                            }
                            R.id.menu_share -> {
                                // selectCount is exactly 1 here, so the nested loops below reach a
                                // single checked file and share only that one.
                                if (selectCount == 1) {
                                    val selectMap = mCategoryListAdapter.getSelectMap()
                                    val allTagList = mCategoryListAdapter.getAllTagList()
                                    selectMap.forEach { selectItem ->


                                        selectItem.value.forEach { (key, value) ->
                                            if (value) {
                                                val item = allTagList[selectItem.key].fileList[key]
                                                IntentUtils.shareFile(requireActivity(), item.path, item.mimeType)
                                            }
                                        }
                                    }
                                } else {
                                    requireActivity().showToast("只能单个文件分享!")
                                }
                            }
                            R.id.menu_del -> {
                                val selectList: MutableList<String> = mutableListOf()
                                val selectMap = mCategoryListAdapter.getSelectMap()
                                val allTagList = mCategoryListAdapter.getAllTagList()
                                selectMap.forEach { it: Map.Entry<Int, MutableMap<Int, Boolean>> ->
                                    it.value.forEach { (childPos, isSelect) ->
                                        if (isSelect) {
                                            val item = allTagList[it.key].fileList[childPos]
                                            selectList.add(item.path)
                                        }
                                    }
                                }
                                delFile(selectList)
                            }
                        }
                        true
                    }
                }
            }
        }

    }

    /**
     * Expects at least one path; the first one names the default folder offered by NameDialog,
     * e.g. "photos.tar.gz" splits on "." and becomes "photos".
     */
    private fun decompress(selectList: List<String>) {
        var fileName = File(selectList[0]).name
        try {
            val split = fileName.split(".")
            fileName = split[0]
        } catch (e: Exception) {
        }
        val folderNameDialog = NameDialog()
        folderNameDialog.show(
            requireActivity(),
            fileName
        ) { dirName ->
            val list = selectList.map { path ->
                val fileItem = path.stringToPath().loadFileItem()
                // The copy job receives these archive-root items, not the plain archive files.
                fileItem.createDummyArchiveRoot()

            }.toTypedArray()

            val fileItemSet = fileItemSetOf(
                *list
            )
            // A copying PasteState collects the items; its files are turned into a URI-sorted path
            // list for FileJobService.copy.
            PasteState().apply {
                isCopy = true
                files.addAll(fileItemSet)
            }.run {
                val decompressionZipDir = FileUtils.getDecompressionZipDir(dirName)
                // The job's target folder; the job hands it back to the listener's onFinish(path),
                // which opens it once extraction completes.
                targetDirectory = decompressionZipDir.stringToPath()
                val pathList = makePathListForJob(files)
                FileJobService.copy(pathList, targetDirectory!!, requireContext())

                // A new entity is filled in and inserted on every decompression, so one started
                // before this insert cannot overwrite its fields. It is written off the main
                // thread, and at the same moment the copy job is started, not when the job finishes.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Only the directory name, its path and a "yyyy-MM-dd HH:mm" timestamp are
                    // stored; formatStr is left empty.
                    val item = DecompressItemEntity("","","","")
                    item.directoryName = dirName
                    item.directoryPath = decompressionZipDir
                    item.createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")
                    item.formatStr = ""
                    AppDatabase.getInstance(application).decompressItemDao().insert(item)
                }
            }
        }
    }

    /**
     * Zip files open in ZipPreviewActivity and other non-apk files through IntentUtils.openFile;
     * both record a recent-use entry, while apk files go to the installer and record none.
     */
    private fun openFile(v: View, file: FileItem) {
        if (mFileType == FileType.zip) {
            ZipPreviewActivity.start(requireContext(), file.path)
            // 添加最近使用记录
            mViewModel.addRecenylyRecord(file, mFileType)
            return
        }

        if (mFileType == FileType.apk) {
            // Without permission to install unknown apps, a dialog sends the user to the settings
            // screen and the install is not started; the user has to tap the file again
            // afterwards.
            if (!isHasInstallPermissionWithO(requireContext())) {
                val alertDialog = AlertDialog.Builder(activity).create()
                alertDialog.setMessage("请同意" + StringUtils.getAppName(activity!!.application) + "安装应用权限!")
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE, "确定"
                ) { dialog, which -> startInstallPermissionSettingActivity(activity!!) }
                alertDialog.show()
                return
            }
            // The installer gets both the raw path and a content URI built by
            // IntentUtils.getVideoContentUri for the same file.
            AppUtils.install(
                requireActivity(),
                file.path,
                IntentUtils.getVideoContentUri(
                    requireContext(),
                    file.path
                )
            )
            return
        }
        IntentUtils.openFile(
            requireActivity(),
            File(file.path),
            file.mimeType
        )
        // 添加最近使用记录
        mViewModel.addRecenylyRecord(file, mFileType)
    }

    /**
     * Per-item popup for one file; unlike the bottom menu, it works on this file alone and ignores
     * the checked selection.
     */
    private fun showItemMoreMenu(v: View, file: FileItem) {
        PopupMenu(requireContext(), v).apply {
            menuInflater.inflate(R.menu.category_list_item_menu, this.menu)
            if (mFileType != FileType.zip) {
                // For non-zip types the same menu entry is relabelled "压缩" and leads to
                // compression instead of extraction.
                this.menu.findItem(R.id.menu_unzip).title = "压缩"
            }
        }.run {
            show()
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_open -> {
                        openFile(v, file)
                    }
                    R.id.menu_unzip -> {
                        val selectList: MutableList<String> = mutableListOf(file.path)
                        if (mFileType != FileType.zip) {
                            CompressActivity.start(requireActivity(), CompressItem(selectList))
                        } else {
                            // Extraction from the item menu calls decompress directly, without the
                            // AdCheckHintDialog step used by the bottom menu.
                            decompress(selectList)
                        }
                    }
                    R.id.menu_share -> {
                        IntentUtils.shareFile(requireActivity(), file.path, file.mimeType)
                    }
                    R.id.menu_open_file_address ->{
                        openFileAddress(file.path,requireContext())
                    }
                    R.id.menu_del -> {
                        delFile(mutableListOf(file.path))
                    }
                }
                true
            }
        }
    }

    private fun makePathListForJob(files: FileItemSet): List<Path> {
        // Sorting by URI gives the copy job the same path order for the same set of files,
        // whatever order the set iterates in.
        return files.map { it.path }.sortedBy { it.toUri() }
    }


    /**
     * 统计选中的文件列表
     */
    fun statisticsSelect() {
        // Resets the count and total, then walks every true entry; two checked files of 1024 and
        // 2048 bytes give selectCount 2 and a size of 3072 bytes formatted by
        // FileUtils.getFormatSize.
        val selectMap = mCategoryListAdapter.getSelectMap()

        var selectSize: Long = 0L
        selectCount = 0
        val allTagList = mCategoryListAdapter.getAllTagList()
        selectMap.forEach { selectItem ->
            selectItem.value.forEach { (key, value) ->
                if (value) {
                    selectCount++
                    val item = allTagList[selectItem.key].fileList[key]
                    selectSize += item.fileLength
                }
            }
        }
        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(selectSize)
        bottomSelectMenuBinding.textSelectNum.text = "$selectCount"
    }

    /**
     * 删除文件
     */
    private fun delFile(selectList: List<String>) {
        // An empty list shows no dialog and deletes nothing.
        if (selectList.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setMessage("是否删除选择的文件?")
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "删除"
            ) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Deletion and FileUtils.scanFile run on the IO dispatcher, one path at a
                    // time, so the main thread is not blocked.
                    selectList.forEach { path ->
                        FileUtils.delFile(File(path))
                        FileUtils.scanFile(requireContext(), path)
                    }
                    withContext(Dispatchers.Main) {
                        // Old positions would no longer match the reloaded sections, so the
                        // selection is cleared and the bottom bar is recomputed to zero before the
                        // list refreshes.
                        mCategoryListAdapter.getSelectMap().clear()
                        statisticsSelect()
                        // Starts a refresh, which runs the refresh listener set in setListener and
                        // reloads the files from the view model.
                        mBinding.refreshLayout.autoRefresh()
                    }
                }
            }

            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE, "取消"
            ) { _, _ ->
            }
            alertDialog.show()
        }
    }


    override fun initData() {
        // Every new files value rebuilds the sections through handlerFile.
        mViewModel.files.observe(this, {
            handlerFile(it)
        })

        // The first load comes from this programmatic refresh, not from a direct loadFiles call.
        mBinding.refreshLayout.autoRefresh()
        mBinding.linearAd.loadBannerAd()
    }


    /**
     * Always stops the refresh spinner first, so it also stops when the result is empty and only
     * the empty hint is shown.
     */
    fun handlerFile(files: List<FileItem>) {
        mBinding.refreshLayout.finishRefresh()
        if (files.isNotEmpty()) {
            // Reverses the list in place before the sort; Collections.sort is stable, so files of
            // the same day keep the order left by this reverse.
            Collections.reverse(files)

            val list: MutableList<FileItemGroup> = ArrayList()
            var fileItemGroup: FileItemGroup = FileItemGroup()
            var childList: MutableList<FileItem> = mutableListOf()
            Collections.sort(files, object : Comparator<FileItem?> {
                override fun compare(o1: FileItem?, o2: FileItem?): Int {
                    // Only the part of dateTime before the first space is compared, so all files
                    // of one day compare equal.
                    val dateTime1 = o1!!.dateTime.split(" ")[0]
                    val dateTime2 = o2!!.dateTime.split(" ")[0]
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    var result = 0
                    try {
                        val date2: Date = simpleDateFormat.parse(dateTime2)
                        val date1: Date = simpleDateFormat.parse(dateTime1)
                        // date2 against date1 puts later days first; a date that fails to parse
                        // compares equal to everything.
                        result = date2.compareTo(date1)
                    } catch (e: ParseException) {
                    }
                    return result
                }
            })

            var date = ""
            // Walks the sorted files and closes a section each time the day changes; e.g. days D,
            // D, E give section D with 2 files and section E with 1.
            for (fileItem in files) {
                val createDate = fileItem.dateTime.split(" ")[0]

                if (date != createDate) {
                    // The first file finds date still empty, so it only starts the first section
                    // and nothing is flushed.
                    if (!TextUtils.isEmpty(date)) {
                        fileItemGroup.childFileSize = childList.size
                        fileItemGroup.fileList = childList
                        fileItemGroup.createDate = date
                        list.add(fileItemGroup)
                        fileItemGroup = FileItemGroup()
                        fileItemGroup.createDate = createDate
                        childList = java.util.ArrayList<FileItem>()
                    }
                }
                childList.add(fileItem)
                date = createDate
            }
            // The last section is never flushed inside the loop, so it is completed and added
            // here.
            fileItemGroup.childFileSize = childList.size
            fileItemGroup.fileList = childList
            fileItemGroup.createDate = date
            mBinding.linearEmpty.hideHint()
            list.add(fileItemGroup)

            mCategoryListAdapter.setData(list)
        } else {
            mBinding.linearEmpty.showHint(
                EmptyConfig.createNewInstance(
                    "什么都没有",
                    com.hd.common.R.mipmap.empty_data
                )
            )
        }
    }

    /**
     * 是否安装未知来源权限
     */
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        // A null context or package manager yields false, so the permission dialog is shown.
        return context?.packageManager?.canRequestPackageInstalls() ?: false
    }

    /**
     * Opens the unknown-sources settings page for this package; a null activity does nothing.
     */
    private fun startInstallPermissionSettingActivity(context: Activity?) {
        context ?: return
        val packageURI = Uri.parse("package:" + context.packageName)
        val intent =
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The request code is passed here, but no result handling for it appears in this class.
        startActivityForResult(intent, REQUEST_CODE_APP_INSTALL)
    }

    private val REQUEST_CODE_APP_INSTALL = 10

    // 路径分隔符 '/'
    val SEPARATOR: Byte = 47
    private val SEPARATOR_BYTE_STRING = SEPARATOR.toByteString()

    companion object {
        // The FileType travels as a Serializable in the arguments bundle under "fileType", the key
        // initViews reads back.
        fun getNewFragment(mFileType: FileType): FragmentCategoryList {
            return FragmentCategoryList().apply {
                arguments = bundleOf(Pair("fileType", mFileType))
            }
        }
    }

    /**
     * Registered in a property initializer, i.e. at construction, which meets the rule that
     * registerForActivityResult be called before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Marks the ad as watched before extracting the current selection through unzip.
            isLookAd = true
            unzip()
        }
    }

    override fun onResume() {
        super.onResume()

        // Added on every resume and removed on stop, so progress dialogs and the open-folder step
        // only happen while the fragment is visible.
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }
    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }

    private val mOnArchiveChangeListener = object : OnArchiveChangeListener{
        override fun onStart() {
            // The progress dialog is opened when the job reports its start, not when decompress
            // launches it.
            AppProgressDialog.show(requireContext())
        }

        override fun onProgress(percentDone: Int, progress: Long, total: Long) {
            // Only the percentage is shown; progress and total are not used.
            AppProgressDialog.setProgress(percentDone)
        }

        override fun onFinish() {
            AppProgressDialog.dismiss()
            showToast("解压完成")
        }

        // The job hands back its own target folder, so this also works in a fragment recreated
        // (e.g. by a rotation) while the job ran.
        override fun onFinish(path: Path?) {
            // Opens the folder only when a path is given and the "decompress_open_directory"
            // preference, which defaults to true, is on.
            if(path != null && PreferenceUtils.getPrefBoolean(application,"decompress_open_directory",true)){
                // 是否自动打开解压后的文件夹
                val intent: Intent = FileListActivity.createViewIntent(path, false)
                this@FragmentCategoryList.startActivitySafe(intent)
            }
        }

        override fun onError(error: String) {
            // Closes the progress dialog; the error text is not shown.
            AppProgressDialog.dismiss()
        }
    }
}

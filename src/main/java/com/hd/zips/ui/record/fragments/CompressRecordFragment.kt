/*
 * Shows the compression records as a list grouped into sections by day, and runs actions on the
 * checked entries from a bottom menu. Records from the view model's LiveData are copied, sorted
 * newest day first and split into CompressRecordItemGroup sections by the date part of createTime,
 * and these sections are handed to the adapter. The adapter's selectMap (section index, then item
 * index, then checked flag) is shared by every action: statisticsSelect recounts it into
 * selectCount and the size label, and the popup menu reads selectCount to decide which actions may
 * run. Extraction goes through FileJobService, and its progress reaches this fragment through a
 * listener registered in onResume and removed in onStop.
 */
package com.hd.zips.ui.record.fragments

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.common.base.BaseMvvmFragment
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.IntentUtils
import com.hd.common.view.EmptyConfig
import com.hd.zips.R
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.BottomSelectMenuBinding
import com.hd.zips.databinding.RecordListLayoutBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.record.RecordTabActivity
import com.garrobex.common.utils.showToast
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.guessFromPath
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filejob.FileJobService
import me.zhanghai.android.files.filejob.OnArchiveChangeListener
import me.zhanghai.android.files.filelist.FileItemSet
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.filelist.PasteState
import me.zhanghai.android.files.filelist.createDummyArchiveRoot
import me.zhanghai.android.files.filelist.fileItemSetOf
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.util.startActivitySafe

class CompressRecordFragment : BaseMvvmFragment<RecordListLayoutBinding, CompressRecordViewModel>() {
    lateinit var bottomSelectMenuBinding: BottomSelectMenuBinding
    lateinit var mRecordListAdapter: RecordCompressListAdapter
    /**
     * Count of checked entries from the last statisticsSelect call. The menu reads this cached
     * value and does not recount, so it is only as current as that call.
     */
    var selectCount = 0
    /**
     * Set only when an extraction starts from the menu. It holds the folder derived from the name
     * the user typed.
     */
    var targetDirectory: Path? = null
    /**
     * Receives extraction job events. On start it shows the progress dialog, on each progress
     * event it sets the percent, and on success or error it dismisses the dialog.
     */
    private val mOnArchiveChangeListener: OnArchiveChangeListener = object : OnArchiveChangeListener {
        override fun onFinish(path: Path?) {
            super.onFinish(path)
            // Nothing opens when the job reports no path or when the "decompress_open_directory"
            // preference is off. That preference is read with a default of true.
            if (path != null && PreferenceUtils.getPrefBoolean(application, "decompress_open_directory", true)) {
                // The job hands back its own target folder, so this also works in a fragment
                // recreated (e.g. by a rotation) while the job ran.
                val intent = FileListActivity.createViewIntent(path, false)
                startActivitySafe(intent)
            }
        }

        override fun onStart() {
            AppProgressDialog.show(requireContext())
        }

        override fun onProgress(percentDone: Int, progress: Long, total: Long) {
            AppProgressDialog.setProgress(percentDone)
        }

        // After a finished extraction, the toast is shown and the hosting RecordTabActivity is
        // asked to update the list at index 0. The cast assumes this fragment always sits in that
        // activity.
        override fun onFinish() {
            AppProgressDialog.dismiss()
            showToast(requireContext(), "解压完成")
            (activity as RecordTabActivity).updateList(0)
        }

        // The error text is not shown. Only the dialog is closed.
        override fun onError(error: String) {
            AppProgressDialog.dismiss()
        }
    }

    companion object {
        fun getNewFragment(): CompressRecordFragment {
            return CompressRecordFragment()
        }
    }

    override fun initViews() {
        mBinding.refreshLayout.setEnableLoadMore(false)
        mRecordListAdapter = RecordCompressListAdapter()
        // With one span every row is full width. SectionedSpanSizeLookup asks the adapter whether
        // a position is a header or an item, so headers and records each get their own row.
        val manager = GridLayoutManager(requireContext(), 1)
        mBinding.recyclerView.setHasFixedSize(true)
        manager.setSpanSizeLookup(SectionedSpanSizeLookup(mRecordListAdapter, manager))
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = mRecordListAdapter
        // The bottom menu is an included layout. It is looked up by id inside this fragment's root
        // view, so it can only be bound after mBinding exists.
        bottomSelectMenuBinding = BottomSelectMenuBinding.bind(mBinding.root.findViewById(R.id.layoutBottomMenu))
    }

    override fun setListener() {
        // Pull-to-refresh only reloads. The result comes back through the recordListData observer,
        // which calls handlerFile, and handlerFile ends the refresh animation with finishRefresh.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadRecordData()
        }
        mRecordListAdapter.setOnBtnItemListener(object :
            RecordCompressListAdapter.OnBtnItemListener {
            override fun onClickItem(file: CompressItemEntity, v: View) {
                // Opens the archive preview and records the entry in the recent list through the
                // view model.
                ZipPreviewActivity.start(requireContext(), file.zipPath)
                mViewModel.addRecenylyRecord(file)
            }

            override fun onCheckSelectClickItem(selectMap: MutableMap<Int, MutableMap<Int, Boolean>>) {
                // The map passed in is not used. statisticsSelect reads the adapter's selectMap
                // directly.
                statisticsSelect()
            }
        })
        //选择菜单
        bottomSelectMenuBinding.btnNext.setOnClickListener {
            // A selectCount of 0 keeps the popup closed. So every action below runs only after
            // statisticsSelect has counted at least one checked entry.
            if (selectCount == 0) {
                showToast(requireActivity(), "请选择文件!")
                return@setOnClickListener
            }
            val menu = PopupMenu(requireActivity(), it)
            menu.menuInflater.inflate(R.menu.compress_more_menu, menu.menu)
            menu.show()
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_del -> {
                        delFile()
                    }

                    R.id.menu_open -> {
                        // With exactly one checked entry, the nested walk over selectMap reaches
                        // one true flag. It then opens the file list at the folder that contains
                        // that archive.
                        if (selectCount == 1) {
                            val selectMap = mRecordListAdapter.selectMap
                            val allTagList = mRecordListAdapter.allTagList
                            selectMap.forEach { (i, map) ->
                                map.forEach { (j, isSelect) ->
                                    if (isSelect) {
                                        val entity = allTagList[i].fileList[j]
                                        val intent = FileListActivity.createViewIntent(entity.zipPath.stringToPath().parent, false)
                                        startActivitySafe(intent)
                                    }
                                }
                            }
                        } else {
                            showToast(requireActivity(), "只能单个文件查看!")
                        }
                    }

                    R.id.menu_zip -> {
                        // Collects the zipPath of every checked entry, in the order the maps
                        // iterate. The first path supplies the suggested folder name.
                        val pathList = ArrayList<String>()
                        val selectMap = mRecordListAdapter.selectMap
                        val allTagList = mRecordListAdapter.allTagList
                        selectMap.forEach { (i, map) ->
                            map.forEach { (j, isSelect) ->
                                if (isSelect) {
                                    pathList.add(allTagList[i].fileList[j].zipPath)
                                }
                            }
                        }
                        var zipName = File(pathList[0]).name
                        try {
                            // Keeps the text before the first dot, so "backup.tar.zip" is
                            // suggested as "backup".
                            zipName = zipName.split(".")[0]
                        } catch (_: Exception) {
                        }
                        val dialog = NameDialog()
                        // When the user confirms a name, each selected path is loaded as a file
                        // item, wrapped with createDummyArchiveRoot, and copied by FileJobService
                        // into the folder that FileUtils.getDecompressionZipDir derives from that
                        // name. The database record is written by a separate coroutine started
                        // right after the job, so the insert does not wait for the extraction to
                        // finish.
                        dialog.show(
                            requireActivity(),
                            zipName,
                            newName = {
                                val files = pathList
                                    .map { it.stringToPath() }
                                    .map { path -> path.loadFileItem() }
                                    .map { fileItem -> fileItem.createDummyArchiveRoot() }
                                val state = PasteState()
                                state.copy = true
                                state.files.addAll(fileItemSetOf(*files.toTypedArray()))
                                val targetPath =
                                    FileUtils.getDecompressionZipDir(it)
                                targetDirectory = targetPath.stringToPath()
                                FileJobService.copy(
                                    makePathListForJob(state.files),
                                    targetDirectory!!,
                                    requireContext()
                                )

                                lifecycleScope.launch(Dispatchers.IO) {
                                    // This runs on the IO dispatcher because the database insert
                                    // must not run on the main thread. A new entity for each
                                    // extraction, so an earlier one cannot overwrite its fields.
                                    val item = DecompressItemEntity("", "", "", "")
                                    // The user's typed name becomes directoryName, and the derived
                                    // folder becomes directoryPath.
                                    item.directoryName = it
                                    item.directoryPath = targetPath
                                    // createTime is stored to the minute, in the same "yyyy-MM-dd
                                    // HH:mm" shape whose date part handlerFile splits off for
                                    // grouping.
                                    item.createTime =
                                        DateUtils.getDate("yyyy-MM-dd HH:mm")
                                    item.formatStr = ""
                                    // The database is opened with the application object, not the
                                    // fragment's context.
                                    AppDatabase.getInstance(application).decompressItemDao()
                                        .insert(item)
                                }
                            }
                        )
                    }

                    R.id.menu_share -> {
                        // Sharing needs exactly one checked entry. The MIME type is guessed from
                        // the archive path before the file is passed to IntentUtils.shareFile.
                        if (selectCount == 1) {
                            val selectMap = mRecordListAdapter.selectMap
                            val allTagList = mRecordListAdapter.allTagList
                            selectMap.forEach { (i, map) ->
                                map.forEach { (j, isSelect) ->
                                    if (isSelect) {
                                        val entity = allTagList[i].fileList[j]
                                        IntentUtils.shareFile(
                                            requireActivity(),
                                            entity.zipPath,
                                            MimeType.guessFromPath(entity.zipPath)
                                        )
                                    }
                                }
                            }
                        } else {
                            showToast(requireActivity(), "只能单个文件分享!")
                        }
                    }

                    R.id.menu_rename -> {
                        // Renaming keeps the folder and extension and replaces only the base name.
                        // For example, zipPath "/x/old.zip" with the typed name "new" becomes
                        // "/x/new.zip".
                        if (selectCount == 1) {
                            val selectMap = mRecordListAdapter.selectMap
                            val allTagList = mRecordListAdapter.allTagList
                            selectMap.forEach { (i, map) ->
                                map.forEach { (j, isSelect) ->
                                    if (isSelect) {
                                        val entity = allTagList[i].fileList[j]
                                        val dialog = NameDialog()
                                        dialog.show(
                                            requireActivity(),
                                            entity.name,
                                            "重命名",
                                            "重命名",
                                            newName = {
                                                val file = File(entity.zipPath)
                                                val targetFilePath = "${file.parent}/$it.${file.extension}" // the record's name has no extension
                                                val res =
                                                    FileUtils.renameToFile(file, targetFilePath)
                                                showToast(
                                                    this,
                                                    if (res) "重命名成功" else "重命名失败"
                                                )
                                                if (res) {
                                                    // This entity is the same object held in the
                                                    // adapter's list. Its new path and name are saved
                                                    // through the view model, and autoRefresh then runs
                                                    // the refresh listener, which reloads the records.
                                                    entity.zipPath = targetFilePath
                                                    entity.name = it
                                                    mViewModel.updateCompressItem(entity)
                                                    mBinding.refreshLayout.autoRefresh()
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        } else {
                            showToast(this, "请选择单个文件重命名")
                        }
                    }
                }
                // Returning true marks each menu click as handled, including ids not listed above.
                true
            }
        }
    }

    /**
     * The job gets the paths sorted by URI, so their order does not depend on how the FileItemSet
     * iterates.
     */
    private fun makePathListForJob(files: FileItemSet): List<Path> {
        return files.map { it.path }.sortedBy { it.toUri() }
    }

    /**
     * 统计选择文件大小
     * */
    fun statisticsSelect() {
        // Counts are rebuilt from scratch on every call: the counter and the total are reset, and
        // only flags set to true add to them. For example, two checked entries of 1024 and 2048
        // bytes give selectCount 2 and a size of 3072, formatted by FileUtils.getFormatSize.
        val selectMap = mRecordListAdapter.selectMap
        selectCount = 0
        var size = 0L
        val allTagList = mRecordListAdapter.allTagList
        selectMap.forEach { (i, map) ->
            map.forEach { (j, isSelect) ->
                if (isSelect) {
                    selectCount++
                    val entity = allTagList[i].fileList[j]
                    size += entity.size
                }
            }
        }
        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(size)
        bottomSelectMenuBinding.textSelectNum.text = selectCount.toString()
    }

    /**
     * 删除文件
     * */
    private fun delFile() {
        // Asks for confirmation first. Nothing is deleted unless the positive button is pressed.
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setMessage("是否删除选择的文件?")
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "删除") { _, _ ->
            val selectMap = mRecordListAdapter.selectMap
            // The section and item indexes in the map point into this allTagList. It is captured
            // together with the copy below, before the coroutine starts.
            val allTagList = mRecordListAdapter.allTagList
            // The loop below walks a copy taken here, so taps on the list while it deletes cannot
            // change the map it iterates.
            val selected = selectMap.mapValues { it.value.toMap() }
            lifecycleScope.launch(Dispatchers.IO) {
                selected.forEach { (i, map) ->
                    map.forEach { (j, isSelect) ->
                        if (isSelect) {
                            val entity = allTagList[i].fileList[j]
                            val file = File(entity.zipPath)
                            // The archive file is deleted first. The parent folder's delete then
                            // only succeeds if that folder is empty, because File.delete does not
                            // remove a directory that still has entries.
                            file.delete()
                            file.parentFile?.delete()
                            FileUtils.scanFile(requireContext(), file.path)
                            // For each deleted file, its path is passed to FileUtils.scanFile and
                            // its record is removed through the view model.
                            mViewModel.delCompressItem(entity)
                        }
                    }
                }
                // Back on the main thread, the selection is cleared, because its indexes describe
                // the old grouping. statisticsSelect then resets the labels to zero, and
                // autoRefresh reloads the list.
                withContext(Dispatchers.Main) {
                    selectMap.clear()
                    statisticsSelect()
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ -> }
        dialog.show()
    }

    fun update() {

    }

    override fun initData() {
        // The fragment itself is the lifecycle owner for this observer. Every new record list is
        // grouped again from scratch.
        mViewModel.recordListData.observe(this, {
            // handlerFile reverses and sorts in place, so it gets a copy, not the view model's list.
            handlerFile(ArrayList(it))
        })
        mViewModel.loadRecordData()
    }

    /**
     * Any call, empty or not, ends the pending refresh first.
     */
    private fun handlerFile(records: List<CompressItemEntity>) {
        mBinding.refreshLayout.finishRefresh()
        if (records.isNotEmpty()) {
            // Reversing before the sort matters for order within a day. Collections.sort is stable
            // and the comparator compares only dates, so records from the same day keep the
            // reversed incoming order.
            Collections.reverse(records)
            val groups = ArrayList<CompressRecordItemGroup>()
            var group = CompressRecordItemGroup()
            var fileList = ArrayList<CompressItemEntity>()
            //先给records按照时间降序
            Collections.sort(records, object : Comparator<CompressItemEntity?> {
                override fun compare(o1: CompressItemEntity?, o2: CompressItemEntity?): Int {
                    val time1 = o1!!.createTime.split(" ")[0]
                    val time2 = o2!!.createTime.split(" ")[0]
                    // Only the "yyyy-MM-dd" part is compared, and the arguments are swapped to
                    // sort newest first. A date that fails to parse compares as equal.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        return (sdf.parse(time2)).compareTo(sdf.parse(time1))
                    } catch (ignored: ParseException) {
                    }
                    return 0
                }
            })

            // Records are grouped by runs of equal dates. preCreateTime starts empty, so the first
            // record never closes a group. For example, days A, A, B give a group A with 2 files
            // followed by a group B with 1 file.
            var preCreateTime = ""
            records.forEach {
                val createTime = it.createTime.split(" ")[0]
                if (preCreateTime != createTime && preCreateTime.isNotEmpty()) {
                    group.childFileSize = fileList.size
                    group.fileList = fileList
                    group.createDate = preCreateTime
                    groups.add(group)
                    group = CompressRecordItemGroup()
                    group.createDate = createTime
                    fileList = ArrayList<CompressItemEntity>()
                }
                fileList.add(it)
                preCreateTime = createTime
            }
            // The last run is closed after the loop. Since the list is not empty here, at least
            // one group is always added.
            group.childFileSize = fileList.size
            group.fileList = fileList
            group.createDate = preCreateTime
            mBinding.linearEmpty.hideHint()
            groups.add(group)
            mRecordListAdapter.setData(groups)
        } else {
            // With no records, the empty hint is shown instead of the list.
            mBinding.linearEmpty.showHint(
                EmptyConfig.createNewInstance(
                    "什么记录也没有", com.hd.common.R.mipmap.empty_data
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The extraction listener is active from onResume until onStop. Its callbacks call
        // requireContext, so they should arrive only while the fragment is attached.
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }

    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }
}

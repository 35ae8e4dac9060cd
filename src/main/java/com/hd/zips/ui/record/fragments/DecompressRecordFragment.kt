/*
 * Shows the decompression records as a list of date sections and runs compress, rename and delete
 * on the records the user selects. Each time the view model's recordListData emits, handlerFile
 * sorts a copy newest day first, groups it into DecompressRecordItemGroup sections and hands them
 * to the adapter. The adapter owns the selection map, keyed by section index and then child index.
 * statisticsSelect recounts that map into selectCount, which decides whether the bottom menu
 * opens. setListener uses mRecordListAdapter and bottomSelectMenuBinding, which are lateinit and
 * assigned in initViews, so initViews must run first.
 */
package com.hd.zips.ui.record.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.common.base.BaseMvvmFragment
import com.hd.common.dialog.AppLoadingDialog
import com.hd.common.ext.gone
import com.hd.common.utils.FileUtils
import com.hd.common.view.EmptyConfig
import com.hd.zips.R
import com.hd.zips.databinding.BottomSelectMenuBinding
import com.hd.zips.databinding.RecordListLayoutBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.garrobex.common.utils.showToast
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.util.startActivitySafe

/**
 * 解压记录
 */
class DecompressRecordFragment : BaseMvvmFragment<RecordListLayoutBinding, DecompressRecordViewModel>() {
    /**
     * Number of checked children as of the last statisticsSelect call. The adapter does not update
     * it directly. Zero blocks the bottom menu, and rename needs exactly one.
     */
    var selectCount = 0
    lateinit var bottomSelectMenuBinding: BottomSelectMenuBinding
    /**
     * Holds the section list and the selection map. The selection map's indices are only
     * meaningful against the list from getAllTagList at the same moment.
     */
    lateinit var mRecordListAdapter: RecordDecompressListAdapter

    companion object {

        /**
         * The getter builds a new fragment on every access.
         */
        val newFragment: DecompressRecordFragment
            get() = DecompressRecordFragment()

    }

    override fun initViews() {
        // Load-more is off, so only pull-to-refresh or autoRefresh reloads the records.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mRecordListAdapter = RecordDecompressListAdapter()

        // One span per row; SectionedSpanSizeLookup lets header and item rows share the grid.
        val gridLayoutManager = GridLayoutManager(requireContext(), 1)
        mBinding.recyclerView.setHasFixedSize(true)
        gridLayoutManager.spanSizeLookup = SectionedSpanSizeLookup(mRecordListAdapter, gridLayoutManager)

        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = mRecordListAdapter
        // The bottom menu comes from an included layout, and its count and size labels are hidden.
        bottomSelectMenuBinding = BottomSelectMenuBinding.bind(mBinding.root.findViewById(R.id.layoutBottomMenu))
        bottomSelectMenuBinding.textSelectNum.gone()
        bottomSelectMenuBinding.textFileSize.gone()
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // The reload result comes back through the recordListData observer in initData, and
            // handlerFile then ends the refresh.
            mViewModel.loadRecordData()
        }

        //子项点击
        mRecordListAdapter.setOnBtnItemListener(object : RecordDecompressListAdapter.OnBtnItemListener {
            override fun onClickItem(file: DecompressItemEntity, v: View) {
                // Opens the file list screen at the record's extracted directory.
                val path = file.directoryPath.stringToPath()
                startActivitySafe(FileListActivity.createViewIntent(path, false))
            }

            override fun onCheckSelectClickItem(selectMap: Map<Int, MutableMap<Int, Boolean>>) {
                // The passed map is ignored, and the count is rebuilt from the adapter's own map.
                statisticsSelect()
            }
        })

        bottomSelectMenuBinding.btnNext.setOnClickListener {
            if (selectCount == 0) {
                requireActivity().showToast("请选择文件!")
                return@setOnClickListener
            }
            val popupMenu = PopupMenu(requireActivity(), it)
            popupMenu.menuInflater.inflate(R.menu.decompress_more_menu, popupMenu.menu)
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.menu_zip -> {
                        val zipFiles = ArrayList<String>()
                        val selectMap = mRecordListAdapter.getSelectMap()
                        val allTagList = mRecordListAdapter.getAllTagList()
                        // Walks every section and child. An entry marked true adds that child's
                        // directoryPath, looked up by section index and child index.
                        selectMap.forEach { (parentPos, mutableMap) ->
                            mutableMap.forEach { (childPos, isSelect) ->
                                if (isSelect) {
                                    zipFiles.add(allTagList[parentPos].fileList[childPos].directoryPath)
                                }
                            }
                        }
                        // The compress screen receives the collected directory paths.
                        CompressActivity.start(requireActivity(), CompressItem(zipFiles))
                    }

                    R.id.menu_rename -> {
                        // With exactly one entry checked, the nested loop below reaches a single
                        // record and opens one dialog.
                        if (selectCount != 1) {
                            showToast("请选择单个文件重命名")
                        } else {
                            val selectMap = mRecordListAdapter.getSelectMap()
                            val allTagList = mRecordListAdapter.getAllTagList()
                            selectMap.forEach {
                                it.value.forEach { (childPosition, isCheck) ->
                                    if (isCheck) {
                                        val fileEntity = allTagList[it.key].fileList[childPosition]
                                        NameDialog().show(
                                            requireActivity(),
                                            fileEntity.directoryName,
                                            "重命名",
                                            "重命名"
                                        ) {
                                            val file = File(fileEntity.directoryPath)
                                            // The new path keeps the old parent directory and
                                            // swaps in the entered name.
                                            val path = "${file.parent}/$it"
                                            val isSuccess = FileUtils.renameToFile(file, path)
                                            showToast(
                                                if (isSuccess) "重命名成功" else "重命名失败"
                                            )
                                            // Only on success is the entity changed in place and
                                            // saved through updateDecompressItem. The refresh then
                                            // reloads and regroups the list.
                                            if (isSuccess) {
                                                fileEntity.directoryPath = path
                                                fileEntity.directoryName = it
                                                mViewModel.updateDecompressItem(fileEntity)
                                                //更新UI
                                                mBinding.refreshLayout.autoRefresh()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    R.id.menu_del -> {
                        delFile()
                    }
                }
                // Returns true, so the click counts as handled for every menu item.
                true
            }
        }
    }

    /**
     * Asks for confirmation, then deletes each selected record's directory on disk and its stored
     * record on the IO dispatcher. Back on the main thread it dismisses the loading dialog, clears
     * the selection and reloads. The map and list are read when the delete button is pressed.
     */
    private fun delFile() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setMessage("是否删除选择的文件夹(包括里面文件)?")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "删除") { _: DialogInterface, _: Int ->
            val selectMap = mRecordListAdapter.getSelectMap()
            val allTagList = mRecordListAdapter.getAllTagList()
            AppLoadingDialog.show(requireContext(), "删除中")
            lifecycleScope.launch(Dispatchers.IO) {
                selectMap.forEach { (parentPos, mutableMap) ->
                    mutableMap.forEach { (childPos, isSelect) ->
                        if (isSelect) {
                            val deleteFileEntity = allTagList[parentPos].fileList[childPos]
                            // The file is deleted before the record is removed. Both happen for
                            // each checked entry, one after another, inside a single coroutine.
                            FileUtils.delFile(deleteFileEntity.directoryPath)
                            mViewModel.delDecompressItem(deleteFileEntity)
                        }
                    }
                }
                //主线程更新UI
                withContext(Dispatchers.Main) {
                    AppLoadingDialog.dismiss()
                    // Clearing the map makes the next statisticsSelect set selectCount back to 0.
                    selectMap.clear()
                    statisticsSelect()
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "取消"
        ) { _: DialogInterface?, _: Int -> }
        dialog.show()
    }


    /**
     * Counts the true values across both map levels. For example, {0:{0:true,1:false},2:{3:true}}
     * gives 2.
     */
    fun statisticsSelect() {
        val selectMap = mRecordListAdapter.getSelectMap()
        selectCount = 0
        selectMap.forEach {
            it.value.forEach { (_, isSelect) ->
                if (isSelect) {
                    selectCount++
                }
            }
        }
    }


    override fun initData() {
        mViewModel.recordListData.observe(this) {
            // handlerFile reverses and sorts in place, so it gets a copy, not the view model's list.
            handlerFile(ArrayList(it))
        }
        mViewModel.loadRecordData()
    }

    /**
     * 处理
     */
    private fun handlerFile(records: List<DecompressItemEntity>) {
        // The refresh is ended first so the spinner stops even when the list is empty.
        mBinding.refreshLayout.finishRefresh()
        if (records.isEmpty()) {
            mBinding.linearEmpty.showHint(
                EmptyConfig.createNewInstance(
                    "什么记录也没有",
                    com.hd.common.R.mipmap.empty_data
                )
            )
            return
        }
        //倒叙
        Collections.reverse(records)

        val items: MutableList<DecompressRecordItemGroup> = ArrayList()
        var zipRecordTagItem = DecompressRecordItemGroup()
        //中间数据
        var childList: MutableList<DecompressItemEntity> = ArrayList()
        //日期
        var date = ""

        // Compares only the part of createTime before the first space, parsed as yyyy-MM-dd, and
        // negates the result so newer days come first. A day that fails to parse counts as equal.
        // Collections.sort is stable, so records from the same day keep the order left by the
        // reverse above.
        Collections.sort(records, object : Comparator<DecompressItemEntity> {
            override fun compare(o1: DecompressItemEntity, o2: DecompressItemEntity): Int {
                val time1 = o1.createTime.split(" ")[0];
                val time2 = o2.createTime.split(" ")[0];
                // A new formatter is built for each comparison.
                val format = SimpleDateFormat("yyyy-MM-dd");
                try {
                    val date1 = format.parse(time1);
                    val date2 = format.parse(time2);
                    return -date1.compareTo(date2);
                } catch (e: ParseException) {
                    return 0;
                }
            }
        })

        // Sorting puts same-day records next to each other, so a change of day closes the current
        // section. On the first record date is still empty, so nothing is closed. For example,
        // days D1, D1, D2 close a D1 section with 2 children when D2 arrives, and the D2 section
        // is closed after the loop.
        for (zipRecordItemEntity in records) {

            val curentDate = zipRecordItemEntity.createTime.split(" ")[0]

            if (date != curentDate) {
                if (!TextUtils.isEmpty(date)) {
                    zipRecordTagItem.childFileSize = childList.size
                    zipRecordTagItem.fileList = childList
                    zipRecordTagItem.createDate = date
                    items.add(zipRecordTagItem)
                    zipRecordTagItem = DecompressRecordItemGroup()
                    // This createDate is overwritten when the section is closed, so the value that
                    // counts is the one set at closing.
                    zipRecordTagItem.createDate = curentDate
                    childList = ArrayList()
                }
            }
            childList.add(zipRecordItemEntity)
            date = curentDate
        }

        // Closes the last group after the loop. records is non-empty here, so this group always
        // holds at least one entry.
        zipRecordTagItem.childFileSize = childList.size
        zipRecordTagItem.fileList = childList
        zipRecordTagItem.createDate = date

        // Hides the empty hint only on this non-empty path, and the adapter then receives the new
        // sections.
        mBinding.linearEmpty.hideHint()
        items.add(zipRecordTagItem)

        mRecordListAdapter.setData(items)
    }


    fun update() {
        // Lets callers outside this fragment start the same reload as pull-to-refresh.
        mBinding.refreshLayout.autoRefresh()
    }
}

/*
 * Shows the received files of one receive source and one file type, grouped into sections by the
 * day each file was last modified. getNewFragment stores both values as arguments, and initViews
 * reads them back. initData observes the view model's file list and starts a refresh, whose
 * listener calls loadAllFile. Each list the view model emits goes through handlerList, which sorts
 * the files, splits them into day groups and passes the groups to the sectioned adapter. Tapping a
 * file opens it or a zip preview and saves a recent record, and selection changes are passed to
 * the hosting AppReceiveTabActivity.
 */
package com.hd.zips.ui.receive.all

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.common.R
import com.hd.common.base.BaseMvvmFragment
import com.hd.common.utils.DateUtils
import com.hd.common.utils.IntentUtils
import com.hd.common.view.EmptyConfig
import com.hd.zips.databinding.ReceiveFileListBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.receive.AppReceiveTabActivity
import com.hd.zips.ui.receive.AppReceiveType
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections
import me.jingbin.library.decoration.GridSpaceItemDecoration
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.isAudio
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isVideo
import me.zhanghai.android.files.file.isWord
import me.zhanghai.android.files.filelist.isArchiveFile

class AllReceiveFragment : BaseMvvmFragment<ReceiveFileListBinding, AllReceiveViewModel>() {
    lateinit var receiveType: AppReceiveType

    lateinit var mAllReceiveFileListAdapter: AllReceiveFileListAdapter
    lateinit var appReceiveFileType: FileType
    override fun initViews() {
        // Both keys must have been set, as getNewFragment does, or requireArguments and the casts
        // throw.
        receiveType = requireArguments().getSerializable("receiveType") as AppReceiveType
        appReceiveFileType = requireArguments().getSerializable("appReceiveFileType") as FileType
        mBinding.refreshLayout.setEnableLoadMore(false)
        mAllReceiveFileListAdapter = AllReceiveFileListAdapter(appReceiveFileType)
        // Images get a four-column grid and every other type a single column, so the 8-unit
        // spacing decoration is only needed for images.
        val manager = GridLayoutManager(
            requireContext(), if (appReceiveFileType === FileType.image) 4 else 1
        )
        if (appReceiveFileType === FileType.image) {
            mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(8, false))
        }
        mBinding.recyclerView.setHasFixedSize(true)
        // The lookup asks the sectioned adapter for each position's span size, so section rows and
        // file cells can take different widths in the grid.
        manager.spanSizeLookup =
            SectionedSpanSizeLookup(mAllReceiveFileListAdapter, manager)
        mBinding.recyclerView.setLayoutManager(manager)
        mBinding.recyclerView.setAdapter(mAllReceiveFileListAdapter)
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadAllFile(receiveType, appReceiveFileType) }
        mAllReceiveFileListAdapter.setOnBtnItemListener(object : AllReceiveFileListAdapter.OnBtnItemListener {
            override fun onClickItem(file: FileItem, v: View) {
                // The zip tab, or any archive file in another tab, opens the preview instead. In
                // the apk tab a non-archive file matches neither branch, so nothing happens.
                if (appReceiveFileType !== FileType.zip && !file.isArchiveFile) {
                    if (appReceiveFileType !== FileType.apk) {
                        IntentUtils.openFile(
                            requireContext(),
                            File(file.path.toString()),
                            file.mimeType
                        )
                        // Only image, video, audio and word MIME types are saved as recent
                        // records. Other files are still opened but not recorded.
                        if (file.mimeType.isImage) {
                            mViewModel.addRecenylyRecord(file, FileType.image)
                        } else if (file.mimeType.isVideo) {
                            mViewModel.addRecenylyRecord(file, FileType.video)
                        } else if (file.mimeType.isAudio) {
                            mViewModel.addRecenylyRecord(file, FileType.audio)
                        } else if (file.mimeType.isWord) {
                            mViewModel.addRecenylyRecord(file, FileType.work)
                        }
                    }
                } else {
                    ZipPreviewActivity.start(
                        requireContext(),
                        file.path.toString()
                    )
                    mViewModel.addRecenylyRecord(file, FileType.zip)
                }
            }

            // The cast means this fragment must be hosted by AppReceiveTabActivity, or selection
            // changes crash here.
            override fun onCheckSelectClickItem() {
                (activity as AppReceiveTabActivity).updateList()
            }
        })
    }

    override fun initData() {
        // Every emitted list, including an empty one, replaces the adapter data through
        // handlerList.
        mViewModel.getAllReceiveFile().observe(this) { handlerList(it) }

        // The first load goes through the refresh listener, so the spinner shows until handlerList
        // finishes it.
        mBinding.refreshLayout.autoRefresh()
    }

    fun handlerList(paths: List<FileItem>) {
        // The refresh is finished in both branches, so an empty result also stops the spinner.
        mBinding.refreshLayout.finishRefresh()
        if (!paths.isEmpty()) {
            val list: MutableList<AllReceiveFileItemGroup> = ArrayList()
            var itemGroup = AllReceiveFileItemGroup()
            var childFileItemList: MutableList<FileItem?> = ArrayList()
            var timeStr = ""
            // Newest first
            Collections.sort(paths, object : Comparator<FileItem?> {
                // Comparing o2 to o1 sorts by last-modified time descending, newest first.
                override fun compare(o1: FileItem?, o2: FileItem?): Int {
                    try {
                        return o2!!.attributes.lastModifiedTime().compareTo(o1!!.attributes.lastModifiedTime())
                    } catch (e: ParseException) {
                        return 0
                    }
                }
            })
            // The files are already sorted, so files from the same day sit next to each other. For
            // example, days A, A, B give group A with 2 files, and then B begins.
            for (childFile in paths) {
                val formatDateStr: String = DateUtils.getLongToString(
                    childFile.getAttributes().lastModifiedTime().toMillis(), "yyyy-MM-dd"
                )
                // Either timeStr is still empty (the first file) or the day has not changed, so
                // the file is just added to the current group.
                if (TextUtils.equals(timeStr, formatDateStr) || TextUtils.isEmpty(timeStr)) {
                } else {
                    itemGroup.setChildFileSize(childFileItemList.size)
                    itemGroup.setFileList(childFileItemList)
                    // The closed group is labeled with the previous day, and the new group gets
                    // the day of the current file.
                    itemGroup.createDate = timeStr
                    list.add(itemGroup)
                    itemGroup = AllReceiveFileItemGroup()
                    itemGroup.createDate = formatDateStr
                    childFileItemList = ArrayList()
                }
                childFileItemList.add(childFile)
                timeStr = formatDateStr
            }
            // The last group is never closed inside the loop, so it is finished here. Because the
            // list is not empty, this group always holds at least one file.
            itemGroup.setChildFileSize(childFileItemList.size)
            itemGroup.setFileList(childFileItemList)
            itemGroup.createDate = timeStr
            mBinding.linearEmpty.hideHint()
            list.add(itemGroup)
            mAllReceiveFileListAdapter.setData(list)
        } else {
            // The groups of an earlier refresh are dropped too.
            mAllReceiveFileListAdapter.setData(ArrayList())
            mBinding.linearEmpty.showHint(EmptyConfig.createNewInstance("什么都没有", R.mipmap.empty_data)) // 没数据
        }
    }

    fun updateList() {
        // Redraws the current groups, for example after selection changes, without loading the
        // files again.
        mAllReceiveFileListAdapter.notifyDataSetChanged()
    }

    fun reset() {
        // Reloads through the refresh listener, the same way as the first load.
        mBinding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * The arguments bundle keeps both values when the fragment is recreated, so initViews
         * reads them from there rather than from fields.
         */
        fun getNewFragment(receiveType: AppReceiveType, appReceiveFileType: FileType): AllReceiveFragment {
            val fragment = AllReceiveFragment()
            val bundle = bundleOf("receiveType" to receiveType, "appReceiveFileType" to appReceiveFileType)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

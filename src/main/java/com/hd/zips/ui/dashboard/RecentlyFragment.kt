/*
 * Shows recently used files grouped into one section per day, and runs unzip, compress, share or
 * delete on the items checked in that list. The ViewModel's recentlyList feeds handlerFile, which
 * sorts the records, splits them into RecentlyItemGroup sections and passes them to the adapter.
 * The adapter's selectMap maps a section index to a map of child index to checked flag, and
 * allTagList resolves those indices back to RecentlyItem entries. statisticsSelect turns that map
 * into selectCount, which decides which title-bar menu entries are enabled. Unzip progress and
 * results come back through FileJobService callbacks, which are attached from onResume until
 * onStop.
 */
package com.hd.zips.ui.dashboard

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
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
import com.hd.zips.databinding.FragmentRecentlyBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.record.fragments.CompressRecordFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrobex.common.utils.showToast
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator

import java.nio.file.Path

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

/**
 * The list is read-only apart from selection. Every action goes through the title-bar popup menu,
 * and a pull to refresh reloads the list from the ViewModel.
 */
class RecentlyFragment : BaseMvvmFragment<FragmentRecentlyBinding, RecentlyViewModel>() {

    /**
     * Created in initViews, which must run before setListener and initData because both use it. It
     * holds the selection state that the menu actions read.
     */
    lateinit var mRecentlyListAdapter: RecentlyListAdapter

    /**
     * Number of checked children in mRecentlyListAdapter.selectMap. It is recomputed on each
     * checkbox change and reset to 0 after a delete, and 0 means "nothing selected" for the menu.
     */
    var selectCount: Int = 0

    /**
     * Output folder of the latest unzip. It is set just before FileJobService.copy is called.
     */
    var targetDirectory: Path? = null

    companion object {
        fun getNewFragment(): CompressRecordFragment {
            return CompressRecordFragment()
        }
    }

    override fun initViews() {

        // Only pull-to-refresh is used, because handlerFile always replaces the whole list.
        mBinding.refreshLayout.setEnableLoadMore(false)

        mRecentlyListAdapter = RecentlyListAdapter()
        //配置RecyclerView
        val layoutManager = GridLayoutManager(requireContext(), 1)
        mBinding.recyclerView.setHasFixedSize(true)
        // With one span, the sectioned lookup lets the adapter decide the span size of each header
        // and item row.
        layoutManager.spanSizeLookup =
            SectionedSpanSizeLookup(mRecentlyListAdapter, layoutManager)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mRecentlyListAdapter

    }

    /**
     * The title-bar menu and the adapter callbacks all share selectMap and allTagList, and each
     * action walks those maps in the same way.
     */
    override fun setListener() {

        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                val popupMenu = PopupMenu(requireActivity(), titleBar.rightView)
                popupMenu.menuInflater.inflate(R.menu.rencently_more_menu, popupMenu.menu)
                // With nothing checked, only delete stays enabled, and it then clears every
                // record.
                if (selectCount == 0) {
                    popupMenu.menu.findItem(R.id.menu_unzip).isEnabled = false
                    popupMenu.menu.findItem(R.id.menu_zip).isEnabled = false
                    popupMenu.menu.findItem(R.id.menu_share).isEnabled = false
                } else {
                    // Unzip stays enabled only when every checked item has fileType "zip". One
                    // non-zip item among three zips disables it.
                    popupMenu.menu.findItem(R.id.menu_del).title = "删除足迹"
                    var selectMap = mRecentlyListAdapter.selectMap
                    var allTagList = mRecentlyListAdapter.allTagList
                    selectMap.forEach { section ->
                        section.value.forEach { child ->
                            if (child.value) {
                                var fileEntity =
                                    allTagList[section.key].fileList[child.key]
                                if (fileEntity.fileType != "zip") {
                                    popupMenu.menu.findItem(R.id.menu_unzip).isEnabled = false
                                }
                            }
                        }
                    }
                }
                popupMenu.show()
                // The listener returns true for every item, so the click counts as handled even
                // when no branch matched.
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_unzip -> {
                            // The selected paths are collected in selectMap iteration order, and
                            // the first one gives the suggested folder name.
                            val selectPaths = arrayListOf<String>()
                            var selectMap = mRecentlyListAdapter.selectMap
                            var allTagList = mRecentlyListAdapter.allTagList
                            selectMap.forEach { section ->
                                section.value.forEach { child ->
                                    if (child.value) {
                                        var fileEntity =
                                            allTagList[section.key].fileList[child.key]
                                        selectPaths.add(fileEntity.filePath)
                                    }
                                }
                            }
                            // selectPaths is non-empty here because the menu item is disabled
                            // while selectCount is 0. The suggested folder name is the part before
                            // the first dot, e.g. "photos.2023.zip" gives "photos".
                            var directoryName = File(selectPaths[0]).name
                            try {
                                directoryName = directoryName.split(".")[0]
                            } catch (e: Exception) {
                            }
                            // The callback receives the name the user confirmed, as it, and uses
                            // it both for the output folder and for the stored record.
                            val nameDialog = NameDialog()
                            nameDialog.show(requireActivity(), directoryName) {
                                val files = selectPaths.map {
                                    // Each archive is wrapped as an archive root so the copy job
                                    // extracts what it contains instead of copying the archive
                                    // file itself.
                                    stringToPath(it).loadFileItem().createDummyArchiveRoot()
                                }
                                val pasteState = PasteState().apply {
                                    isCopy = true
                                    this.files.addAll(fileItemSetOf(*files.toTypedArray()))
                                }
                                // The target folder is derived from the confirmed name by
                                // FileUtils.getDecompressionZipDir. The same path is saved in the
                                // database record below.
                                val path = FileUtils.getDecompressionZipDir(it)
                                // The job hands targetDirectory back to onFinish(path) in
                                // mOnArchiveChangeListener, which opens it after the job ends.
                                targetDirectory = stringToPath(path)
                                val srcFiles = makePathListForJob(pasteState.files)
                                // This only starts the job. Progress, completion and errors arrive
                                // later on mOnArchiveChangeListener.
                                FileJobService.copy(
                                    srcFiles,
                                    targetDirectory!!,
                                    requireContext()
                                )
                                // The record is written on the IO dispatcher and does not wait for
                                // extraction to finish. A new entity is made for each unzip, so
                                // one started before this insert cannot overwrite its fields.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The four empty strings are placeholders, and every field is
                                    // set on the next lines before insert.
                                    val item = DecompressItemEntity("", "", "", "")
                                    item.directoryName = it
                                    item.directoryPath = path
                                    item.createTime =
                                        DateUtils.getDate("yyyy-MM-dd HH:mm")
                                    item.formatStr = ""
                                    AppDatabase.getInstance(application).decompressItemDao()
                                        .insert(item)
                                }
                            }
                        }
                        // Compression accepts any mix of selected file types. The chosen paths are
                        // handed to CompressActivity in a CompressItem.
                        R.id.menu_zip -> {
                            val selectPaths = arrayListOf<String>()
                            var selectMap = mRecentlyListAdapter.selectMap
                            var allTagList = mRecentlyListAdapter.allTagList
                            selectMap.forEach { section ->
                                section.value.forEach { child ->
                                    if (child.value) {
                                        var fileEntity =
                                            allTagList[section.key].fileList[child.key]
                                        selectPaths.add(fileEntity.filePath)
                                    }
                                }
                            }
                            // Selection is not cleared here, so the same items are still checked
                            // when the user returns.
                            CompressActivity.start(
                                requireActivity(),
                                CompressItem(selectPaths)
                            )
                        }
                        R.id.menu_share -> {
                            // Sharing needs exactly one selected file, so the loop below finds one
                            // checked child and sends one share intent.
                            if (selectCount == 1) {
                                var selectMap = mRecentlyListAdapter.selectMap
                                var allTagList = mRecentlyListAdapter.allTagList
                                selectMap.forEach { section ->
                                    section.value.forEach { child ->
                                        if (child.value) {
                                            var fileEntity =
                                                allTagList[section.key].fileList[child.key]
                                            val mimeType = MimeType.guessFromPath(fileEntity.filePath)
                                            IntentUtils.shareFile(
                                                requireActivity(),
                                                fileEntity.filePath,
                                                mimeType
                                            )
                                        }
                                    }
                                }
                            } else {
                                requireActivity().showToast("只能单个文件分享!")
                            }
                        }
                        // The same menu entry deletes either all records, when nothing is
                        // selected, or only the checked ones.
                        R.id.menu_del -> {
                            if (selectCount == 0) {
                                // delAll runs only on the selectCount == 0 path. Checked items are
                                // deleted one by one through del(fileEntity).
                                mViewModel.delAll()
                            } else {
                                var selectMap = mRecentlyListAdapter.selectMap
                                var allTagList = mRecentlyListAdapter.allTagList
                                selectMap.forEach { section ->
                                    section.value.forEach { child ->
                                        if (child.value) {
                                            var fileEntity =
                                                allTagList[section.key].fileList[child.key]
                                            mViewModel.del(fileEntity)
                                        }
                                    }
                                }
                            }
                            // The selection is reset before the reload, because the old section
                            // and child indices stop matching once rows are removed.
                            selectCount = 0
                            mRecentlyListAdapter.selectMap.clear()
                            // autoRefresh fires the refresh listener below, which reloads the
                            // list, and handlerFile then ends the refresh animation.
                            mBinding.refreshLayout.autoRefresh()
                        }
                    }
                    true
                }

            }
        })

        // Pull-to-refresh and post-delete reloads both arrive here. The result comes back through
        // the recentlyList observer that initData set up.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadRecentlyList()
        }

        mRecentlyListAdapter.setOnBtnItemListener(object :
            RecentlyListAdapter.OnBtnItemListener {
            // Zip files open in the in-app archive preview. Any other file is handed to the system
            // with its stored mimeType.
            override fun onClickItem(fileEntity: RecentlyItem, v: View) {
                if (fileEntity.fileType == "zip") {
                    ZipPreviewActivity.start(requireContext(), fileEntity.filePath)
                } else {
                    IntentUtils.openFile(
                        requireActivity(),
                        File(fileEntity.filePath),
                        fileEntity.mimeType
                    )
                }

            }

            // The map passed in is ignored. statisticsSelect reads the adapter's own selectMap
            // instead.
            override fun onCheckSelectClickItem(selectMap: MutableMap<Int, MutableMap<Int, Boolean>>) {
                statisticsSelect()
            }

        })

    }

    /**
     * Sorting by URI gives the copy job the same order for the same set of files, whatever order
     * the FileItemSet iterates in.
     */
    private fun makePathListForJob(files: FileItemSet): List<Path> =
        files.map { it.path }.sortedBy { it.toUri() }

    /**
     * Kept as one instance so that the same object can be removed in onStop after being added in
     * onResume.
     */
    private val mOnArchiveChangeListener = object : OnArchiveChangeListener {
        override fun onStart() {
            AppProgressDialog.show(requireContext())
        }

        // Only the percentage is shown. The byte counts are not used.
        override fun onProgress(percentDone: Int, processedBytes: Long, totalBytes: Long) {
            AppProgressDialog.setProgress(percentDone)
        }

        // This closes the progress dialog and shows a completion toast. Opening the output folder
        // is done by the path overload below.
        override fun onFinish() {
            AppProgressDialog.dismiss()
            requireContext().showToast("解压完成")
        }

        // The job hands back its own target folder, so this also works in a fragment recreated
        // (e.g. by a rotation) while the job ran. Opening the result folder is on by default when
        // the "decompress_open_directory" preference is unset.
        override fun onFinish(path: Path?) {
            val open = PreferenceUtils.getPrefBoolean(
                application,
                "decompress_open_directory",
                true
            )
            // With no path, or with the preference turned off, the job just ends and the progress
            // dialog is already closed by the other onFinish.
            if (path != null && open) {
                val intent =
                    FileListActivity.createViewIntent(path, false)
                startActivitySafe(intent)
            }
        }

        // On failure the dialog is closed and the error text is not shown to the user.
        override fun onError(error: String) {
            AppProgressDialog.dismiss()
        }
    }

    /**
     * Counts every true flag in selectMap. For example, {0: {1: true, 2: false}, 3: {0: true}}
     * gives selectCount 2. allSize adds up the sizes of those files but is not stored.
     */
    private fun statisticsSelect() {
        var selectMap = mRecentlyListAdapter.selectMap
        selectCount = 0
        var allSize = 0L
        var allTagList = mRecentlyListAdapter.allTagList
        selectMap.forEach { section ->
            section.value.forEach { child ->
                if (child.value) {
                    selectCount++
                    var fileEntity =
                        allTagList[section.key].fileList[child.key]
                    allSize += fileEntity.size
                }
            }
        }
    }

    /**
     * The observer is added before the first load so the first result is not missed. It is tied to
     * the fragment's lifecycle.
     */
    override fun initData() {
        mViewModel.recentlyList.observe(this, Observer {
            handlerFile(it)
        })
        mViewModel.loadRecentlyList()
        loadBannerAd(mBinding.linearAd)
    }

    /**
     * Shows the empty hint for an empty list. Otherwise it rebuilds all sections and passes them
     * to the adapter.
     */
    private fun handlerFile(records: List<RecentlyItem>) {
        mBinding.refreshLayout.finishRefresh()
        if (!records.isNullOrEmpty()) {
            //时间倒序
            Collections.reverse(records)

            // One group per calendar day of createTime, newest day first.
            var groupList = arrayListOf<RecentlyItemGroup>()
            var cur = RecentlyItemGroup()
            var fileArrayList = arrayListOf<RecentlyItem>()
            var lastDate = ""

            //按日期排序，最近的日期排在前面
            Collections.sort(records, object : Comparator<RecentlyItem> {
                // Only the date part before the first space is compared, so items from the same
                // day compare as equal whatever their time.
                override fun compare(o1: RecentlyItem, o2: RecentlyItem): Int {
                    var date1 = o1.createTime.split(" ")[0]
                    var date2 = o2.createTime.split(" ")[0]
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        var dateValue1 = sdf.parse(date1).time//取得时间
                        var dateValue2 = sdf.parse(date2).time

                        // A later day sorts first. If o2's day is after o1's, the difference is
                        // positive and the result is 1. Because Collections.sort is stable, items
                        // on the same day keep the order set by the reverse above.
                        return (dateValue2 - dateValue1).compareTo(0)
                    } catch (e: ParseException) {
                    }
                    // An unparseable date makes the pair compare as equal, so that item keeps its
                    // relative place.
                    return 0
                }

            })

            for (item in records) {
                // Grouping works only because the sort above puts each day's items next to each
                // other. Days A, A, B give groups A with 2 items and B with 1.
                var date = item.createTime.split(" ")[0]
                //下一组
                if (lastDate != date && !TextUtils.isEmpty(lastDate)) {
                    cur.childFileSize = fileArrayList.size
                    cur.fileList = fileArrayList
                    cur.createDate = lastDate

                    groupList.add(cur)
                    cur = RecentlyItemGroup()
                    cur.createDate = date
                    fileArrayList = arrayListOf()
                }
                // The empty lastDate check above stops an empty group from being closed at the
                // first record.
                fileArrayList.add(item)
                lastDate = date
            }
            // The loop only closes a group when the day changes, so the last run is always closed
            // here. records is non-empty, so cur always has at least one item.
            cur.childFileSize = fileArrayList.size
            cur.fileList = fileArrayList
            cur.createDate = lastDate

            mBinding.linearEmpty.hideHint()

            groupList.add(cur)
            mRecentlyListAdapter.setData(groupList)
        } else {
            mBinding.linearEmpty.showHint(
                EmptyConfig.createNewInstance(
                    "什么足迹也没有",
                    com.hd.common.R.mipmap.empty_data
                )
            )
        }
    }

    /**
     * From here on, progress and completion of any running unzip job are reported to this
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }

    /**
     * After onStop, job callbacks no longer reach this fragment until the next onResume re-adds
     * the listener.
     */
    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }

    fun update() {

    }

}

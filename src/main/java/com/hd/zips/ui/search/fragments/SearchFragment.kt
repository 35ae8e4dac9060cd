/*
 * Shows one file-type page of a search shared through the activity's SearchViewModel. Each page
 * observes the shared result, keeps the files of its FileType, groups them by day and gives the
 * groups to a sectioned adapter. Query text arrives through searchText, possibly before the view
 * exists, and waits in query until initData. startSearch triggers the search only on the
 * FileType.all page. Pull to refresh repeats the search from any page. A click opens an archive in
 * the preview screen and any other file through an intent.
 */
package com.hd.zips.ui.search.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.common.R
import com.hd.common.base.BaseDataBindFragment
import com.hd.common.utils.DateUtils
import com.hd.common.utils.IntentUtils
import com.hd.common.view.EmptyConfig
import com.hd.zips.databinding.ReceiveFileListBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hd.zips.ui.receive.all.AllReceiveFileItemGroup
import com.hd.zips.ui.search.SearchActivity
import com.hd.zips.ui.search.SearchViewModel
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import me.jingbin.library.decoration.GridSpaceItemDecoration
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isSupportedArchive
import me.zhanghai.android.files.file.isVideo
import me.zhanghai.android.files.file.isWord
import me.zhanghai.android.files.filelist.isArchiveFile
import me.zhanghai.android.files.util.Loading
import me.zhanghai.android.files.util.Success

/**
 * One result page of the search: the files of its FileType among SearchViewModel's results,
 * grouped by day like the received files.
 */
class SearchFragment : BaseDataBindFragment<ReceiveFileListBinding>() {

    companion object {
        /**
         * The type is stored under "fileType", which initViews reads back with requireArguments. A
         * page built without this factory fails there.
         */
        fun getNewFragment(fileType: FileType): SearchFragment =
            SearchFragment().apply { arguments = bundleOf("fileType" to fileType) }

        /**
         * The files of [fileType] in [files], newest first, one group per "yyyy-MM-dd" day.
         */
        fun groupByDay(files: List<FileItem>, fileType: FileType): List<AllReceiveFileItemGroup> =
            files.filter {
                // Each specific type keeps files by MIME type. Every other type, FileType.all
                // among them, keeps every file.
                when (fileType) {
                    FileType.zip -> it.mimeType.isSupportedArchive
                    FileType.video -> it.mimeType.isVideo
                    FileType.image -> it.mimeType.isImage
                    FileType.work -> it.mimeType.isWord
                    else -> true
                }
            }.sortedByDescending { it.attributes.lastModifiedTime() }
                .groupBy { DateUtils.getLongToString(it.attributes.lastModifiedTime().toMillis(), "yyyy-MM-dd") }
                .map { (day, dayFiles) ->
                    AllReceiveFileItemGroup().apply {
                        // The files were sorted newest first, and groupBy keeps each day in the
                        // order it first appears. Three files, two modified on one day and one the
                        // day before, give two groups: the later day first with childFileSize 2,
                        // then the earlier day with 1.
                        createDate = day
                        childFileSize = dayFiles.size
                        fileList = dayFiles
                    }
                }
    }

    /**
     * Set in initViews. Methods called from the activity check for a view before touching it or
     * the adapter.
     */
    private lateinit var fileType: FileType
    private lateinit var adapter: SearchFileListAdapter
    /**
     * Empty until searchText is called. While it is empty, refresh and reset do not search.
     */
    private var query = ""

    // The activity's view model: one search serves the five pages.
    private val viewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    override fun initViews() {
        fileType = requireArguments().getSerializable("fileType") as FileType
        adapter = SearchFileListAdapter(fileType)
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The image page lays items out in a 4-column grid with spacing. Every other page uses a
        // single column.
        val manager = GridLayoutManager(requireContext(), if (fileType == FileType.image) 4 else 1)
        if (fileType == FileType.image) {
            mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(8, false))
        }
        // The span lookup asks the sectioned adapter for each position, so rows that are not items
        // can span differently from items.
        manager.spanSizeLookup = SectionedSpanSizeLookup(adapter, manager)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // With no query, the spinner is stopped at once. Otherwise the observer in initData
            // stops it when a result arrives.
            if (query.isEmpty()) it.finishRefresh() else viewModel.search(query)
        }
        adapter.setOnBtnItemListener(object : SearchFileListAdapter.OnBtnItemListener {
            override fun onCheckSelectClickItem() {
                (activity as SearchActivity).updateList()
            }

            override fun onClickItem(file: FileItem, v: View) {
                // Archives open in ZipPreviewActivity by path. Any other file goes to IntentUtils
                // with its MIME type.
                if (file.isArchiveFile) {
                    ZipPreviewActivity.start(requireContext(), file.path.toString())
                } else {
                    IntentUtils.openFile(requireContext(), File(file.path.toString()), file.mimeType)
                }
            }
        })
    }

    override fun initData() {
        viewModel.searchList.observe(viewLifecycleOwner) {
            // Loading is ignored, so the previous groups stay on screen until a final state
            // arrives.
            if (it is Loading) return@observe
            mBinding.refreshLayout.finishRefresh()
            // Any state other than Success becomes an empty list, so a failed search shows the
            // empty hint.
            val groups = groupByDay((it as? Success)?.value.orEmpty(), fileType)
            if (groups.isEmpty()) {
                mBinding.linearEmpty.showHint(EmptyConfig.createNewInstance("什么都没有", R.mipmap.empty_data))
            } else {
                mBinding.linearEmpty.hideHint()
            }
            adapter.setData(groups)
        }
        // Text handed over by searchText before the view existed is searched now.
        if (query.isNotEmpty()) startSearch()
    }

    /**
     * SearchActivity hands the same text to every page, the first time before the pager has made
     * the pages: a page without a view keeps the text until initData.
     */
    fun searchText(text: String) {
        query = text
        // Without a view, the adapter may not exist yet, so the text is only stored for initData.
        if (view != null) startSearch()
    }

    // The first page ("all") starts the one search the pages share.
    private fun startSearch() {
        adapter.searchText(query)
        // The other pages update only their adapter's highlight text and wait for the shared
        // result.
        if (fileType == FileType.all) viewModel.search(query)
    }

    fun updateList() {
        // The view check keeps this from touching the lateinit adapter before initViews has set
        // it.
        if (view != null) adapter.notifyDataSetChanged()
    }

    /**
     * After files were deleted: the same search again.
     */
    fun reset() {
        // Runs the stored query again so results reflect the deletion. An empty query does
        // nothing.
        if (view != null && query.isNotEmpty()) startSearch()
    }
}

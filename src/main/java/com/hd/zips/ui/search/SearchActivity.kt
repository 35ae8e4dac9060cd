/*
 * Searches files by a text query across five tabbed SearchFragment pages, each created for one
 * FileType, and acts on the files the user picks. A query, typed or taken from the history tags,
 * is saved through the view model and passed to every fragment. The picked files live in the
 * shared SelectFileManage singleton, which the bottom menu reads to unzip, compress, share or
 * delete them. Unzipping copies dummy archive roots into a named folder through FileJobService and
 * records the folder in the database. Progress comes back through a listener held from onResume to
 * onStop, and onDestroy clears the shared selection.
 */
package com.hd.zips.ui.search

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hd.common.adapter.TabPagerAdapter
import com.hd.common.base.BaseMvvmActivity
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.ext.gone
import com.hd.common.ext.onClick
import com.hd.common.ext.show
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.IntentUtils
import com.hd.zips.R
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ActivitySearchBinding
import com.hd.zips.databinding.BottomSelectMenuBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.entity.CompressItem
import com.hd.zips.manage.FileType
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.receive.SelectFileManage
import com.hd.zips.ui.search.fragments.SearchFragment
import com.hd.zips.ui.search.infrastructure.SearchItem
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator
import com.garrobex.common.utils.showToast
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.files.app.application as appApplication
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.guessFromPath
import me.zhanghai.android.files.file.isSupportedArchive
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filejob.FileJobService
import me.zhanghai.android.files.filejob.OnArchiveChangeListener
import me.zhanghai.android.files.filelist.FileItemSet
import me.zhanghai.android.files.filelist.FileListActivity
import me.zhanghai.android.files.filelist.PasteState
import me.zhanghai.android.files.filelist.createDummyArchiveRoot
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.util.hideSoftInput
import me.zhanghai.android.files.util.showSoftInput
import me.zhanghai.android.files.util.startActivitySafe

/**
 * setListener reads bottomSelectMenuBinding, which initViews assigns, so the base class must call
 * initViews before setListener or the lateinit access throws.
 */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {

    companion object {

        /**
         * 首页搜索
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    //底部操作
    lateinit var bottomSelectMenuBinding: BottomSelectMenuBinding

    //解压目标路径
    var targetDirectory: Path? = null

    /**
     * Holds the pages in tab order; search, updateList and reset cast each entry to
     * SearchFragment, so any other fragment type added here would throw ClassCastException.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * 压缩包解压成功回调
     */
    private val mOnArchiveChangeListener: OnArchiveChangeListener =
        object : OnArchiveChangeListener {
            override fun onStart() {
                AppProgressDialog.show(this@SearchActivity)
            }

            // Only percentDone reaches the dialog; the byte counts progress and total are not
            // used.
            override fun onProgress(percentDone: Int, progress: Long, total: Long) {
                AppProgressDialog.setProgress(percentDone)
            }

            override fun onFinish() {
                AppProgressDialog.dismiss()
                showToast("解压完成")
            }

            // The job hands back its own target folder, so this also works in a screen recreated
            // (e.g. by a rotation) while the job ran.
            override fun onFinish(path: Path?) {
                //打开文件夹
                if (path != null && PreferenceUtils.getPrefBoolean(appApplication, "decompress_open_directory", true))
                    // The folder opens only when the job returns a non-null path and the
                    // preference is true; an unset preference counts as true.
                    startActivitySafe(
                        FileListActivity.createViewIntent(
                            path,
                            false
                        )
                    )

            }

            // On failure the dialog is closed and the error is shown.
            override fun onError(error: String) {
                AppProgressDialog.dismiss()
                showToast("解压出错：$error")
            }
        }

    /**
     * 初始化
     */
    override fun initViews() {
        //显示键盘
        mBinding.editSearch.showSoftInput()

        // Titles from R.array.app_receive_tab are paired with these pages by position, so
        // reordering one means reordering the other.
        fragments.apply {
            add(SearchFragment.getNewFragment(FileType.all))
            add(SearchFragment.getNewFragment(FileType.zip))
            add(SearchFragment.getNewFragment(FileType.video))
            add(SearchFragment.getNewFragment(FileType.image))
            add(SearchFragment.getNewFragment(FileType.work))
        }
        val titles = resources.getStringArray(R.array.app_receive_tab).toMutableList()
        val sectionsPagerAdapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.mViewPager.adapter = sectionsPagerAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.mViewPager)
        mBinding.tabLayout.setAnimatedIndicator(DachshundIndicator(mBinding.tabLayout))
        // With five pages, a limit of 5 keeps every page's fragment alive, so search() can hand
        // its text to all of them, not just the visible tab.
        mBinding.mViewPager.offscreenPageLimit = 5

        // The bottom bar is an included layout found by id, so its binding is built from the
        // inflated root rather than from mBinding's own fields.
        bottomSelectMenuBinding = BottomSelectMenuBinding.bind(mBinding.root.findViewById(R.id.layoutBottomMenu))

    }

    override fun setListener() {
        //监听输入
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p: Int, c: Int, a: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p: Int, c: Int, a: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                //输入框没有内容恢复最初状态
                if (text.isEmpty()) {
                    mBinding.layoutHistory.show()
                    // Hidden by a clear; the history saved since is shown again.
                    mBinding.mListViewHistory.show()
                    mBinding.layoutSearchTab.gone()
                    mViewModel.loadSearchHistory()
                }
            }
        })

        //清空搜索记录
        mBinding.textClearHistory.onClick {
            mViewModel.clearSearchHistory()
            // Only the tag list is hidden; layoutHistory, including the clear button, stays
            // visible.
            mBinding.mListViewHistory.gone()
        }

        //返回
        mBinding.imageBack.onClick {
            finish()
        }

        //搜索
        mBinding.textSearch.onClick {
            search()
        }

        // Returning true consumes the search key; other editor actions return false so their
        // default handling still runs.
        mBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            //用户点击了键盘上的搜索（键盘右下角按钮自定义为搜索）
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }

        //历史记录搜索
        mBinding.mListViewHistory.setOnTagClickListener { _, position, _ ->
            val item = mViewModel.searchHistory.value!![position].text
            search(item!!)
            // search() runs first with the tag text; setText then fires afterTextChanged with
            // non-empty text, which changes nothing, and setSelection puts the cursor after the
            // last character.
            mBinding.editSearch.setText(item)
            mBinding.editSearch.setSelection(item.length)
            true
        }
        //底部操作
        bottomSelectMenuBinding.btnNext.onClick {
            // The menu opens only with at least one file selected.
            if (SelectFileManage.inst.size() == 0) {
                showToast("请选择文件!")
            } else {
                PopupMenu(this, it).apply {
                    menuInflater.inflate(R.menu.app_receive_menu, this.menu)
                    show()
                    setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_unzip -> {
                                // Unzip is offered only when every selected path's guessed MIME
                                // type is a supported archive; one non-archive blocks the whole
                                // batch.
                                if (SelectFileManage.inst.selectList.all { MimeType.guessFromPath(it).isSupportedArchive() }) {
                                    // The suggested folder name is the first selected file's name
                                    // cut at its first dot: "photos.tar.gz" gives "photos", and
                                    // ".zip" gives an empty name.
                                    var dirZipName = File(SelectFileManage.inst.selectList.first()).name
                                    try {
                                        dirZipName = dirZipName.split(".")[0]
                                    } catch (_: Exception) {
                                    }
                                    NameDialog().show(this@SearchActivity, dirZipName) { name ->

                                        //解压文件
                                        SelectFileManage.inst.selectList
                                            .map { s ->
                                                s.stringToPath()
                                            }
                                            .map { path ->
                                                loadFileItem(path).createDummyArchiveRoot()
                                            }.let { items ->
                                                PasteState().apply {
                                                    // copy = true makes the job copy rather than move;
                                                    // inside run the receiver is this PasteState, so
                                                    // files is the set just filled.
                                                    copy = true
                                                    files += items
                                                }
                                            }.run {
                                                // The job's destination and the history record both
                                                // come from this one directory, named by the dialog.
                                                // The job hands the folder back to onFinish(path),
                                                // which opens it.
                                                val decompressionZipDir = FileUtils.getDecompressionZipDir(name)!!
                                                // Kept in a field as well as passed to the job.
                                                targetDirectory = decompressionZipDir.stringToPath()
                                                FileJobService.copy(
                                                    makePathListForJob(files),
                                                    targetDirectory!!,
                                                    this@SearchActivity
                                                )
                                                //保存解压历史
                                                lifecycleScope.launch(Dispatchers.IO) {
                                                    // A new entity for each unzip, so a second unzip
                                                    // started before the first insert finishes cannot
                                                    // overwrite the fields that are about to be stored.
                                                    val item = DecompressItemEntity("", "", "", "").apply {
                                                        directoryName = name
                                                        directoryPath = decompressionZipDir
                                                        // The time is stored as text at minute precision in
                                                        // the pattern shown.
                                                        createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")
                                                        formatStr = ""
                                                    }
                                                    // The insert runs on Dispatchers.IO, off the main
                                                    // thread, and is not awaited by anything on screen.
                                                    AppDatabase.getInstance(appApplication).decompressItemDao()
                                                        .insert(item)
                                                }
                                            }
                                    }
                                } else {
                                    showToast("解压文件只能选压缩包!")
                                }
                            }
                            R.id.menu_zip -> {
                                // CompressActivity receives the selection list held by
                                // SelectFileManage.
                                CompressActivity.start(this@SearchActivity, CompressItem(SelectFileManage.inst.selectList))
                            }
                            R.id.menu_share -> {
                                // Sharing needs exactly one selected file, so last() is that file;
                                // its MIME type is guessed from the path.
                                if (SelectFileManage.inst.size() == 1) {
                                    val shareFilePath = SelectFileManage.inst.selectList.last()
                                    IntentUtils.shareFile(
                                        this@SearchActivity,
                                        shareFilePath,
                                        MimeType.guessFromPath(shareFilePath)
                                    )
                                } else {
                                    showToast("只能单个文件分享")
                                }
                            }
                            R.id.menu_del -> {
                                // The negative button does nothing beyond closing the dialog;
                                // nothing is deleted unless the positive button is pressed.
                                val alertDialog = MaterialAlertDialogBuilder(this@SearchActivity).create()
                                alertDialog.setTitle("是否删除所选文件？")
                                alertDialog.setButton(
                                    DialogInterface.BUTTON_POSITIVE, "删除"
                                ) { _, _ ->
                                    // Bound to this screen: after it is destroyed the
                                    // deletion still ends, on a copy of the selection that
                                    // onDestroy clears, but no view is updated.
                                    val paths = SelectFileManage.inst.selectList.toList()
                                    // Paths are deleted one by one on the IO dispatcher; delFile's
                                    // result is not checked, and the selection is cleared and the
                                    // pages reset on the main thread afterwards.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        paths.forEach { s ->
                                            FileUtils.delFile(s)
                                        }
                                        withContext(Dispatchers.Main) {
                                            SelectFileManage.inst.selectList.clear()
                                            reset()
                                        }
                                    }
                                }
                                alertDialog.setButton(
                                    DialogInterface.BUTTON_NEGATIVE, "取消"
                                ) { _, _ ->

                                }
                                alertDialog.show()
                            }
                        }
                        // Every menu click is reported as handled, including ids not listed above.
                        true
                    }
                }
            }
        }
    }

    override fun initData() {
        // Each history emission builds a new TagAdapter over that list, so tag positions in the
        // click listener line up with searchHistory.value.
        mViewModel.searchHistory.observe(this) {
            mBinding.mListViewHistory.adapter = object : TagAdapter<SearchItem>(it) {

                override fun getView(parent: FlowLayout?, position: Int, item: SearchItem?): View {
                    val tagView: View = layoutInflater.inflate(R.layout.flow_layout_item, parent, false)
                    tagView.findViewById<TextView>(R.id.text).text = item?.text
                    return tagView
                }
            }
        }
        //加载搜索记录
        mViewModel.loadSearchHistory()

        mViewModel.searchList.observe(this) {
            print(it)
        }
        //加载广告
        loadBannerAd(mBinding.linearAd)
    }

    /**
     * 搜索
     */
    private fun search(text: String = mBinding.editSearch.text.toString().trim()) {
        if (text.isNotEmpty()) {
            // Each new search starts on the first tab, the FileType.all page.
            mBinding.mViewPager.currentItem = 0

            //保存搜索文本
            mViewModel.addSearchText(text)

            mBinding.layoutHistory.gone()
            mBinding.layoutSearchTab.show()
            //隐藏键盘
            mBinding.editSearch.hideSoftInput()
            //全局搜索
            fragments.forEach {
                (it as SearchFragment).searchText(text)
            }
        }
    }

    //按URI排序的待处理路径
    private fun makePathListForJob(files: FileItemSet): List<Path> =
        files.map { it.path }.sortedBy { it.toUri() }

    /**
     * 摧毁清除文件管理器保存的文件
     */
    override fun onDestroy() {
        // SelectFileManage is a singleton that outlives this screen, so it is cleared here, and
        // the next screen that uses it starts with nothing selected.
        super.onDestroy()
        //清空数据
        SelectFileManage.inst.clear()
        fragments.clear()
    }

    /**
     * 刷新列表选择
     */
    fun updateList() {
        fragments.forEach {
            (it as SearchFragment).updateList()
        }
        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(SelectFileManage.inst.lenght())
        bottomSelectMenuBinding.textSelectNum.text = SelectFileManage.inst.size().toString()
    }

    /**
     * 所有fragment恢复选择状态
     */
    fun reset() {
        fragments.forEach {
            (it as SearchFragment).reset()
        }
        //更新数据
        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(SelectFileManage.inst.lenght())
        bottomSelectMenuBinding.textSelectNum.text = SelectFileManage.inst.size().toString()
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume and unregistering only on stop lets unzip events reach this
        // screen whenever it has been resumed and has not yet stopped.
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }

    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }

}

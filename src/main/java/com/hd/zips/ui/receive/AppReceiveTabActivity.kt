/*
 * Shows the files received for one AppReceiveType, whose appName is the title, split over five
 * tabs by file type, and acts on the files the user picks in them. The picked paths live in the
 * shared SelectFileManage.inst, which this screen reads, clears after deleting and clears again in
 * onDestroy; updateList and reset refresh every tab and the bottom bar's count and total size from
 * it. The bottom button's menu extracts, compresses, shares or deletes the selection. Extraction
 * runs as a FileJobService copy job whose events reach mOnArchiveChangeListener only while it is
 * registered, from onResume to onStop.
 */
package com.hd.zips.ui.receive

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hd.common.adapter.TabPagerAdapter
import com.hd.common.base.BaseDataBindActivity
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.ext.onClick
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.IntentUtils
import com.hd.zips.R
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ActivityAppReceiveTabBinding
import com.hd.zips.databinding.BottomSelectMenuBinding
import com.hd.zips.dialog.NameDialog
import com.hd.zips.entity.CompressItem
import com.hd.zips.manage.FileType
import com.hd.zips.ui.compress.CompressActivity
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.receive.all.AllReceiveFragment
import com.hd.zips.ui.record.RecordTabActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator
import com.garrobex.common.utils.showToast
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.files.app.application as filesApplication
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
import me.zhanghai.android.files.filelist.fileItemSetOf
import me.zhanghai.android.files.filelist.stringToPath
import me.zhanghai.android.files.util.startActivitySafe

class AppReceiveTabActivity : BaseDataBindActivity<ActivityAppReceiveTabBinding>() {
    /**
     * Holds the five tab pages in tab order; updateList and reset cast each one to
     * AllReceiveFragment, so only that type may be added.
     */
    private val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Bound at the end of initViews; setListener, updateList and reset read it, and lateinit
     * throws if any of them runs before the binding.
     */
    lateinit var bottomSelectMenuBinding: BottomSelectMenuBinding
    /**
     * Folder of the latest extraction started here, set just before the job is queued.
     */
    var targetDirectory: Path? = null

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            mAppReceiveType: AppReceiveType
        ) {
            val intent = Intent(context, AppReceiveTabActivity::class.java)
            // If this screen is already in the task, the activities above it are closed rather
            // than a second copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The type travels as a Serializable extra and is read back in initViews under the
            // same key.
            intent.putExtra("appReceiveType", mAppReceiveType)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        // Cast without a null check, so starting this screen without the appReceiveType extra
        // throws here.
        val type = intent.getSerializableExtra("appReceiveType") as AppReceiveType
        // Pages are added in the same order as the titles in R.array.app_receive_tab, which
        // TabPagerAdapter pairs with them by position.
        fragments.add(AllReceiveFragment.getNewFragment(type, FileType.all))
        fragments.add(AllReceiveFragment.getNewFragment(type, FileType.zip))
        fragments.add(AllReceiveFragment.getNewFragment(type, FileType.video))
        fragments.add(AllReceiveFragment.getNewFragment(type, FileType.image))
        fragments.add(AllReceiveFragment.getNewFragment(type, FileType.work))
        val stringArray = resources.getStringArray(R.array.app_receive_tab)

        val tabAdapter = TabPagerAdapter(supportFragmentManager, fragments, stringArray.toMutableList())
        mBinding.mViewPager.adapter = tabAdapter

        mBinding.tabLayout.setupWithViewPager(mBinding.mViewPager)
        mBinding.tabLayout.setAnimatedIndicator(DachshundIndicator(mBinding.tabLayout))
        mBinding.mTitleBar.title = type.appName
        // A limit of five covers all five pages, so none is torn down when the user switches tabs.
        mBinding.mViewPager.offscreenPageLimit = 5

         bottomSelectMenuBinding = BottomSelectMenuBinding.bind(mBinding.root.findViewById(R.id.layoutBottomMenu))
    }

    override fun setListener() {
        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                RecordTabActivity.start(this@AppReceiveTabActivity)
            }
        })



        bottomSelectMenuBinding.btnNext.onClick {
            // An empty selection only gets a toast; the menu is shown only when at least one file
            // is picked.
            if (SelectFileManage.inst.size() == 0) {
                showToast("请选择文件!")
            } else {
                val menu = PopupMenu(this, it)
                menu.menuInflater.inflate(R.menu.app_receive_menu, menu.menu)
                menu.show()
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.menu_unzip -> {
                            // One path that is not a supported archive rejects the whole
                            // selection, and nothing is extracted.
                            var isSupportedArchive = true
                            SelectFileManage.inst.selectList.forEach {
                                val mimeType = MimeType.guessFromPath(it)
                                if (!mimeType.isSupportedArchive()){
                                    isSupportedArchive = false
                                }
                            }
                            if (isSupportedArchive){
                                var name = File(SelectFileManage.inst.selectList.first()).name
                                try {
                                    // The suggested name stops at the first dot, so report.zip
                                    // gives report and photos.tar.gz gives photos, while a name
                                    // starting with a dot gives an empty suggestion.
                                    name = name.split(".")[0]
                                }catch (e:Exception){}

                                // The callback receives the name the user confirmed; it names both
                                // the target folder and the database record.
                                NameDialog().show(this,name) {
                                    val fileItems = SelectFileManage.inst.selectList.map {
                                        createDummyArchiveRoot(it.stringToPath().loadFileItem())
                                    }
                                    val state = PasteState()
                                    // Each selected file is turned into the root of its archive by
                                    // createDummyArchiveRoot, so the copy job reads from inside
                                    // the archives into one target folder.
                                    val fileItemSet = fileItemSetOf(*fileItems.toTypedArray())
                                    state.copy = true
                                    state.files.addAll(fileItemSet)

                                    val decompressionZipDir = FileUtils.getDecompressionZipDir(it)
                                    // The job hands this folder back to onFinish(path), which
                                    // opens it once the job completes.
                                    targetDirectory = decompressionZipDir.stringToPath()
                                    val sourcePaths: List<Path> = makePathListForJob(state.files)
                                    FileJobService.copy(sourcePaths, targetDirectory!!,
                                        this)

                                    // The record is written off the main thread. A new entity is
                                    // made for each extraction, so one started before this insert
                                    // cannot overwrite its fields.
                                    lifecycleScope.launch(Dispatchers.IO){
                                        // The record is inserted right after the job is queued,
                                        // without waiting for the job or checking its result.
                                        val item = DecompressItemEntity("", "", "", "")
                                        item.directoryName = it
                                        item.directoryPath = decompressionZipDir
                                        item.createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")
                                        item.formatStr = ""
                                        AppDatabase.getInstance(filesApplication).decompressItemDao().insert(item)
                                    }
                                }
                            }else{
                                showToast("解压文件只能选压缩包!")
                            }
                        }
                        R.id.menu_zip -> {
                            // Compression hands the whole selection to CompressActivity; no type
                            // check is made here.
                            CompressActivity.start(this, CompressItem(SelectFileManage.inst.selectList))
                        }
                        R.id.menu_share -> {
                            if (SelectFileManage.inst.size() == 1) {
                                // With exactly one entry, last() is that entry; its MIME type,
                                // guessed from the path, goes with it to the share intent.
                                val filePath = SelectFileManage.inst.selectList.last()
                                val mimeType = MimeType.guessFromPath(filePath)
                                IntentUtils.shareFile(this,filePath,mimeType)
                            } else {
                                showToast("只能单个文件分享")
                            }
                        }
                        R.id.menu_del -> {
                            val dialog = MaterialAlertDialogBuilder(
                                this)
                                .create()
                            dialog.setTitle("是否删除所选文件？")
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "删除") { _, _ ->
                                // Bound to this screen: after it is destroyed the deletion
                                // still ends, on a copy of the selection that onDestroy clears,
                                // but no view is updated.
                                val paths = SelectFileManage.inst.selectList.toList()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    paths.forEach {
                                        FileUtils.delFile(it)
                                    }
                                    withContext(Dispatchers.Main) {
                                        SelectFileManage.inst.selectList.clear()
                                        reset()
                                    }
                                }
                            }
                            // The negative button only closes the dialog and leaves the selection
                            // as it was.
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ ->

                            }
                            dialog.show()
                        }
                    }
                    // Returning true marks every menu click as handled.
                    true
                }
            }
        }

    }


    /**
     * Sorting by URI makes the job's source order independent of the order in which the files were
     * picked.
     */
    private fun makePathListForJob(files: FileItemSet): List<Path> =
        files.map { it.path }.sortedBy { it.toUri() }

    override fun initData() {
        loadBannerAd(mBinding.linearAd)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection so that the next screen using it starts empty.
        SelectFileManage.inst.clear()
        fragments.clear()
    }


    /**
     * Called after the selection changes: each tab refreshes its list, then the bar shows the
     * selection's formatted total size and its count.
     */
    fun updateList() {
        fragments.forEach {
            (it as AllReceiveFragment).updateList()
        }

        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(SelectFileManage.inst.lenght())
        bottomSelectMenuBinding.textSelectNum.text = SelectFileManage.inst.size().toString()
    }

    /**
     * Like updateList, but calls each tab's reset; after a delete has cleared the selection the
     * bar shows a count of 0.
     */
    fun reset() {
        fragments.forEach {
            (it as AllReceiveFragment).reset()
        }
        bottomSelectMenuBinding.textFileSize.text = FileUtils.getFormatSize(SelectFileManage.inst.lenght())
        bottomSelectMenuBinding.textSelectNum.text = SelectFileManage.inst.size().toString()
    }

    /**
     * The same instance is passed to addUnZipArchiveListener and removeUnZipArchiveListener, which
     * lets the removal match the registration.
     */
    private val mOnArchiveChangeListener: OnArchiveChangeListener = object : OnArchiveChangeListener {
        override fun onStart() {
            AppProgressDialog.show(this@AppReceiveTabActivity)
        }

        override fun onProgress(percentDone: Int, progress:Long,total: Long) {
            // Only the percentage drives the dialog; the byte counts are not used.
            AppProgressDialog.setProgress(percentDone)
        }

        override fun onFinish() {
            AppProgressDialog.dismiss()
            showToast("解压完成")
        }

        // The job hands back its own target folder, so this also works in a screen recreated
        // (e.g. by a rotation) while the job ran.
        override fun onFinish(path: Path?) {
            // Opening the folder is on by default and is skipped only when the
            // decompress_open_directory preference is false.
            if (path != null && PreferenceUtils.getPrefBoolean(filesApplication, "decompress_open_directory", true)) {
                startActivitySafe(FileListActivity.createViewIntent(path, false))
            }
        }

        override fun onError(error: String) {
            // An error closes the dialog without showing the user a message.
            AppProgressDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onStop, so events sent while the screen is
        // stopped are missed until it resumes.
        FileJobService.addUnZipArchiveListener(mOnArchiveChangeListener)
    }

    override fun onStop() {
        super.onStop()
        FileJobService.removeUnZipArchiveListener(mOnArchiveChangeListener)
    }
}

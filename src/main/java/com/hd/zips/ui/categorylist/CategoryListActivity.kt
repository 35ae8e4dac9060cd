/*
 * Hosts the file list for one FileType, which start() puts in the intent under "fileType".
 * initViews reads that type, sets the title and the right-hand label, and adds a
 * FragmentCategoryList for it. The right button opens RecordTabActivity: tab 0 for the zip type
 * and tab 1 for any other type.
 */
package com.hd.zips.ui.categorylist

import android.content.Context
import android.content.Intent
import com.hd.common.base.BaseDataBindActivity
import com.hd.zips.R
import com.hd.zips.databinding.ActivityCategoryFragmentBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.record.RecordTabActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class CategoryListActivity : BaseDataBindActivity<ActivityCategoryFragmentBinding>() {
    /**
     * Assigned in initViews; the title bar callbacks read it, so it must be set before they can
     * fire.
     */
    lateinit var mFileType: FileType

    override fun initViews() {
        // The cast fails if the extra is absent, so the activity has to be launched with a
        // FileType stored under this key, as start() does.
        mFileType = intent.getSerializableExtra("fileType") as FileType
        mBinding.mTitleBar.setTitle(mFileType.nameType)
        // The zip category labels the button as extraction records and every other type as
        // compression records, matching the tab index chosen in onRightClick.
        mBinding.mTitleBar.setRightTitle(if (mFileType == FileType.zip) "解压纪录" else "压缩记录")
        // After a recreation the fragment manager has already restored the list.
        if (supportFragmentManager.findFragmentById(R.id.mContainerView) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.mContainerView,
                FragmentCategoryList.getNewFragment(mFileType));
            transaction.commit()
        }
    }

    override fun setListener() {
        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
            override fun onRightClick(titleBar: TitleBar?) {
                RecordTabActivity.start(this@CategoryListActivity, if (mFileType == FileType.zip) 0 else 1)
            }

        })
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, mFileType: FileType) {
            val intent = Intent(context, CategoryListActivity::class.java)
            // The key must match the one read in initViews; FileType travels as a Serializable
            // extra.
            intent.putExtra("fileType", mFileType)
            context.startActivity(intent)
        }
    }
}

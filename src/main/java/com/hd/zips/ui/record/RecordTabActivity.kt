/*
 * Shows the decompress and compress record lists as tabs of a ViewPager and can open on a chosen
 * tab. start passes the tab index as an extra, and initViews fills the fragment list, wires the
 * adapter, tab layout and indicator, and then selects that tab. updateList relies on the same list
 * order to send a refresh to the right fragment.
 */
package com.hd.zips.ui.record

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hd.common.adapter.TabPagerAdapter
import com.hd.common.base.BaseDataBindActivity
import com.hd.zips.R
import com.hd.zips.databinding.ActivityRecordTabBinding
import com.hd.zips.ui.record.fragments.CompressRecordFragment
import com.hd.zips.ui.record.fragments.DecompressRecordFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator

class RecordTabActivity : BaseDataBindActivity<ActivityRecordTabBinding>() {

    /**
     * Kept in the same order as the tabs and the record_tab titles, and filled once in initViews.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {
        @JvmStatic
        fun start(context: Context, tabPosition: Int = 0) {
            val intent = Intent(context, RecordTabActivity::class.java)
            // CLEAR_TOP removes any activities stacked above an existing instance of this activity
            // in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("tabPosition", tabPosition)
            context.startActivity(intent)
        }
    }


    override fun initViews() {
        // Defaults to 0, the decompress tab, when the activity is started without the extra.
        val tabPosition = intent.getIntExtra("tabPosition", 0)
        // Order here fixes tab positions: 0 is decompress, 1 is compress. After a recreation the
        // pager shows the fragments the manager restored, so those are kept here, not new ones.
        val restored = supportFragmentManager.fragments
        fragments.add(restored.filterIsInstance<DecompressRecordFragment>().firstOrNull() ?: DecompressRecordFragment.newFragment)
        fragments.add(restored.filterIsInstance<CompressRecordFragment>().firstOrNull() ?: CompressRecordFragment.getNewFragment())

        val tabTitles = resources.getStringArray(R.array.record_tab).toMutableList()
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
        mBinding.mViewPager.adapter = pagerAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.mViewPager)
        mBinding.tabLayout.setAnimatedIndicator(DachshundIndicator(mBinding.tabLayout))
        mBinding.mViewPager.currentItem = tabPosition
    }

    override fun setListener() {
        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    override fun initData() {
        loadBannerAd(mBinding.linearAd)
    }


    /**
     * Index 0 refreshes the decompress fragment and any other index is cast to the compress one,
     * so only 0 and 1 are valid, and initViews must have filled the list first.
     */
    fun updateList(tabPostion: Int) {

        if (tabPostion == 0) {
            (fragments[tabPostion] as DecompressRecordFragment).update()
        } else {
            (fragments[tabPostion] as CompressRecordFragment).update()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }

}

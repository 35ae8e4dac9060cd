/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing, so a
 * tab's fragment is not recreated when the user comes back to it. initViews recovers or creates
 * the fragments, and setListener switches tabs; both work through the same nullable fragment
 * fields. initData registers with an event bus, and each Path event is saved to the database
 * before RecordTabActivity opens. On resume a dialog may be scheduled; either of its buttons sets
 * SHARE_STATE so it is not offered again. Back must be pressed twice within two seconds to finish.
 */
package com.hd.zips

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.common.eventbus.AllowConcurrentEvents
import com.google.common.eventbus.Subscribe
import com.hd.common.base.BaseDataBindActivity
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.IntentUtils
import com.hd.common.utils.StringUtils
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ActivityMainBinding
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.dashboard.RecentlyFragment
import com.hd.zips.ui.home.HomeFragment
import com.hd.zips.ui.notifications.PersonCenterFragment
import com.hd.zips.ui.record.RecordTabActivity
import com.garrobex.common.utils.showToast
import java.nio.file.Path
import me.zhanghai.android.files.app.isEvaluate
import me.zhanghai.android.files.app.setEvaluate
import me.zhanghai.android.files.provider.common.EventBusUtil

class MainActivity : BaseDataBindActivity<ActivityMainBinding>() {
    /**
     * Starts at 0, so the first back press always counts as more than two seconds after the last
     * one.
     */
    private var mExitTime: Long = 0
    private var mHomeFragment: HomeFragment? = null
    var mRecentlyFragment: RecentlyFragment? = null
    private var mPersonCenterFragment: PersonCenterFragment? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * Only used in initViews; setListener begins a new transaction on each switch because a
     * committed transaction cannot be committed again.
     */
    private lateinit var mFragmentTransaction: FragmentTransaction

    override fun initViews() {
        fragmentManager = supportFragmentManager
        // Only the home tab is added up front; the other two tabs are added the first time they
        // are selected.
        mFragmentTransaction = fragmentManager.beginTransaction()
        // After a recreation the fragment manager has restored the tabs' fragments with their
        // hidden state; they are taken back here, so no second copy is added over them.
        mHomeFragment = fragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
        mRecentlyFragment = fragmentManager.fragments.filterIsInstance<RecentlyFragment>().firstOrNull()
        mPersonCenterFragment = fragmentManager.fragments.filterIsInstance<PersonCenterFragment>().firstOrNull()
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment()
            mFragmentTransaction.add(R.id.nav_host_fragment_activity_main, mHomeFragment!!)
        }
        mFragmentTransaction.commit()
    }

    /**
     * Only queues the hides on the given transaction; the caller must commit it. Tabs that have
     * not been created yet are skipped.
     */
    fun hideAllFragment(transaction: FragmentTransaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment!!)
        }
        if (mRecentlyFragment != null) {
            transaction.hide(mRecentlyFragment!!)
        }
        if (mPersonCenterFragment != null) {
            transaction.hide(mPersonCenterFragment!!)
        }
    }

    companion object {
        const val SHARE_STATE = "share_state"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // With CLEAR_TOP, if a MainActivity already exists in the task, the activities
                // above it are closed instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    override fun setListener() {
        mBinding.navView.setOnItemSelectedListener { item ->
            val transaction = fragmentManager.beginTransaction()
            // Hiding everything first leaves only the selected tab visible. An item id not matched
            // below leaves all tabs hidden.
            hideAllFragment(transaction)
            when (item.itemId) {
                R.id.navigation_home -> {
                    if (mHomeFragment != null) {
                        transaction.show(mHomeFragment!!)
                    } else {
                        mHomeFragment = HomeFragment()
                        transaction.add(R.id.nav_host_fragment_activity_main, mHomeFragment!!)
                    }
                }
                R.id.navigation_recently -> {
                    if (mRecentlyFragment != null) {
                        transaction.show(mRecentlyFragment!!)
                    } else {
                        mRecentlyFragment = RecentlyFragment()
                        transaction.add(R.id.nav_host_fragment_activity_main, mRecentlyFragment!!)
                    }
                }
                R.id.navigation_my -> {
                    if (mPersonCenterFragment != null) {
                        transaction.show(mPersonCenterFragment!!)
                    } else {
                        mPersonCenterFragment = PersonCenterFragment()
                        transaction.add(R.id.nav_host_fragment_activity_main, mPersonCenterFragment!!)
                    }
                }
            }
            transaction.commit()
            true
        }
    }

    /**
     * Handles the back key: a second press within two seconds exits.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500
            // gives 1500, which is not over 2000, so the activity finishes. A gap of exactly 2000
            // also finishes.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showToast(this, "再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Returning true consumes the key, so the default back handling does not also close
            // the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        EventBusUtil.register(this)
    }

    @AllowConcurrentEvents
    @Subscribe
    fun onZipCompressEvent(path: Path) {
        // The stored size comes from File.length(), read when the event arrives.
        val file = path.toFile()
        val compressItemDao = AppDatabase.getInstance(application).compressItemDao()
        compressItemDao.insert(
            CompressItemEntity(
                file.path,
                file.name,
                file.length(),
                StringUtils.analysisSuffix(file.path)
            )
        )
        // Every saved event also opens RecordTabActivity with the argument 1.
        RecordTabActivity.start(this, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        // A prompt still pending would show on a destroyed window.
        handler.removeCallbacks(mCommentRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The evaluate flag is cleared straight away, so one setting leads to at most one
        // scheduled prompt.
        if (isEvaluate()) {
            setEvaluate(false)
            if (!PreferenceUtils.getPrefBoolean(this, SHARE_STATE, false)) {
                handler.apply {
                    // Removing any pending run first keeps repeated resumes from queuing two
                    // prompts.
                    removeCallbacks(mCommentRunnable)
                    postDelayed(mCommentRunnable, 2500)
                }
            }
        }
    }

    /**
     * Both properties are set when the activity is constructed, before onResume or onDestroy can
     * use them.
     */
    private val mCommentRunnable = CommentRunnable()
    private val handler: Handler = Handler()

    private inner class CommentRunnable : Runnable {
        override fun run() {
            val alertDialog: AlertDialog = AlertDialog.Builder(this@MainActivity).create()
            // Because the dialog cannot be cancelled, it only closes through one of its two
            // buttons, and each button stores SHARE_STATE.
            alertDialog.setCancelable(false)
            alertDialog.setMessage("请给我们一个5星好评吧!犒劳我们几个月的熬夜 ≧◇≦")

            // 确认
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去评价"
            ) { _: DialogInterface, _: Int ->
                IntentUtils.goAppShop(this@MainActivity, packageName, "")
                PreferenceUtils.setPrefBoolean(application, SHARE_STATE, true) //选择了去评价,就不再弹出
            }

            // 取消
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "算了"
            ) { _: DialogInterface?, _: Int ->
                PreferenceUtils.setPrefBoolean(application, SHARE_STATE, true)
            }
            alertDialog.show()
        }
    }
}

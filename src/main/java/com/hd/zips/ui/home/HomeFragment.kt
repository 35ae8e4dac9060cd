/*
 * Home screen that turns taps on its category, source and menu entries into launches of listing,
 * received-file, search, record and file-browser screens. setListener attaches one shared click
 * listener to every entry. That listener lets the record entry through first, then gates every
 * other entry behind storage permission before it dispatches on the view id. One branch checks
 * all-files access and, if it is missing, shows a dialog that sends the user to the system
 * settings page through an activity-result launcher. The other branch requests the storage runtime
 * permission and replays the click once it is granted.
 */
package com.hd.zips.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.hd.common.base.BaseDataBindFragment
import com.hd.common.utils.AndroidUtil
import com.hd.common.utils.FileUtils
import com.hd.zips.R
import com.hd.zips.databinding.FragmentHomeBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.categorylist.CategoryListActivity
import com.hd.zips.ui.receive.AppReceiveTabActivity
import com.hd.zips.ui.receive.AppReceiveType
import com.hd.zips.ui.record.RecordTabActivity
import com.hd.zips.ui.search.SearchActivity
import com.lantarel.wu.permission.PermissionApply
import com.lantarel.wu.permission.PermissionConstant
import com.lantarel.wu.permission.PermissionsUtils
import me.zhanghai.android.files.filelist.FileListActivity

class HomeFragment : BaseDataBindFragment<FragmentHomeBinding>() {

    override fun initViews() {
    }

    override fun setListener() {
        // All twelve views share one listener, so any new entry needs both a line here and a
        // branch in onClick.
        mBinding.apply {
            linearZip.setOnClickListener(mClickListener)
            linearVideo.setOnClickListener(mClickListener)
            linearImage.setOnClickListener(mClickListener)
            linearWps.setOnClickListener(mClickListener)
            linearApk.setOnClickListener(mClickListener)
            linearAudio.setOnClickListener(mClickListener)
            linearMenuFileList.setOnClickListener(mClickListener)
            linearMenuWeixin.setOnClickListener(mClickListener)
            linearMenuQQ.setOnClickListener(mClickListener)
            linearMenuBrowser.setOnClickListener(mClickListener)
            linearMenuRecord.setOnClickListener(mClickListener)
            textSearch.setOnClickListener(mClickListener)
        }
    }

    /**
     * Decides by view id alone, so the listener works only for views registered in setListener.
     */
    private val mClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val id = v?.id
            // The record screen is opened before any permission check, so it stays reachable when
            // storage access is denied.
            if (id == R.id.linearMenuRecord) {
                RecordTabActivity.start(requireActivity(), 0)
                return
            }
            //未授权
            if (AndroidUtil.IsR()) {
                if (!FileUtils.isAppExternalStorageManager()) {
                    applyFileManagePermission()
                    return
                }
            } else {
                if (!PermissionsUtils.checkPermissions(
                        requireContext(),
                        PermissionConstant.PERMISSION_SDCARD
                    )
                ) {
                    PermissionApply.applyPermission(
                        requireActivity(),
                        PermissionConstant.PERMISSION_SDCARD_MESSAGE,
                        PermissionConstant.PERMISSION_SDCARD_TASK_REFUSE_MESSAGE,
                        PermissionConstant.PERMISSION_SDCARD,
                        {
                            // Re-dispatches the same click after a grant, so the user lands on the
                            // requested screen without tapping again; on refusal nothing happens.
                            if (it) v?.performClick()
                        })
                    // Returning here keeps navigation from running until the permission result
                    // arrives.
                    return
                }
            }

            // Ids that match no branch fall through and do nothing.
            if (id == R.id.linearZip) {
                CategoryListActivity.start(requireActivity(), FileType.zip)
            } else if (id == R.id.linearVideo) {
                CategoryListActivity.start(requireActivity(), FileType.video)
            } else if (id == R.id.linearImage) {
                CategoryListActivity.start(requireActivity(), FileType.image)
            } else if (id == R.id.linearWps) {
                CategoryListActivity.start(requireActivity(), FileType.work)
            } else if (id == R.id.linearApk) {
                CategoryListActivity.start(requireActivity(), FileType.apk)
            } else if (id == R.id.linearAudio) {
                CategoryListActivity.start(requireActivity(), FileType.audio)
            } else if (id == R.id.linearMenuFileList) {
                startActivity(Intent(requireContext(), FileListActivity::class.java))
            } else if (id == R.id.linearMenuWeixin) {
                AppReceiveTabActivity.start(requireActivity(), AppReceiveType.wx)
            } else if (id == R.id.linearMenuQQ) {
                AppReceiveTabActivity.start(requireActivity(), AppReceiveType.qq)
            } else if (id == R.id.linearMenuBrowser) {
                AppReceiveTabActivity.start(requireActivity(), AppReceiveType.browser)
            } else if (id == R.id.textSearch) {
                SearchActivity.start(requireActivity())
            }
        }
    }

    override fun initData() {
        loadBannerAd(mBinding.linearAd)
    }

    /**
     * registerForActivityResult has to run while the fragment is being created, so the launcher is
     * set up as a field initializer rather than inside the dialog callback.
     */
    private var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    }

    fun applyFileManagePermission() {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.setMessage("需要申请文件管理权限，用于查找存储卡里压缩包等文件")
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "开启") { dialog, _ ->
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The "package:" URI points the settings screen at this app's own entry instead of the
            // general list of apps.
            intent.data = Uri.parse("package:${requireContext().packageName}")
            launcher.launch(intent)
        }
        // Cancelling only closes the dialog, so the tapped entry stays closed until access is
        // granted.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
        alertDialog.show()
    }
}

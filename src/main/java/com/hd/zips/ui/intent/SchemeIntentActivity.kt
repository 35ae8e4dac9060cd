/*
 * Takes a file uri handed over by another app, asks for storage permission, copies the file into
 * the app's zip_cache folder, records it as a recent item and opens the zip preview. onCreate
 * starts a main-thread coroutine that suspends in getPermission. That method resumes the
 * continuation from a permission callback, or parks it in settingsContinuation so that onRestart
 * can resume it after the system settings page. The copy and the database insert run on the IO
 * dispatcher. The main dispatcher then starts the preview, may start the ad screen and finishes
 * the activity.
 */
package com.hd.zips.ui.intent

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hd.common.dialog.AppLoadingDialog
import com.hd.common.utils.FileUtils
import com.hd.common.utils.StringUtils
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.ui.launch.AdLaunchActivity
import com.hd.zips.ui.preview.ZipPreviewActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lantarel.wu.permission.PermissionConstant
import com.lantarel.wu.permission.PermissionPrefs
import com.lantarel.wu.permission.PermissionsUtils
import com.garrobex.common.utils.showToast
import com.cydadex.ad.AdManage
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filelist.name

/**
 * 接收其它应用传递过来的intent uri，copy 到应用的 zip_cache 文件夹
 */
class SchemeIntentActivity : AppCompatActivity() {

    /** The permission request waiting for the user to come back from the settings page. */
    private var settingsContinuation: Continuation<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing uri, a uri without a path or a failed copy ends here: the loading dialog
        // closes, a toast tells it and the activity finishes.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            AppLoadingDialog.dismiss()
            showToast(this@SchemeIntentActivity, "文件打开失败!")
            finish()
        }) {
            // Suspends until getPermission resumes: true on a grant; a denial in the system dialog
            // or on the settings page resumes false after finish(), while the cancel buttons only
            // finish, which drops this coroutine with the activity.
            if (getPermission()) {

                // The dialog appears only after a grant. The success path below or the exception
                // handler closes it.
                AppLoadingDialog.show(this@SchemeIntentActivity, "加载中...")
                withContext(Dispatchers.IO) {

                    val uri = intent.data

                    // File(currentPath).name keeps only the last path segment, so a path such as
                    // /storage/a/b.zip gives the copy the name b.zip. A null path makes the File
                    // constructor throw, which reaches the exception handler.
                    val currentPath = uri?.path

                    // A missing intent.data throws here, inside the IO context, and nothing is
                    // copied.
                    uri!!.let {
                        val copyDir = FileUtils.getExternalFilesDir(
                            application,
                            "zip_cache", File(currentPath).name
                        )

                        // The path returned by FileUtils.copy is used for both the database row
                        // and the preview, so both point at the copy rather than the source uri.
                        val copyPath = FileUtils.copy(it, copyDir, application)
                        // Size and mime type for the recent item are read from the copied file.
                        val fileItem = copyPath.loadFileItem()

                        //最近访问添加数据
                        val recentlyItem = RecentlyItem(
                            fileItem.path.toString(),
                            fileItem.name,
                            fileItem.attributes.size(),
                            fileItem.mimeType,
                            "zip"
                        )
                        // The row is inserted on the IO dispatcher before the switch to the main
                        // thread, and its type tag is always "zip" whatever the mime type.
                        AppDatabase.getInstance(application).recentlyItemDao().insert(recentlyItem)

                        // Dialog and activity calls must run on the main thread.
                        withContext(Dispatchers.Main) {
                            AppLoadingDialog.dismiss()

                            //打开预览界面
                            ZipPreviewActivity.start(this@SchemeIntentActivity, copyPath)

                            // When ads are enabled and the splash ad is configured, the ad screen
                            // starts 3500 ms after the preview, through hibernate's delay.
                            if (AdManage.getAdManage().isShowAd && AdManage.getAdManage().configAd.isOpenSplashAd) {
                                hibernate()
                                AdLaunchActivity.start(this@SchemeIntentActivity)
                            }
                            // Runs in both branches, so after a successful load this activity
                            // never stays behind the preview.
                            finish()
                        }


                    }
                }
            }
        }
    }

    /**
     * 获取权限
     */
    suspend fun getPermission() = suspendCoroutine<Boolean> { continuation ->

        val message = PermissionConstant.PERMISSION_SDCARD_MESSAGE

        val messageRefuse = PermissionConstant.PERMISSION_SDCARD_TASK_REFUSE_MESSAGE

        // permission is an array; permission[0] is the key that the preference helpers read and
        // write.
        val permission = PermissionConstant.PERMISSION_SDCARD

        if (!PermissionsUtils.checkPermissions(this, permission)) {
            // PermissionValidation is checked on the same key that markingPermissionApply sets
            // after a denial further down. When it returns true, the user is sent to the settings
            // page instead of being asked again.
            if (PermissionPrefs.PermissionValidation(this, permission[0])) {
                val alertDialog = AlertDialog.Builder(this).create()
                alertDialog.setTitle("权限申请")
                // messageRefuse is a format string that takes the app name as its argument.
                alertDialog.setMessage(String.format(messageRefuse, StringUtils.getAppName(application)))
                // Without a cancelable dialog, the user cannot dismiss it without a choice, which
                // would leave the continuation waiting.
                alertDialog.setCancelable(false)
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "去申请") { dialog, _ ->
                    // onRestart resumes the continuation when the user returns from the settings
                    // page.
                    settingsContinuation = continuation
                    // onRestart runs when the user comes back from this page.
                    XXPermissions.startPermissionActivity(this@SchemeIntentActivity)
                    dialog.dismiss()
                }
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ ->
                    showToast(this, "未开启权限!")
                    finish()
                }
                alertDialog.show()
            } else {
                // On the first request, an explanation comes before the runtime request.
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
                alertDialog.setCancelable(false)
                alertDialog.setMessage(message)
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    "确定"
                ) { _, _ ->
                    XXPermissions.with(this@SchemeIntentActivity)
                        .permission(*permission)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // On a partial grant, the first permission is marked as refused
                                // and the activity finishes without resuming the continuation.
                                if (allGranted) {
                                    //获取权限成功 继续执行;
                                    continuation.resume(true)
                                } else {
                                    // 部分权限未正常授予
                                    PermissionPrefs.markingPermissionApply(
                                        this@SchemeIntentActivity,
                                        permission[0]
                                    )
                                    showToast(this@SchemeIntentActivity, "未开启权限!")
                                    finish()
                                }
                            }

                            // A denial marks the refusal and ends the load; after a partial grant
                            // onGranted has already told the user and finished without resuming.
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                PermissionPrefs.markingPermissionApply(
                                    this@SchemeIntentActivity,
                                    permission[0]
                                )
                                // If onGranted has already finished the activity, this check stops
                                // a second toast and finish.
                                if (!isFinishing) {
                                    showToast(this@SchemeIntentActivity, "未开启权限!")
                                    finish()
                                }
                                // Resuming with false ends the suspension, and onCreate then skips
                                // the load.
                                continuation.resume(false)
                            }
                        })
                }
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->
                    showToast(this, "未开启权限!")
                    finish()
                }
                alertDialog.show()
            }
        } else {
            //已经获取权限了 继续执行;
            continuation.resume(true)
        }
    }

    /**
     * Back from the settings page: the load goes on if the permission was granted there.
     */
    override fun onRestart() {
        super.onRestart()
        // On an ordinary restart this does nothing, because only the settings button sets the
        // field.
        settingsContinuation?.let {
            // The field is cleared before resuming, so a later restart cannot resume the same
            // continuation twice, which would throw IllegalStateException.
            settingsContinuation = null
            // The full permission array is checked again, because the user may have changed it on
            // the settings page.
            if (PermissionsUtils.checkPermissions(this, PermissionConstant.PERMISSION_SDCARD)) {
                it.resume(true)
            } else {
                showToast(this, "未开启权限!")
                finish()
                it.resume(false)
            }
        }
    }

    /**
     * 让app休息3.5秒
     */
    suspend fun hibernate() = withContext(Dispatchers.IO) { delay(2500 + 1000L) }
}

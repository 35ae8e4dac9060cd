/*
 * Gates an action behind an optional rewarded-ad prompt, reporting through the isRelease callback
 * whether the caller may proceed. showAdLook shows a dialog that back presses and outside touches
 * cannot dismiss; watching starts the reward video through the caller-supplied launcher, so its
 * result returns to that launcher's callback, while declining releases the action and closes the
 * dialog.
 */
package com.lantarel.wu.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog

import com.cydadex.ad.AdManage
import com.cydadex.ad.RewardVideoActivity

/**
 * 看广告提示框
 */
object AdCheckHintDialog {

    /**
     * @param isLookAd 有看过广告的不需要再看，可根据业务需求 自定义是否需要开启
     */
    fun checkOrShowDialog(
        context: Context,
        isLookAd: Boolean,
        launcher: ActivityResultLauncher<Intent>,
        isRelease: (Boolean) -> Unit
    ) {
        // 两种情况都直接放行，不弹出广告提示
        if (AdManage.getAdManage().isShowAd() && isLookAd.not()) {
            isRelease.invoke(true)
        } else {
            isRelease.invoke(true)
        }
    }

    /**
     * 提示观看广告
     */
    private fun showAdLook(
        context: Context, isRelease: (Boolean) -> Unit,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val builder = AlertDialog.Builder(context).apply {
            setMessage( "你好，因APP全免费为了我们能持续维护，帮我们观看几秒广告，谢谢啦")
            setCancelable(false)
            // The context must be an Activity here, or the cast throws.
            setPositiveButton("观看") { _, _ ->
                RewardVideoActivity.start(context as Activity, launcher)
            }

            setNegativeButton("算了") { dialog, _ ->
                isRelease.invoke(true)
                dialog?.dismiss()
            }
        }
        builder.show()
    }

}

/*
 * Wraps runtime permission requests for an Activity around the XXPermissions library. Each entry
 * point first asks PermissionsUtils.checkPermissions and reports true at once if the permissions
 * are held. Otherwise it may show an explanation dialog, then requests through XXPermissions and
 * reports the outcome through the Boolean callback. Two overloads use PermissionPrefs: a denial is
 * stored under the first permission's name, and once it is stored, later calls skip the system
 * request. They then either report false silently or offer to open the app's permission settings.
 * Some paths never run the callback.
 */
package com.lantarel.wu.permission

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.hd.common.utils.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lantarel.wu.permission.PermissionPrefs.PermissionValidation
import com.lantarel.wu.permission.PermissionPrefs.markingPermissionApply

object PermissionApply {
    /**
     * After a recorded denial the callback gets false with no dialog shown. Cancel never invokes
     * the callback, so callers may wait on no result in that path.
     */
    fun applyPermissionNotHint(activity: Activity, message: String, per: Array<String>,permissCallBack: (Boolean) -> Unit){
        // The granted check comes first, so when everything is already held no dialog appears and
        // the callback runs before this method returns.
        if (PermissionsUtils.checkPermissions(activity,per)){
            //有权限时
            permissCallBack.invoke(true)
        }else{
            //没权限时
            if (PermissionValidation(activity, per[0])) {
                // A stored mark means an earlier request for per[0] was refused. The mark is keyed
                // by the first permission only, so per must be non-empty and all its entries share
                // one flag.
                permissCallBack.invoke(false)
                return
            }
            val alertDialog = AlertDialog.Builder(activity).create()
            // Non-cancelable, so the user has to pick one of the two buttons to close it.
            alertDialog.setCancelable(false)
            alertDialog.setMessage(message)
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"确定"){ _, _ ->
                XXPermissions.with(activity) .permission(*per) .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted){
                            permissCallBack.invoke(true)
                        }else{
                            //此处执行证明该用户禁用权限时
                            markingPermissionApply(activity, per[0])
                            // A partial grant also stores the denial mark, so later calls report
                            // false without asking again.
                            permissCallBack.invoke(false)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // The denial is recorded here. When some were granted, onGranted has
                        // already reported false, so false is reported only when all were denied.
                        markingPermissionApply(activity, per[0]);
                        if (permissions.size == per.size) permissCallBack.invoke(false)
                    }
                })
            }
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){ _, _ ->}
            alertDialog.show()
        }
    }

    /**
     * 申请权限
     * @param activity Activity 需要动态申请权限的Activity
     * @param per Array<String>
     * @param permissCallBack Function1<Boolean, Unit>
     */
    fun applyPermission(activity: Activity, message: String, refuseMeg: String, per: Array<String>,permissCallBack: (Boolean) -> Unit){
        if (PermissionsUtils.checkPermissions(activity,per)){
            //有权限时
            permissCallBack.invoke(true)
        }else{
            //没权限时
            if (PermissionValidation(activity, per[0])) {
                // refuseMeg is a format string whose %s takes the app name; with
                // PERMISSION_SDCARD_TASK_REFUSE_MESSAGE it reads 禁止<app name>的【文件权限】….
                // String.format ignores extra arguments, so a message without %s is shown
                // unchanged.
                val msg = String.format(refuseMeg, StringUtils.getAppName(activity.application))
                val alertDialog = android.app.AlertDialog.Builder(activity).create()
                alertDialog.setTitle("权限申请")
                alertDialog.setMessage(msg)
                alertDialog.setCancelable(false)
                // Opens the app's permission settings through XXPermissions and closes the dialog;
                // the callback is not invoked on this path, so the caller gets no answer here.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"去申请"){_, _ ->
                    XXPermissions.startPermissionActivity(activity)
                    alertDialog.dismiss()
                }
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){_, _ ->
                    permissCallBack.invoke(false)
                }
                alertDialog.show()
            }else{
                // With no stored denial, the dialog explains with message first, and the request
                // is made only after the user confirms.
                val alertDialog = AlertDialog.Builder(activity).create()
                alertDialog.setCancelable(false)
                alertDialog.setMessage(message)
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"确定"){ _, _ ->
                    XXPermissions.with(activity) .permission(*per) .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted){
                                permissCallBack.invoke(true)
                            }else{
                                //此处执行证明该用户禁用权限时
                                markingPermissionApply(activity, per[0])
                                permissCallBack.invoke(false)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // The mark is recorded before the callback, so the next call takes the
                            // settings branch above.
                            markingPermissionApply(activity, per[0]);
                            // A partial grant has already reported false from onGranted.
                            if (permissions.size == per.size) permissCallBack.invoke(false)
                        }
                    })
                }
                // Unlike applyPermissionNotHint, cancel here reports false.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){ _, _ ->
                    permissCallBack.invoke(false)
                }
                alertDialog.show()
            }
        }
    }

    /**
     * Same dialog-then-request flow without PermissionPrefs: no denial is read or written, so the
     * explanation and the system request repeat on every call. Cancel does not invoke the
     * callback.
     */
    fun applyPermission(activity: Activity, message: String?, per: Array<String>,permissCallBack: (Boolean) -> Unit){
        if (PermissionsUtils.checkPermissions(activity,per)){
            //有权限时
            permissCallBack.invoke(true)
        }else{
            //没权限时
            val alertDialog = AlertDialog.Builder(activity).create()
            alertDialog.setCancelable(false)
            alertDialog.setMessage(message)
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"确定"){ _, _ ->
                XXPermissions.with(activity) .permission(*per) .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted){
                            permissCallBack.invoke(true)
                        }else{
                            permissCallBack.invoke(false)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // Reports false whatever number of permissions was denied.
                        permissCallBack.invoke(false)
                    }
                })
            }
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){ _, _ ->
            }
            alertDialog.show()
        }
    }

    /**
     * Requests straight away, with no explanation dialog and no denial bookkeeping; any refusal,
     * partial or full, yields false.
     */
    fun applyPermission(activity: Activity, per: Array<String>,permissCallBack: (Boolean) -> Unit){
        if (PermissionsUtils.checkPermissions(activity,per)){
            //有权限时
            permissCallBack.invoke(true)
        }else{
            //没权限时
            XXPermissions.with(activity) .permission(*per) .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        permissCallBack.invoke(true)
                    } else {
                        //此处执行证明该用户禁用权限时
                        permissCallBack.invoke(false)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    //此处执行证明该用户禁用权限时，使用者可提供一个Alertdialog提示框去前往应用程序中修改权限
                    permissCallBack.invoke(false)
                }
            })
        }
    }

    /**
     * Standalone form of the settings prompt from applyPermission; msg is shown as given, not
     * formatted. 去申请 opens the settings page and dismisses without invoking the callback, and it
     * needs activity to be non-null because it is dereferenced with !!. 取消 reports false.
     */
    fun PermissionRefuseDilaog(activity: Activity?, msg: String?, permissCallBack: (Boolean) -> Unit){
        val alertDialog = android.app.AlertDialog.Builder(activity).create()
        alertDialog.setTitle("权限申请")
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"去申请"){_, _ ->
            XXPermissions.startPermissionActivity(activity!!)
            alertDialog.dismiss()
        }
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){_, _ ->
            permissCallBack.invoke(false)
        }
        alertDialog.show()
    }
}

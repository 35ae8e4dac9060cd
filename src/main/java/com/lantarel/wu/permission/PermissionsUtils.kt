/*
 * Reports whether every given permission is currently granted by delegating to
 * XXPermissions.isGranted; PermissionApply calls it before any dialog.
 */
package com.lantarel.wu.permission

import android.content.Context
import com.hjq.permissions.XXPermissions

object PermissionsUtils {
    fun checkPermissions(context: Context, permissions:Array<String>):Boolean{
        return XXPermissions.isGranted(context,permissions)
    }
}

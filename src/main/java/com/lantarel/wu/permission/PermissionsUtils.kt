package com.lantarel.wu.permission

import android.content.Context
import com.hjq.permissions.XXPermissions

object PermissionsUtils {
    /**
     * Returns true only if every permission in the array is granted.
     */
    fun checkPermissions(mContexts: Context, mPermissions:Array<String>):Boolean{
        return XXPermissions.isGranted(mContexts,mPermissions)
    }
}

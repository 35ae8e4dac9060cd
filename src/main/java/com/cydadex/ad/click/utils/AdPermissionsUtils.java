/*
 * Checks runtime permissions through ContextCompat.
 */
package com.cydadex.ad.click.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AdPermissionsUtils {
    /**
     * Returns false at the first denied permission and true only when none is denied; an empty
     * array gives true.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}

/*
 * Launches the system package installer for an APK file and reads an uninstalled archive's icon
 * and label. Both install overloads build an ACTION_VIEW intent typed as a package archive. On
 * Nougat or later they pass a content Uri with a read grant; on earlier versions they pass a plain
 * file Uri with the new-task flag. If starting that activity throws, the path goes to
 * fallbackInstall, which tries once more and ignores any further error. apkIconInfo uses only
 * PackageManager and does not touch the install path.
 */
package com.hd.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {
    /**
     * Launches the system package installer for an APK; on Nougat and later the caller supplies
     * contentUri, and any failure falls back to fallbackInstall.
     */
    fun install(context: Context, mFilePath: String, contentUri: Uri?) {
        context.apply {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // No new-task flag is set on this branch, so starting from a non-Activity context
                // throws and ends up in fallbackInstall, which does set it.
                if (AndroidUtil.isNougatOrLater()) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(
                        contentUri,
                        "application/vnd.android.package-archive"
                    )

                } else {
                    // Plain assignment replaces any existing flags; file Uris are only usable
                    // before Nougat.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setDataAndType(
                        Uri.fromFile(
                            File(
                                mFilePath
                            )
                        ), "application/vnd.android.package-archive"
                    )
                }
                this.startActivity(intent)
            } catch (e: Exception) {
                fallbackInstall(this, mFilePath)
            }
        }
    }

    fun install(context: Context, mFilePath: String) {
        context.apply {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                if (AndroidUtil.isNougatOrLater()) {
                    // The authority must match a FileProvider declared for this package, and the
                    // file must lie under one of its paths, or getUriForFile throws and control
                    // passes to fallbackInstall.
                    val uri = FileProvider.getUriForFile(
                        this,
                        packageName + ".fileprovider",
                        File(mFilePath)
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(
                        uri,
                        "application/vnd.android.package-archive"
                    )

                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setDataAndType(
                        Uri.fromFile(
                            File(
                                mFilePath
                            )
                        ), "application/vnd.android.package-archive"
                    )
                }
                this.startActivity(intent)
            } catch (e: Exception) {
                fallbackInstall(this, mFilePath)
            }
        }
    }

    /**
     * Both flags are set here, so this also works from an Application or Service context; a
     * failure here is swallowed and the user sees nothing.
     */
    private fun fallbackInstall(context: Context, mFilePath: String) {
        context.apply {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (AndroidUtil.isNougatOrLater()) {
                    val uri = FileProvider.getUriForFile(
                        this,
                        packageName + ".fileprovider",
                        File(mFilePath)
                    )
                    // The read grant is added to the new-task flag set above.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(
                        uri,
                        "application/vnd.android.package-archive"
                    )

                } else {
                    intent.setDataAndType(
                        Uri.fromFile(
                            File(
                                mFilePath
                            )
                        ), "application/vnd.android.package-archive"
                    )
                }
                this.startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns a two-slot array of icon Drawable and label String plus whether the archive could be
     * parsed; on a parse failure both slots stay null and the flag is false.
     */
    fun apkIconInfo(absPath: String, context: Context): Pair<Array<Any?>, Boolean> {
        context.apply {
            val mImage: Drawable?
            val mLabel: String?
            val iconAndLabel = arrayOfNulls<Any>(2)

            val result: Boolean
            val packageManager = context.packageManager
            val packageInfo =
                packageManager.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES)
            if (packageInfo != null) {
                val appInfo = packageInfo.applicationInfo
                // Pointing both source paths at the archive lets PackageManager load the icon and
                // label from the file itself, since the package is not installed.
                appInfo?.sourceDir = absPath
                appInfo?.publicSourceDir = absPath

                // If the archive parses but has no applicationInfo, the result is still true with
                // both slots null.
                mImage = if (appInfo != null) packageManager.getApplicationIcon(appInfo) else null
                mLabel = if (appInfo != null) packageManager.getApplicationLabel(
                    appInfo
                ).toString() else null

                iconAndLabel[0] = mImage
                iconAndLabel[1] = mLabel
                result = true
            } else {
                result = false
            }
            return Pair(iconAndLabel, result)
        }
    }
}

/*
 * Opens the intent handler with a view intent for a 22-byte archive, once as a file URI and once
 * through the file provider. It checks that the file is copied into the app's zip_cache folder,
 * that the preview starts on the copy and that a recent record is written each time. The file URI
 * run goes through the storage-permission dialog and grant; the provider run turns on the splash
 * ad flag to check that the splash screen follows the preview. The second test covers a refusal, a
 * later grant made in the app settings page, and an intent with no data.
 */
package com.hd.zips.ui.intent

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.cydadex.ad.AdManage
import com.hd.zips.TestHost
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.Ui
import com.hd.zips.ui.launch.AdLaunchActivity
import com.lantarel.wu.permission.PermissionConstant
import java.io.File
import java.util.concurrent.Executors
import me.zhanghai.android.files.file.fileProviderUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SchemeIntentActivityTest {
    @Test
    fun aViewIntentAsksForStorageCopiesTheArchiveAndOpensThePreviewThenTheSplash() {
        TestHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        // Four header bytes and 18 zeros make 22 bytes, the length the copy must have.
        val file = File(TestHost.storage(), "sent.zip").apply { writeBytes(byteArrayOf(80, 75, 5, 6) + ByteArray(18)) }
        val ads = AdManage.getAdManage().configAd
        val copy = File(app.getExternalFilesDir("zip_cache"), "sent.zip")
        // The loop goes through both URI kinds against one copy location; each pass deletes the
        // copy so the next must write it anew.
        for (uri in listOf(Uri.fromFile(file), file.toPath().fileProviderUri)) {
            val a = Robolectric.buildActivity(SchemeIntentActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
            TestHost.idle()
            if (uri.scheme == "file") { // the media permissions are missing: the user agrees and grants them
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { TestHost.idle() }
                val asked = shadowOf(a).lastRequestedPermission
                shadowOf(app).grantPermissions(*PermissionConstant.PERMISSION_SDCARD)
                // The real request code and permission list are passed back with all granted, as
                // the system would.
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                // Drains the intent for the system permission screen so the next started activity
                // read is the preview.
                shadowOf(a).nextStartedActivity // the system permission screen
            } else ads.isOpenSplashAd = true // the ad config asks for a splash after the preview
            assertTrue(Ui.until { shadowOf(a).peekNextStartedActivity() != null })
            assertEquals(copy.path, shadowOf(a).nextStartedActivity.getStringExtra("filePath"))
            // Length 22 shows the whole source file was copied.
            assertEquals(22L, copy.length())
            if (ads.isOpenSplashAd) { // the splash screen follows, gets "no ad" and closes
                assertTrue(Ui.until { shadowOf(a).peekNextStartedActivity() != null })
                val next = shadowOf(a).nextStartedActivity
                assertEquals(AdLaunchActivity::class.java.name, next.component!!.className)
                val ad = Robolectric.buildActivity(AdLaunchActivity::class.java, next).setup().get()
                // The flag is reset before the looper runs, and the launched splash screen must
                // finish there.
                ads.isOpenSplashAd = false
                assertTrue(TestHost.idle().let { ad.isFinishing })
            }
            // delete returns true only if the copy existed, which also clears it for the next
            // pass.
            assertTrue(a.isFinishing && copy.delete())
        }
        val recent = Executors.newSingleThreadExecutor().submit<List<String>> { AppDatabase.getInstance(app).recentlyItemDao().getAll().map { it.filePath } }.get()
        // One recent record per pass, both for the cached copy, so two in total.
        assertEquals(2, recent.count { it == copy.path })
    }

    @Test
    fun aRefusalClosesTheScreenAGrantInTheSettingsLoadsTheFileAndAnIntentWithoutAFileCloses() {
        TestHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val file = File(TestHost.storage(), "kept.zip").apply { writeBytes(byteArrayOf(80, 75, 5, 6) + ByteArray(18)) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
        val refused = Robolectric.buildActivity(SchemeIntentActivity::class.java, intent).setup().get()
        TestHost.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { TestHost.idle() }
        val asked = shadowOf(refused).lastRequestedPermission // the user denies the media permissions
        // Denied results for every requested permission make the screen finish at once.
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(refused.isFinishing)
        shadowOf(refused).nextStartedActivity // the system permission screen
        // the next time the settings page is offered; the user grants there and comes back
        val back = Robolectric.buildActivity(SchemeIntentActivity::class.java, intent).setup()
        TestHost.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { TestHost.idle() }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(back.get()).nextStartedActivity.action)
        shadowOf(app).grantPermissions(*PermissionConstant.PERMISSION_SDCARD)
        // Pausing, stopping and restarting the screen mimics the return from settings, so the
        // grant is checked again and the file is loaded.
        back.pause().stop().restart().resume()
        assertTrue(Ui.until { shadowOf(back.get()).peekNextStartedActivity() != null })
        val copy = File(app.getExternalFilesDir("zip_cache"), "kept.zip")
        assertEquals(copy.path, shadowOf(back.get()).nextStartedActivity.getStringExtra("filePath"))
        assertTrue(back.get().isFinishing && copy.delete())
        val empty = Robolectric.buildActivity(SchemeIntentActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        // A view intent with no data gives the screen no file, so it shows the open-failed toast
        // and finishes.
        assertTrue(Ui.until { empty.isFinishing }) // no file in the intent
        assertEquals("文件打开失败!", ShadowToast.getTextOfLatestToast())
    }
}

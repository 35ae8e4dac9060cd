package com.hd.zips.ui.intent

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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

@RunWith(RobolectricTestRunner::class)
class SchemeIntentActivityTest {
    @Test
    fun aViewIntentAsksForStorageCopiesTheArchiveAndOpensThePreviewThenTheSplash() {
        TestHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val file = File(TestHost.storage(), "sent.zip").apply { writeBytes(byteArrayOf(80, 75, 5, 6) + ByteArray(18)) }
        val ads = AdManage.getAdManage().configAd
        val copy = File(app.getExternalFilesDir("zip_cache"), "sent.zip")
        for (uri in listOf(Uri.fromFile(file), file.toPath().fileProviderUri)) {
            val a = Robolectric.buildActivity(SchemeIntentActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
            TestHost.idle()
            if (uri.scheme == "file") { // the media permissions are missing: the user agrees and grants them
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { TestHost.idle() }
                val asked = shadowOf(a).lastRequestedPermission
                shadowOf(app).grantPermissions(*PermissionConstant.PERMISSION_SDCARD)
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                shadowOf(a).nextStartedActivity // the system permission screen
            } else ads.isOpenSplashAd = true // the ad config asks for a splash after the preview
            assertTrue(Ui.until { shadowOf(a).peekNextStartedActivity() != null })
            assertEquals(copy.path, shadowOf(a).nextStartedActivity.getStringExtra("filePath"))
            assertEquals(22L, copy.length())
            if (ads.isOpenSplashAd) { // the splash screen follows, gets "no ad" and closes
                assertTrue(Ui.until { shadowOf(a).peekNextStartedActivity() != null })
                val next = shadowOf(a).nextStartedActivity
                assertEquals(AdLaunchActivity::class.java.name, next.component!!.className)
                val ad = Robolectric.buildActivity(AdLaunchActivity::class.java, next).setup().get()
                ads.isOpenSplashAd = false
                assertTrue(TestHost.idle().let { ad.isFinishing })
            }
            assertTrue(a.isFinishing && copy.delete())
        }
        val recent = Executors.newSingleThreadExecutor().submit<List<String>> { AppDatabase.getInstance(app).recentlyItemDao().getAll().map { it.filePath } }.get()
        assertEquals(2, recent.count { it == copy.path })
    }
}

package com.hd.zips

import android.view.View
import com.hd.zips.ui.launch.LaunchActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as a phone would (the README's start command; not part of the plain test run):
 * `mvn -q test -Dtest=AppRunner [-Dzips.files=FOLDER]` copies FOLDER into the emulated storage,
 * launches LaunchActivity, agrees to the privacy terms and waits out the splash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppRunner {
    /**
     * Asserts nothing. It prints and saves each screen it reaches.
     */
    @Test
    fun run() {
        TestHost.prepare()
        // Copied before launch so the first screen already lists the files.
        System.getProperty("zips.files")?.let { File(it).copyRecursively(TestHost.storage(), overwrite = true) }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Lets the launch post the privacy dialog before it is looked up.
        TestHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        TestHost.show("launch", launch, dialog)
        dialog.findViewById<View>(com.eldaren.privacyagreement.R.id.textAgree).performClick()
        // 3000 ms lets the splash's delayed hand-off run.
        TestHost.idle(3000)
        // MainActivity is built from the intent the launch started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        TestHost.idle()
        TestHost.show("main", main)
    }
}

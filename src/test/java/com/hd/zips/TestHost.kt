package com.hd.zips

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.android.providers.media.MediaProvider
import me.zhanghai.android.files.filejob.FileJobService
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The host's part of a phone, for the runner and the tests: what a user grants, the media index. */
object TestHost {
    /**
     * Call before building any activity.
     */
    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        ShadowEnvironment.addExternalDir("emulated") // read by the all-files access check
        ShadowEnvironment.setExternalStoragePublicDirectory(storage().toPath()) // Download, Pictures… as on a phone
        // Registers the "media" authority so MediaStore queries resolve.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // As in a new process on a phone, no screen of an earlier test still listens to the file jobs.
        FileJobService::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(null) as MutableList<*>).clear() }
        // all-files access (Environment.isExternalStorageManager) looks the app up by its uid
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("")
    }

    /**
     * mkdirs so copying into storage has a target.
     */
    fun storage(): File = Environment.getExternalStorageDirectory().apply { mkdirs() }

    /**
     * Runs main-looper tasks due within millis. The default 0 runs only those due now.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Hidden views and their children are skipped, and blank texts are dropped. The order is
     * depth-first by child order.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the item [id] of the popup menu shown last (the app's menus are appcompat PopupMenus). */
    fun popupClick(id: Int) {
        idle()
        // Popup windows sit outside the activity's hierarchy, so they are found through the global
        // window list.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Reversed so the most recently added window, the latest popup, is searched first.
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { find(it) }
        // first throws when no item has that id.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }, 0)
        idle()
    }

    /** Prints what the screen shows and saves it as a PNG under target/screens. */
    fun show(name: String, activity: Activity, dialog: Dialog? = null) {
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== $name: ${activity.javaClass.name}${dialog?.let { " + dialog" } ?: ""}")
        texts(root).forEach { println("   $it") }
        // A view that was never laid out has zero size, and createBitmap would throw. Only its
        // text is printed then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            // PNG is lossless, so the quality value 100 has no effect.
            File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

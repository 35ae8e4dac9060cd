// Stand-in for the system's media provider (authority "media"), which Robolectric lacks: it answers
// MediaStore.Files queries and inserts over the files that are really under external storage, by
// scanning them into an in-memory SQLite table before each query and running the caller's selection.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

class MediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
            "mime_type TEXT, _size INTEGER, date_modified INTEGER, duration INTEGER, title TEXT)")
        return true
    }

    private fun scan() {
        val paths = mutableSetOf<String>()
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach { file ->
            paths += file.path
            val values = ContentValues().apply {
                put("_data", file.path)
                put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()))
                put("_size", file.length())
                put("date_modified", file.lastModified() / 1000)
                put("duration", 0)
                put("title", file.nameWithoutExtension)
            }
            if (db.update("files", values, "_data = ?", arrayOf(file.path)) == 0) {
                db.insert("files", null, values)
            }
        }
        db.query("files", arrayOf("_data"), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (path !in paths && !File(path).exists()) db.delete("files", "_data = ?", arrayOf(path))
            }
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        scan()
        // The uri is ignored, so an item uri returns every row the selection matches, unlike the
        // system provider, which limits the result to that id.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, values))

    /**
     * This stub gives null for every uri, while the system provider reports a MIME type for its
     * media items.
     */
    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        db.delete("files", selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        db.update("files", values, selection, selectionArgs)
}

/*
 * Defines the Room database holding recent, search, compress and decompress records, and hands out
 * one shared instance per process. Callers reach the DAOs through getInstance, which builds the
 * database on first use.
 */
package com.hd.zips.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hd.zips.ui.compress.infrastructure.CompressItemDao
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.compress.infrastructure.DecompressItemDao
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItemDao
import com.hd.zips.ui.search.infrastructure.SearchItem
import com.hd.zips.ui.search.infrastructure.SearchItemDao

@Database(
    entities = [
        RecentlyItem::class,
        SearchItem::class,
        CompressItemEntity::class,
        DecompressItemEntity::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentlyItemDao(): RecentlyItemDao
    abstract fun searchItemDao(): SearchItemDao
    abstract fun compressItemDao(): CompressItemDao
    abstract fun decompressItemDao(): DecompressItemDao

    companion object {
        /**
         * Volatile so that a reference written inside the synchronized block is seen by threads
         * that read it without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Opens the file "wu_zip" with no migrations added, so raising version later needs a
            // migration for existing installs to open.
            return Room.databaseBuilder(context, AppDatabase::class.java, "wu_zip")
                .build()
        }
    }
}

/*
 * Room data access for the RecentlyItem table, which the view model uses to list, delete and clear
 * entries.
 */
package com.hd.zips.ui.dashboard.infrastructure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RecentlyItemDao {
    @Query("select * from RecentlyItem ORDER BY id DESC")
    fun getAll(): List<RecentlyItem>

    @Insert
    fun insert(recentlyItem: RecentlyItem)

    @Delete
    fun delete(vararg recentlyItem: RecentlyItem)

    @Update
    fun update(recentlyItem: RecentlyItem)

    @Query("delete from RecentlyItem")
    fun deleteAll()
}

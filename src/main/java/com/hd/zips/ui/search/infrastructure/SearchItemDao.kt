/*
 * Room data access for saved search items: read all rows, insert, update or delete one, or clear
 * the table.
 */
package com.hd.zips.ui.search.infrastructure

import androidx.room.*

@Dao
interface SearchItemDao {
    @Query("select * from SearchItem")
    fun getAll(): List<SearchItem>

    @Delete
    fun delete(searchItem: SearchItem)

    @Insert
    fun insert(searchItem: SearchItem)

    @Update
    fun update(searchItem: SearchItem)

    // Removes every row, whereas delete removes only the row matching the given item's id.
    @Query("delete from SearchItem")
    fun delAll()
}

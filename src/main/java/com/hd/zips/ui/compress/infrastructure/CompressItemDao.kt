/*
 * Room access to the compress table: getAll returns every row, while insert, update and delete
 * each act on one entity, with update and delete matching it by its id primary key.
 */
package com.hd.zips.ui.compress.infrastructure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CompressItemDao {
    @Query("SELECT * FROM compress")
    fun getAll(): List<CompressItemEntity>

    @Insert
    fun insert(compressItemEntity: CompressItemEntity)

    @Update
    fun update(compressItemEntity: CompressItemEntity)

    @Delete
    fun delete(compressItemEntity: CompressItemEntity)
}

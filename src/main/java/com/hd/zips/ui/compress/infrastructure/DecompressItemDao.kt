package com.hd.zips.ui.compress.infrastructure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room access to the decompress history table; calls block, so run them off the main thread.
 */
@Dao
interface DecompressItemDao {
    /**
     * Returns every row with no ordering.
     */
    @Query("SELECT * FROM decompress")
    fun getAll(): List<DecompressItemEntity>

    @Insert
    fun insert(decompressItemEntity: DecompressItemEntity)

    @Update
    fun update(decompressItemEntity: DecompressItemEntity)

    @Delete
    fun delete(decompressItemEntity: DecompressItemEntity)
}

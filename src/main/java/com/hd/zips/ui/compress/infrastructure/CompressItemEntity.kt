/*
 * Room row for the compress table, recording an archive's path, name, size and format.
 */
package com.hd.zips.ui.compress.infrastructure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hd.common.utils.DateUtils
import com.hd.rarzip.CompressFormat

/**
 * When not given, formatStr defaults to the zip format and createTime to the current time, to the
 * minute.
 */
@Entity(tableName = "compress")
class CompressItemEntity(
    var zipPath: String,
    var name: String,
    var size: Long,
    var formatStr: String = CompressFormat.zip.formatStr,
    var createTime: String = DateUtils.getDate("yyyy-MM-dd HH:mm")
) {
    /**
     * Left at 0 so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}

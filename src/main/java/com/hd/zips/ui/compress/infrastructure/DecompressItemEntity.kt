/*
 * Room row for the decompress table holding a directory's path, name and format. Unlike compress
 * rows, the caller must always supply createTime.
 */
package com.hd.zips.ui.compress.infrastructure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hd.rarzip.CompressFormat

@Entity(tableName = "decompress")
class DecompressItemEntity(
    var directoryPath: String,
    var directoryName: String,
    var formatStr: String = CompressFormat.zip.formatStr,
    var createTime: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}

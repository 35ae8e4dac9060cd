package com.hd.zips.ui.dashboard.infrastructure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hd.common.utils.DateUtils

/**
 * 最近访问Bean
 * @property id Long
 * @property name String
 * @property size Long
 * @property fileType String
 */
@Entity
class RecentlyItem(
    val filePath: String,
    val name: String,
    val size: Long,
    val mimeType: String,
    val fileType: String,
    val createTime: String = DateUtils.getDate("yyyy-MM-dd HH:mm")
) {
    /**
     * Zero lets Room assign the key on insert; newer rows get larger ids.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}

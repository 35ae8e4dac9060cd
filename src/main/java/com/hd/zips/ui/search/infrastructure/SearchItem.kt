/*
 * Room entity holding one search text and the minute-precision time it was created.
 */
package com.hd.zips.ui.search.infrastructure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hd.common.utils.DateUtils

@Entity
class SearchItem (val text: String, val createTime: String = DateUtils.getDate("yyyy-MM-dd HH:mm")){
    /**
     * An id of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}

package com.hd.zips.ui.record.fragments

import com.hd.zips.ui.compress.infrastructure.CompressItemEntity

/**
 * The compress records of one day (createDate "yyyy-MM-dd"), one section of the list.
 */
class CompressRecordItemGroup {
    var fileList: List<CompressItemEntity> = ArrayList()
    /**
     * Set separately from fileList; nothing here derives it from fileList.size.
     */
    var childFileSize = 0
    var createDate = ""
}

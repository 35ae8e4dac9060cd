package com.hd.zips.ui.dashboard

import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem

/**
 * The recently opened files of one day (createDate "yyyy-MM-dd"), one section of the list.
 */
class RecentlyItemGroup {
    var fileList: List<RecentlyItem> = ArrayList()
    /**
     * Set separately from fileList; nothing here derives it from fileList.size.
     */
    var childFileSize = 0
    var createDate = ""
}

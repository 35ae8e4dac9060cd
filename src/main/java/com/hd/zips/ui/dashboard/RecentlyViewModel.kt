/*
 * Reads the recently opened entries from the Room database on the IO dispatcher, keeps those whose
 * file still exists, and publishes them through LiveData while deleting the stale ones. Each
 * method starts its own coroutine in viewModelScope, so the work stops when the ViewModel is
 * cleared.
 */
package com.hd.zips.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.getApplication

/**
 * 最近使用
 * @property liveDataList MutableLiveData<List<RecentlyItem>>
 * @property recentlyList MutableLiveData<List<RecentlyItem>>
 */
class RecentlyViewModel : ViewModel() {
    private val liveDataList = MutableLiveData<List<RecentlyItem>>()
    val recentlyList: MutableLiveData<List<RecentlyItem>> get() = liveDataList

    /**
     * 加载列表
     */
    fun loadRecentlyList() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = AppDatabase.getInstance(getApplication())
                .recentlyItemDao()
                .getAll()
            val items = ArrayList<RecentlyItem>()
            list.forEach {
                // Entries whose file is missing are left out of the result and removed through
                // del. That call launches a separate coroutine, so the delete may finish after the
                // list is posted.
                if (File(it.filePath).exists()) {
                    items.add(it)
                } else {
                    del(it)
                }
            }
            liveDataList.postValue(items)
        }
    }

    /**
     * 清空
     */
    fun delAll() {
        // No new list is posted here, so observers keep the old list until loadRecentlyList runs
        // again.
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(getApplication())
                .recentlyItemDao()
                .deleteAll()
        }
    }

    /**
     * 移除
     */
    fun del(vararg recentlyItem:RecentlyItem) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(getApplication())
                .recentlyItemDao()
                .delete(*recentlyItem)
        }
    }

}

/*
 * Loads, updates and deletes stored compression records through the app database and exposes the
 * loaded list to observers as LiveData. Loads and updates run on the IO dispatcher inside a fresh
 * MainScope, so they are not cancelled when the ViewModel is cleared. Deletion runs directly on
 * the caller's thread. A record can also be copied into the recently-used table.
 */
package com.hd.zips.ui.record.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.common.viewmodel.BaseViewModel
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.file.guessFromPath
import java.io.File

class CompressRecordViewModel : BaseViewModel() {

    /**
     * Only written with postValue from background coroutines; outside code reads it through
     * recordListData.
     */
    private val recordLiveData by lazy {
        MutableLiveData<List<CompressItemEntity>>()
    }

    val recordListData: LiveData<List<CompressItemEntity>>
        get() = recordLiveData

    fun loadRecordData() {
        MainScope().launch(Dispatchers.IO) {
            val records = AppDatabase.getInstance(application).compressItemDao().getAll()
            records.forEach {
                // A stored size of zero or less is replaced in memory by the archive's current
                // length. For example, a record saved with size 0 whose file holds 2048 bytes is
                // shown as 2048. The corrected size is not written back to the database.
                if (it.size <= 0) {
                    it.size = File(it.zipPath).length()
                }
            }
            recordLiveData.postValue(records)
        }
    }

    fun updateCompressItem(mCompressItemEntity: CompressItemEntity) {
        MainScope().launch(Dispatchers.IO) {
            AppDatabase.getInstance(application).compressItemDao().update(mCompressItemEntity)
        }
    }

    fun delCompressItem(mCompressItemEntity: CompressItemEntity) {
        // No coroutine here, so the delete runs synchronously on whatever thread calls it.
        AppDatabase.getInstance(application).compressItemDao().delete(mCompressItemEntity)
    }

    fun addRecenylyRecord(mCompressItemEntity: CompressItemEntity) {
        // 保存添加最近
        viewModelScope.launch(Dispatchers.IO) {
            // The MIME type is guessed from the archive path alone, and the entry is tagged "zip".
            val mimeType = MimeType.guessFromPath(mCompressItemEntity.zipPath)
            val recentlyItem = RecentlyItem(
                mCompressItemEntity.zipPath,
                mCompressItemEntity.name,
                mCompressItemEntity.size,
                mimeType,
                "zip"
            )
            AppDatabase.getInstance(application).recentlyItemDao().insert(recentlyItem)

        }
    }

}

/*
 * Mirrors the compression-record model for decompression records. Loads read all rows on the IO
 * dispatcher and post them to recordListData, updates also run on IO, and deletes run on the
 * caller's thread. Sizes are passed through unchanged.
 */
package com.hd.zips.ui.record.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hd.common.viewmodel.BaseViewModel
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.application

class DecompressRecordViewModel : BaseViewModel() {

    private val recordLiveData by lazy {
        MutableLiveData<List<DecompressItemEntity>>()
    }

    val recordListData: LiveData<List<DecompressItemEntity>>
        get() = recordLiveData

    fun loadRecordData() {
        MainScope().launch(Dispatchers.IO) {
            val records = AppDatabase.getInstance(application).decompressItemDao().getAll()
            // postValue hands the list to the main thread, so observers receive it later rather
            // than within this call.
            recordLiveData.postValue(records)
        }
    }

    fun updateDecompressItem(mDecompressItemEntity: DecompressItemEntity) {
        MainScope().launch(Dispatchers.IO) {
            AppDatabase.getInstance(application).decompressItemDao().update(mDecompressItemEntity)
        }
    }

    fun delDecompressItem(mDecompressItemEntity: DecompressItemEntity) {
        AppDatabase.getInstance(application).decompressItemDao().delete(mDecompressItemEntity)
    }

}

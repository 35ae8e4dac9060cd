/*
 * Loads one category of files off the main thread and publishes the list through LiveData, and
 * records an opened file in the recently-used table. loadFiles chooses a FileManage query by
 * FileType on the IO dispatcher and posts the result to files, which getFiles exposes read-only.
 */
package com.hd.zips.ui.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.common.viewmodel.BaseViewModel
import com.hd.zips.database.AppDatabase
import com.hd.zips.manage.FileItem
import com.hd.zips.manage.FileManage
import com.hd.zips.manage.FileType
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.getApplication

class FragmentCategoryViewModel : BaseViewModel() {

    /**
     * Created on first access and holds no value until a loadFiles call finishes.
     */
    internal val files: MutableLiveData<List<FileItem>> by lazy {
        MutableLiveData<List<FileItem>>()
    }

    fun getFiles(): LiveData<List<FileItem>> {
        return files
    }

    fun loadFiles(mFileType: FileType) {
        viewModelScope.launch(Dispatchers.IO) {
            val list =
                when (mFileType) {
                    FileType.zip -> FileManage.get().getDocumentZipData()
                    FileType.video -> FileManage.get().getDocumentVideoData()
                    FileType.audio -> FileManage.get().getDocumentAudioData()
                    FileType.apk -> FileManage.get().getDocumentApkData()
                    FileType.image -> FileManage.get().getDocumentImageData()
                    else -> FileManage.get().getDocumentWorkData()
                }
            // postValue is needed from a background thread; if several loads finish before the
            // main thread runs, observers see only the latest list.
            files.postValue(list)
        }
    }

    fun addRecenylyRecord(mFileItem: FileItem, mFileType: FileType) {
        viewModelScope.launch(Dispatchers.IO) {
            // An item without a mime type is skipped silently, so nothing is recorded for it.
            if (mFileItem.mimeType != null) {
                val recentlyItem = RecentlyItem(
                    mFileItem.path,
                    mFileItem.name,
                    mFileItem.fileLength,
                    mFileItem.mimeType!!,
                    mFileType.name,
                )
                AppDatabase.getInstance(getApplication())
                    .recentlyItemDao()
                    .insert(recentlyItem)
            }
        }
    }
}

/*
 * Lists the files found in the folders of a receive source, filtered by a file category, and
 * records opened files in a recents table. loadAllFile reads each folder of the given
 * AppReceiveType on an IO thread, keeps the entries whose MIME type fits the chosen FileType, and
 * posts the whole list once to a LiveData that the UI reads through getAllReceiveFile.
 * addRecenylyRecord separately turns one FileItem into a RecentlyItem row and inserts it through
 * the AppDatabase DAO.
 */
package com.hd.zips.ui.receive.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.common.viewmodel.BaseViewModel
import com.hd.zips.database.AppDatabase
import com.hd.zips.manage.FileType
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.hd.zips.ui.receive.AppReceiveType
import java.nio.file.DirectoryIteratorException
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.file.isSupportedArchive
import me.zhanghai.android.files.file.isVideo
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isWord
import me.zhanghai.android.files.filelist.name
import me.zhanghai.android.files.provider.common.exists
import me.zhanghai.android.files.provider.common.newDirectoryStream
import java.io.IOException

class AllReceiveViewModel : BaseViewModel() {

    //所有文件/压缩文件/视频/图片/文档
    private val liveDataAllReceiveFileList: MutableLiveData<List<FileItem>> by lazy {
        MutableLiveData<List<FileItem>>()
    }


     fun getAllReceiveFile(): LiveData<List<FileItem>> {
        return liveDataAllReceiveFileList
    }
    fun loadAllFile(receiveType: AppReceiveType,receiveFileType: FileType) {
        // The folder reads run on Dispatchers.IO, off the main thread, and the result reaches
        // observers through postValue.
        MainScope().launch (
            Dispatchers.IO
        ) {
            // directory holds path strings, and the results from all of them go into one list, in
            // folder order and then directory order.
            val directory = receiveType.directory
            val list = ArrayList<FileItem>()
            for (d in directory) {
                val dir = Paths.get(d)
                // A path that does not exist is skipped without an error.
                if (!dir.exists()) {
                    continue
                }
                // A folder that cannot be opened or read to the end is skipped like a missing one,
                // so the files found so far are still posted.
                try {
                    dir.newDirectoryStream().use {
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val filePath = iterator.next()
                            // If one entry fails to load, only that entry is dropped and the loop
                            // goes on to the next.
                            try {
                                val fileItem = loadFileItem(filePath)
                                // FileType.all keeps every entry, while zip, video, image and work
                                // keep only entries whose MIME type passes the matching check, and
                                // any other FileType keeps none; with FileType.video and a folder
                                // holding a.mp4 and b.zip, only a.mp4 is added.
                                if (receiveFileType == FileType.all) {
                                    list.add(fileItem)
                                } else if (receiveFileType == FileType.zip) {
                                    if (fileItem.mimeType.isSupportedArchive) {
                                        list.add(fileItem)
                                    }
                                } else if (receiveFileType == FileType.video) {
                                    if (fileItem.mimeType.isVideo) {
                                        list.add(fileItem)
                                    }
                                } else if (receiveFileType == FileType.image) {
                                    if(fileItem.mimeType.isImage) {
                                        list.add(fileItem)
                                    }
                                }  else if (receiveFileType == FileType.work) {
                                    if(fileItem.mimeType.isWord) {
                                        list.add(fileItem)
                                    }
                                }
                            }catch (e: DirectoryIteratorException) {
                                e.printStackTrace()
                            }catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: DirectoryIteratorException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Posted even when empty, so after a load that finds nothing, observers get an empty
            // list.
            liveDataAllReceiveFileList.postValue(list)
        }
    }

     fun addRecenylyRecord(mFileItem: FileItem, mFileType: FileType) {
        // Tied to viewModelScope, so the insert is cancelled if the ViewModel is cleared first,
        // and the database write runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            val item = mFileItem.run {
                RecentlyItem(
                    filePath = path.toString(),
                    name = name,
                    size = attributes.size(),
                    mimeType = mimeType,
                    fileType = mFileType.name
                )
            }
            AppDatabase.getInstance(application).recentlyItemDao().insert(item)
        }
    }
}

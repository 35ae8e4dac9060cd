/*
 * Exposes a directory listing through one LiveData that stays the same while its source is
 * swapped. loadArchiveList detaches and closes the previous FileListLiveData, then attaches a new
 * one to the MediatorLiveData. Observers of getArchiveLists therefore keep their subscription and
 * receive results only from the latest path. navigatePathsList records paths in the order they are
 * added.
 */
package com.hd.zips.ui.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.hd.common.viewmodel.BaseViewModel
import java.nio.file.Path
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.filelist.FileListLiveData
import me.zhanghai.android.files.util.CloseableLiveData
import me.zhanghai.android.files.util.Stateful

class ZipPreviewViewModel : BaseViewModel() {

    val navigatePathsList = mutableListOf<Path>()

    fun addNavigatePath(path: Path) {
        navigatePathsList.add(path)
    }

    private var liveData: CloseableLiveData<Stateful<List<FileItem>>>? = null
    private val archiveFiles: MediatorLiveData<Stateful<List<FileItem>>> by lazy {
        MediatorLiveData()
    }

    fun loadArchiveList(path: Path) {

        // Detaching and closing the old source first stops it from still posting into archiveFiles
        // after the switch.
        liveData?.apply {
            archiveFiles.removeSource(this)
            close()
        }

        liveData = FileListLiveData(path).also { data ->
            archiveFiles.addSource(data) { t ->
                archiveFiles.value = t
            }
        }
    }

    fun getArchiveLists(): LiveData<Stateful<List<FileItem>>> {
        return archiveFiles
    }
}

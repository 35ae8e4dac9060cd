/*
 * Runs file searches under the external storage root and keeps a search history in the app
 * database for the search screen. Each search swaps the one upstream source that feeds a
 * MediatorLiveData, so the UI keeps observing the same searchList. History reads and writes run on
 * the IO dispatcher.
 */
package com.hd.zips.ui.search

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.hd.common.viewmodel.BaseViewModel
import com.hd.zips.database.AppDatabase
import com.hd.zips.ui.search.infrastructure.SearchItem
import java.nio.file.Path
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.filelist.SearchFileListLiveData
import me.zhanghai.android.files.navigation.NavigationItemListLiveData
import me.zhanghai.android.files.util.CloseableLiveData
import me.zhanghai.android.files.util.Stateful

class SearchViewModel : BaseViewModel() {

    /**
     * Source for the current search; null until search first runs, then replaced on each call.
     */
    private var liveData: CloseableLiveData<Stateful<List<FileItem>>>? = null
    private val liveDataSearch: MediatorLiveData<Stateful<List<FileItem>>> by lazy {
        MediatorLiveData<Stateful<List<FileItem>>>()
    }

    private val liveDataSearchHistory: MutableLiveData<List<SearchItem>> by lazy {
        MutableLiveData<List<SearchItem>>()
    }
    val searchList: LiveData<Stateful<List<FileItem>>> get() = liveDataSearch
    val searchHistory: LiveData<List<SearchItem>> get() = liveDataSearchHistory

    /**
     * Detaches and closes the previous source before making the next one, so results from an older
     * query cannot overwrite newer ones.
     */
    fun search(query: String) {
        if (liveData != null) {
            liveDataSearch.removeSource(liveData!!)
            liveData!!.close()
        }
        val storageRoot: Path =
            Paths.get(Environment.getExternalStorageDirectory().absolutePath)
        liveData = SearchFileListLiveData(storageRoot, query)
        liveDataSearch.addSource(liveData!!) {
            System.out.print(it)
            liveDataSearch.setValue(it)
        }
    }

    fun loadSearchHistory() {
        MainScope().launch(Dispatchers.IO) {
            val list =
                AppDatabase.getInstance(application).searchItemDao().getAll()
            // Reverses the order the DAO returns; postValue is needed because this runs off the
            // main thread.
            liveDataSearchHistory.postValue(list.reversed().toMutableList())
        }

    }

    /**
     * Only inserts; searchHistory keeps its old list until loadSearchHistory runs again.
     */
    fun addSearchText(text: String) {
        MainScope().launch(Dispatchers.IO) {
            AppDatabase.getInstance(application).searchItemDao().insert(SearchItem(text))
        }
    }

    // 清空历史记录
    fun clearSearchHistory() {
        // Like addSearchText, this leaves searchHistory unchanged until it is reloaded.
        MainScope().launch(Dispatchers.IO) {
            AppDatabase.getInstance(application).searchItemDao().delAll()
        }
    }

    // The last search's file walk stops with the screen.
    override fun onCleared() {
        super.onCleared()
        liveData?.close()
    }

}

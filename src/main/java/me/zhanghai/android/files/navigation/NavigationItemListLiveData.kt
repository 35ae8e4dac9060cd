package me.zhanghai.android.files.navigation

import androidx.lifecycle.MediatorLiveData

/** The app-wide navigation list; screens detach their list sources from it. */
object NavigationItemListLiveData : MediatorLiveData<Any>()

/*
 * Holds one fixed placeholder string as LiveData, keeping the mutable holder private and exposing
 * only the read-only view.
 */
package com.hd.zips.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}

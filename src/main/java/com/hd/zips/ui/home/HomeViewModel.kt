package com.hd.zips.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds a fixed greeting string, exposed read-only as LiveData so observers cannot change it.
 */
class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply() {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}

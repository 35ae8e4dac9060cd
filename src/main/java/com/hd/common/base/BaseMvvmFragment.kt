/*
 * Fragment base whose view model type comes from the subclass's second type argument, plus a
 * ViewGroup extension that forwards to the fragment's banner-ad loader.
 */
package com.hd.common.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.hd.common.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

/**
 * BaseDataBindFragment with a view model of the second type argument, created in onCreate.
 */
abstract class BaseMvvmFragment<DB : ViewBinding?, VM : ViewModel> : BaseDataBindFragment<DB & Any>() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the activity base, this runs after super.onCreate, so code in the superclass's
        // onCreate cannot use mViewModel yet; the subclass must extend this class directly with
        // concrete type arguments.
        val type = javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[1].saveAsUnChecked<Class<VM>>())
    }

    @JvmName("loadBannerAdInto")
    fun ViewGroup.loadBannerAd() = this@BaseMvvmFragment.loadBannerAd(this)
}

/*
 * Activity base whose view model type comes from the subclass's second type argument, plus a
 * ViewGroup extension that forwards to the activity's native-ad loader.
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
 * BaseDataBindActivity with a view model of the second type argument, created before the hooks
 * run.
 */
abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // The concrete activity must extend this class directly with concrete type arguments;
        // otherwise genericSuperclass is not a ParameterizedType and the cast throws. Index 1 is
        // VM.
        val type = javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[1].saveAsUnChecked<Class<VM>>())
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the receiver group to the activity's own loadNativeAd; the JvmName gives the
     * extension a distinct JVM name.
     */
    @JvmName("loadNativeAdInto")
    fun ViewGroup.loadNativeAd() = this@BaseMvvmActivity.loadNativeAd(this)
}

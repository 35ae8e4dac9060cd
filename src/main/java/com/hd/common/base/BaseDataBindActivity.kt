/*
 * Base activity that inflates the view binding named by the subclass's type argument, sets its
 * root as content and registers the activity with ActivityManager. It then calls onCreate,
 * initViews, setListener and initData in that order. It holds at most one banner ad and one native
 * ad, each loaded on request only when AdManage allows ads. Banner resume and stop follow the
 * activity, and onDestroy unregisters the activity and destroys both ads.
 */
package com.hd.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hd.common.ext.saveAsUnChecked
import com.hd.common.manage.ActivityManager
import com.cydadex.ad.AdManage
import com.cydadex.ad.BannerManage
import com.cydadex.ad.NativeManage
import java.lang.reflect.ParameterizedType

abstract class BaseDataBindActivity<DB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: DB

    private var bannerManage: BannerManage? = null
    private var nativeManage: NativeManage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type argument is read from the direct superclass, so a subclass of a non-generic
        // subclass fails the ParameterizedType cast.
        val type = javaClass.genericSuperclass
        // Inflate the binding class given as the first type argument via its static inflate(LayoutInflater)
        val result: Any = ((type as ParameterizedType).actualTypeArguments[0] as Class<*>)
                .getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(this, layoutInflater)
        mBinding = result.saveAsUnChecked<DB>()
        setContentView(mBinding.root)
        ActivityManager.push(this)
        // The hooks run after setContentView, so initViews can already use mBinding.
        onCreate()
        initViews()
        setListener()
        initData()
    }

    open fun onCreate() {}

    abstract fun initViews()

    abstract fun setListener()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.pop(this)
        nativeManage?.destroy()
        bannerManage?.destroy()
    }

    fun destroyNativeAd() {
        nativeManage?.destroy()
        // Clearing the reference keeps onDestroy from destroying the same ad again.
        nativeManage = null
    }

    fun loadBannerAd(viewGroup: ViewGroup) {
        if (AdManage.getAdManage().isShowAd()) {
            // Each call destroys the previous banner before replacing it; the latest is destroyed
            // in onDestroy.
            bannerManage?.destroy()
            bannerManage = BannerManage(this, viewGroup)
            bannerManage?.load()
        }
    }

    fun loadNativeAd(viewGroup: ViewGroup) {
        if (AdManage.getAdManage().isShowAd()) {
            nativeManage?.destroy()
            nativeManage = NativeManage(this, viewGroup)
            nativeManage?.load()
        }
    }

    /**
     * Banner lifecycle calls are forwarded only while a banner exists.
     */
    override fun onResume() {
        super.onResume()
        bannerManage?.onResume()
    }

    override fun onStop() {
        super.onStop()
        bannerManage?.onStop()
    }
}

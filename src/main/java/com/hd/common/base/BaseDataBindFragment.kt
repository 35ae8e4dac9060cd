/*
 * Base fragment that inflates the view binding named by the subclass's type argument in
 * onCreateView and returns its root. Once the view exists, it calls onCreate, initViews,
 * setListener and initData. Banner and native ads are loaded on request through the host activity,
 * only when AdManage allows ads. Each new load destroys the previous ad, and both ads are
 * destroyed together with the view.
 */
package com.hd.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hd.common.ext.saveAsUnChecked
import com.cydadex.ad.AdManage
import com.cydadex.ad.BannerManage
import com.cydadex.ad.NativeManage
import java.lang.reflect.ParameterizedType

/**
 * 初始化ViewBinding
 */
abstract class BaseDataBindFragment<DB : ViewBinding> : Fragment() {

    lateinit var mBinding: DB

    private var bannerManage: BannerManage? = null
    private var nativeManage: NativeManage? = null

    /**
     * 创建视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = javaClass.genericSuperclass
        // The binding is inflated with the fragment's own layoutInflater; the inflater and
        // container parameters are not used.
        val result: Any = ((type as ParameterizedType).actualTypeArguments[0] as Class<*>)
                .getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(this, layoutInflater)
        mBinding = result.saveAsUnChecked<DB>()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run on every view creation, so they repeat when the view is rebuilt, for
        // example after returning from the back stack.
        onCreate()
        initViews()
        setListener()
        initData()
    }

    open fun onCreate() {}

    abstract fun initViews()

    abstract fun setListener()

    abstract fun initData()

    fun loadBannerAd(viewGroup: ViewGroup) {
        if (AdManage.getAdManage().isShowAd()) {
            bannerManage?.destroy()
            // requireActivity throws if the fragment is not attached to an activity.
            bannerManage = BannerManage(requireActivity(), viewGroup)
            bannerManage?.load()
        }
    }

    fun loadNativeAd(viewGroup: ViewGroup) {
        if (AdManage.getAdManage().isShowAd()) {
            nativeManage?.destroy()
            nativeManage = NativeManage(requireActivity(), viewGroup)
            nativeManage?.load()
        }
    }

    override fun onResume() {
        super.onResume()
        bannerManage?.onResume()
    }

    override fun onStop() {
        super.onStop()
        bannerManage?.onStop()
    }

    /**
     * 销毁回调
     */
    override fun onDestroyView() {
        // Ads belong to the view, so they are destroyed here rather than in onDestroy.
        super.onDestroyView()
        nativeManage?.destroy()
        bannerManage?.destroy()
    }
}

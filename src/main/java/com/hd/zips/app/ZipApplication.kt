package com.hd.zips.app

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.cydadex.ad.AdManage
import com.eldaren.privacyagreement.PrivaceService
import com.hd.common.app.BaseApplication
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.coil.PathAttributesFetcher

class ZipApplication : BaseApplication(), ImageLoaderFactory {

    companion object {
        lateinit var app: ZipApplication
    }

    override fun onCreate() {
        super.onCreate()
        // app and application are set before the consent-gated init below, which may read them.
        app = this
        application = this
        // On later launches the user agreed before, so what waits for consent starts right away.
        if (PrivaceService.isTrigger(this)) {
            triggerPrivace()
        }
    }

    /**
     * Starts what may only start after the user agreed to the privacy terms.
     */
    fun triggerPrivace() {
        // The ad SDK is initialised here, reached either from onCreate once consent was given or
        // when the user agrees.
        AdManage.getAdManage().init(this)
    }

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this).components { add(PathAttributesFetcher.Factory()) }.build()
}

package com.hd.zips.app

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.cydadex.ad.AdManage
import com.eldaren.privacyagreement.PrivaceService
import com.hd.common.app.BaseApplication
import me.zhanghai.android.files.coil.PathAttributesFetcher

/**
 * The application: hands itself to the shared code, gives Coil the file thumbnails and, once the
 * user has agreed to the privacy terms, starts the ad SDKs.
 */
class ZipApplication : BaseApplication(), ImageLoaderFactory {

    companion object {
        lateinit var app: ZipApplication
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        me.zhanghai.android.files.app.application = this
        // Agreed at an earlier launch: LaunchActivity will not ask again.
        if (PrivaceService.isTrigger(this)) {
            triggerPrivace()
        }
    }

    /**
     * What may only start after the user agreed to the privacy terms.
     */
    fun triggerPrivace() {
        AdManage.getAdManage().init(this)
    }

    // Thumbnails of (path, attributes) pairs in the file lists.
    override fun newImageLoader() =
        ImageLoader.Builder(this).components { add(PathAttributesFetcher.Factory()) }.build()
}

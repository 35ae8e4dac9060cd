/*
 * Publishes this Application in a lateinit companion field during onCreate; reading it sooner
 * throws.
 */
package com.hd.common.app

import android.app.Application

open class BaseApplication : Application() {

    companion object {
        lateinit var mApplication: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this
    }
}

/*
 * Gives AppKit the application instance, the HTTP base URL and debug and release flags. The URL
 * and each flag are computed lazily on first read and cached after that.
 */
package com.valrilix.hqtfn.impl

import android.app.Application
import appkit.AppKit
import com.garvarel.basic.base.BaseApplication
import com.garvarel.common.constant.AppConstant
import com.valrilix.hqtfn.BuildConfig
import helper.CatCurrencyCalculator

/**
 * app中所依赖的库接口实现-
 */
class AppKitImpl : AppKit {

    /**
     * Resolved once, on the first getAppHttpUrl call, from the production-environment check. A
     * later change in environment does not change the URL that was cached.
     */
    private val appHttp = lazy { CatCurrencyCalculator.select(AppConstant.isProductEnvironment(), "https://api.example"
        ,"http://test-api.example/") }
    private val debuggable = lazy { BuildConfig.DEBUG }
    /**
     * True only when the build type is "release", so preview builds return false here.
     */
    private val isReleaseType = lazy { listOf("release").contains(BuildConfig.BUILD_TYPE) }
    private val isProductionType = lazy { listOf("preview", "release").contains(BuildConfig.BUILD_TYPE) }

    override fun getApplication(): Application {
        return BaseApplication.getInstance()
    }

    override fun isReleaseType(): Boolean {
        return isReleaseType.value
    }

    override fun getAppHttpUrl(): String {
        return appHttp.value
    }

    override fun isDebuggable(): Boolean {
        return debuggable.value
    }


}

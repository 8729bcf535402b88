package com.garvarel.common.interfaces

import com.garvarel.basic.util.RouterUtil

/**
 * The other names under which the app reaches its registered services.
 */
fun getAdSdkCore(): IAdSdkCore = AdSdkCore

/**
 * The JvmName stops this getter from clashing with getAdSdkCore() above. weldeZoCore and
 * wxAuthConfirm need theirs for the same reason.
 */
@get:JvmName("adSdkCore")
val adSdkCore: IAdSdkCore get() = AdSdkCore

fun getWeldeZoCore(): IRewardVideoAdManager = WeldeZoCore

@get:JvmName("weldeZoCore")
val weldeZoCore: IRewardVideoAdManager get() = WeldeZoCore

fun getVideoAdService(): IRewardVideoAdManager = WeldeZoCore

fun getWxAuthConfirm(): IAuthLauncher = WxAuthConfirm

@get:JvmName("wxAuthConfirm")
val wxAuthConfirm: IAuthLauncher get() = WxAuthConfirm

/** The super red packet service. */
object WeldeZoCoreLocator {
    /** One core for the app: it keeps the packet being shown between its calls. */
    private var core: IWeldeZoCore? = null

    /**
     * Only the first call reaches the router. Later calls return the cached core.
     */
    fun getWeldeZoCore(): IWeldeZoCore = core ?: RouterUtil.getRouterService(IWeldeZoCore::class.java).also { core = it }
}

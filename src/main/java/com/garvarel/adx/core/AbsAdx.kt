/*
 * Base class for an ad placement tied to an Activity's lifecycle. Subclasses supply the ad type, a
 * load key, and the load, show and destroy logic. This class holds the shared ready, loading and
 * waiting flags and a weak reference to the Activity. As a lifecycle observer, its onDestroy
 * unregisters itself, calls the subclass destroyAd, drops the listeners, tells any attached
 * provider to destroy the ad and clears the Activity reference. Both reportAdAction overloads send
 * events through HttpCore and use the scene key when it is set, falling back to the load key
 * otherwise.
 */
package com.garvarel.adx.core

import android.app.Activity
import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import listener.AdConfig
import listener.AdLoadListener
import listener.AdPlayListener
import com.garvarel.adx.bean.AdxInfo
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.http.HttpCore
import log.AdLog
import java.lang.ref.WeakReference

/**
 * 基于 Activity 生命周期管理
 */
abstract class AbsAdx(
    val placementId: String,
    var onAdLoadListener: AdLoadListener? = null,
    var onAdPlayListener: AdPlayListener? = null,
    onDownloadListener: AdConfig? = null
) : DefaultLifecycleObserver {

    /**
     * 当前广告类型
     */
    abstract val adType: AdTypeEnum

    /**
     * 下载监听未启用，始终为 null，设置无效
     */
    var onDownloadListener: AdConfig?
        get() = null
        set(value) {}

    /**
     * Fallback scene key in every report whenever adSceneKey is still empty.
     */
    abstract val adLoadKey: String

    val TAG by lazy {
        javaClass.simpleName
    }

    /**
     * 广告场景标识
     */
    var adSceneKey: String = ""

    /**
     * 广告是否加载完毕
     */
    var isAdReady: Boolean = false

    /**
     * 广告是否正在加载中
     */
    var isAdLoading: Boolean = false

    /**
     * 关联的Activity，用于检查Activity是否有效
     */
    var activityWeak: WeakReference<Activity>? = null

    /**
     * 执行加载广告的方法，即初始化广告资源
     *
     */
    abstract fun loadAd(activity: Activity)

    /**
     * 执行销毁广告的方法，即释放广告资源
     */
    abstract fun destroyAd()

    /**
     * 展示广告
     */
    abstract fun showAd(activity: Activity, adSceneKey: String)

    /**
     * 广告持有者在 Activity 销毁时释放对象
     */
    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        if (AdLog.getLogEnabled()) {
            Log.d("AdxUnion", "$TAG==>>onDestroy()")
        }
        // Removing the observer first means no further lifecycle callbacks reach this instance
        // once teardown starts.
        owner.lifecycle.removeObserver(this)
        destroyAd()
        // Listeners are dropped after destroyAd, so any callback fired during the subclass
        // teardown can still reach them.
        releaseListener()
        // adFactory stays null unless attachToFactory was called, so only ads attached to a
        // provider are reported back to it.
        adFactory?.destroyAd(this)
        // Clearing the referent and then nulling the field ensures no later check can see this
        // Activity.
        activityWeak?.clear()
        activityWeak = null
    }

    /**
     * 等待展示广告中
     */
    var waitingForShow: Boolean = false

    /**
     * Set only by attachToFactory and read only in onDestroy.
     */
    private var adFactory: AdxAdProvider? = null

    /**
     * 由持有者调用，把广告关联到工厂
     */
    fun attachToFactory(factory: AdxAdProvider) {
        this.adFactory = factory
    }

    /**
     * 释放资源
     */
    fun releaseListener() {
        onAdLoadListener = null
        onAdPlayListener = null
    }

    /**
     * 上报广告点击、展示
     * @param action  广告上报事件
     */
    fun reportAdAction(
        action: AdActionEnum,
        error: String? = null
    ) {
        // Sends only placement, type, action, scene key and remark. For example, with adSceneKey
        // "" and adLoadKey "home", the report carries "home".
        HttpCore.requestReportAdAction(
            leagueCodeId = placementId,
            adType = adType,
            action = action,
            adSceneKey = adSceneKey.takeIf { it.isNotEmpty() } ?: adLoadKey,
            remark = error
        )
    }

    /**
     * 上报广告点击、展示
     * @param adxInfo 广告数据
     * @param action  广告上报事件
     */
    fun reportAdAction(
        adxInfo: AdxInfo,
        action: AdActionEnum,
        error: String? = null
    ) {
        // Same report, plus the serving platform, its own placement id, the ad id and the ecpm
        // taken from adxInfo.
        HttpCore.requestReportAdAction(
            leagueCodeId = placementId,
            adType = adType,
            action = action,
            leaguePlatform = adxInfo.leaguePlatform,
            trueLeagueCodeId = adxInfo.leaguePlacementId,
            adId = adxInfo.adId,
            ecpm = adxInfo.ecpm,
            adSceneKey = adSceneKey.takeIf { it.isNotEmpty() } ?: adLoadKey,
            remark = error
        )
    }
}

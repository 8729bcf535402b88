/*
 * Loads WindMill native feed ads into a process-wide cache and renders one per show into a weakly
 * held container view. loadAd starts a request unless one is already running. The load callback
 * passes the best eCPM to the load listener, appends the returned ad data to nativeAdCache and
 * plays any show that was waiting. A show takes the oldest cached item, wires its interaction,
 * media, download and dislike callbacks, then either lets the SDK render it or binds it to a
 * WMNativeAdContainer using a render config from ServiceRegistry. When a show empties the cache, a
 * new load starts.
 */
package com.garvarel.adx.tobid.core

import listener.AdLoadListener
import listener.AdPlayListener
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import converter.AdxInfoConverter
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AbsAdx
import com.garvarel.adx.core.AdxCore
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest
import com.misano.lib.ktx.widget.removeFromParent
import render.AdRenderConfig
import log.AdLog
import density.px2dp
import registry.ServiceRegistry
import screen.ScreenUtil.getScreenWidth
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * This list is top-level, so every ToBidNativeAd instance reads and fills the same list, whatever
 * its placement. The synchronized wrapper guards each single call, and the lazy value is built
 * once under a lock.
 */
val nativeAdCache: MutableList<WMNativeAdData> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Collections.synchronizedList(mutableListOf<WMNativeAdData>())
}

class ToBidNativeAd(
    placementId: String,
    group: ViewGroup? = null,
    adLoadListener: AdLoadListener? = null,
    adPlayListener: AdPlayListener? = null
) : AbsAdx(placementId, adLoadListener, adPlayListener) {

    override val adType: AdTypeEnum
        get() = AdTypeEnum.NATIVE_AD

    override val adLoadKey: String
        get() = "native_load"

    /**
     * Held weakly so this object does not keep the host view alive. container reads null once the
     * view is collected, and showAdInner then returns early.
     */
    private var containerWeak = WeakReference<ViewGroup?>(group)

    var container: ViewGroup?
        get() = containerWeak.get()
        set(value) {
            containerWeak = WeakReference(value)
        }

    /**
     * Created by createAdInstance and kept for all later loads. destroyAd does not release it.
     */
    private var nativeAd: WMNativeAd? = null
    /**
     * The item currently on screen, held so that destroyAd can destroy it.
     */
    private var nativeAdData: WMNativeAdData? = null

    private fun createAdInstance(activity: Activity): WMNativeAd {
        // Returns the existing instance when there is one. Otherwise it builds the request under a
        // class-wide lock, with the width set to the screen width converted from px to dp, and
        // stores the result in the field.
        var nativeAd = nativeAd
        if (nativeAd == null) {
            nativeAd = synchronized(ToBidNativeAd::class) {
                val adParam: MutableMap<String, Any> = mutableMapOf(
                    "ad_key_width" to px2dp(getScreenWidth()),
                    "ad_key_height" to 0
                )
                val wmNativeAdRequest = WMNativeAdRequest(placementId,AdxCore.getAccountCode(), AdxCore.getAppVersionCode(),adParam)
                WMNativeAd(activity, wmNativeAdRequest).also {
                    this@ToBidNativeAd.nativeAd = it
                }
            }
        }
        return nativeAd
    }

    private val nativeAdLoadListener by lazy {
        object : WMNativeAd.NativeAdLoadListener {
            /**
             * Unlike the interstitial, this tells the load listener of every failure, preload or
             * not, and then drops it.
             */
            override fun onError(error: WindMillError, placementId: String) {
                if (AdLog.isDebugEnabled()) {
                    Log.e(
                        "AdxUnion", "$TAG==>>" +
                                "广告加载失败，广告id=${placementId}, 错误code=${error.errorCode}, 错误msg=${error.message}"
                    )
                }
                isAdLoading = false
                isAdReady = false
                // The failed show is over, so a later preload's success does not show an ad.
                waitingForShow = false
                onAdLoadListener?.onAdLoadFailed(
                    error.errorCode.toString(),
                    error.message
                )
                onAdLoadListener = null
                reportAdAction(AdActionEnum.LOAD_FAIL, "广告加载失败，广告id=${placementId}, " +
                        "错误code=${error.errorCode}, 错误msg=${error.message}")
            }

            override fun onFeedAdLoad(placementId: String) {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>广告加载成功，广告id=$placementId")
                }

                // 获取广告的 price
                val maxAdPrice = nativeAd?.checkValidAdCaches()?.takeIf { it.isNotEmpty() }
                    ?.let { adInfos ->
                        // 初始化最大值
                        var maxPrice = -1
                        // 遍历列表，比较 price
                        for (adInfo in adInfos) {
                            val eCPM = adInfo.geteCPM()
                            // Unparsable or empty eCPM strings count as -1, so they never raise
                            // the maximum. For example, "120", "" and "300" give 300.
                            val adPrice: Int = eCPM.toIntOrNull() ?: (-1)
                            maxPrice = maxPrice.coerceAtLeast(adPrice)
                        }
                        maxPrice
                    }

                // With no valid caches, maxAdPrice is null and the listener gets -1 / 100 = 0.
                // Otherwise integer division applies, for example 300 / 100 = 3.
                onAdLoadListener?.onAdLoadSuccess((maxAdPrice ?: -1)/100)
                onAdLoadListener = null
                reportAdAction(AdActionEnum.LOAD_SUCCESS)
                isAdLoading = false
                // Adds this load's items to the shared cache. Ready then means the cache, which
                // other instances also draw from, is not empty.
                nativeAd?.nativeADDataList?.let {
                    if (AdLog.isDebugEnabled()) {
                        Log.e("AdxUnion", "信息流广告预加载${it.size}条")
                    }
                    nativeAdCache.addAll(it)
                }
                isAdReady = nativeAdCache.isNotEmpty()
                // Plays the show that showAd deferred, using the scene key it saved. If the
                // activity was collected, the request is dropped, because waitingForShow is
                // already false.
                if (waitingForShow) {
                    waitingForShow = false
                    activityWeak?.get()?.let {
                        showAdInner(it, adSceneKey)
                    }
                }
            }
        }
    }

    private val interactionListener by lazy {
        object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADClicked(adInfo: AdInfo) {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告点击")
                }
                val adxAdInfo = AdxInfoConverter.convert(adInfo, adType)
                onAdPlayListener?.onAdClick(adxAdInfo)
                reportAdAction(adxAdInfo, AdActionEnum.CLICK)
            }

            override fun onADError(adInfo: AdInfo, error: WindMillError) {
                if (AdLog.isDebugEnabled()) {
                    Log.e(
                        "AdxUnion",
                        "$TAG==>>广告展示失败，错误code=${error.errorCode}, 错误msg=${error.message}"
                    )
                }
                // Only the play listener is told. No action is reported and the cache is not
                // touched.
                onAdPlayListener?.onAdError(error.errorCode.toString(), error.message)
            }

            override fun onADExposed(adInfo: AdInfo) {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告展示")
                }
                // An exposure ends any deferred show request.
                waitingForShow = false
                val adxAdInfo = AdxInfoConverter.convert(adInfo, adType)
                onAdPlayListener?.onAdShown(adxAdInfo)
                reportAdAction(adxAdInfo, AdActionEnum.SHOW)
            }

            override fun onADRenderSuccess(adInfo: AdInfo, view: View, width: Float, height: Float) {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告渲染成功, 广告宽度=${width}, 广告高度=${height}")
                }
                // Express ads reach the screen here after render(). The rendered view replaces
                // whatever the container held; nothing happens if the container is gone.
                container?.apply {
                    removeAllViews()
                    addView(view)
                }
            }

        }
    }

    // 媒体监听
    private val adMediaListener by lazy {
        // Only logs video events when debug logging is on. Play state and the listeners are not
        // touched.
        object : WMNativeAdData.NativeADMediaListener {
            override fun onVideoCompleted() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告视频播放完成")
                }
            }

            override fun onVideoError(error: WindMillError) {
                if (AdLog.isDebugEnabled()) {
                    Log.e("AdxUnion", "$TAG==>>信息流广告视频播放失败")
                }
            }

            override fun onVideoLoad() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告视频加载成功")
                }
            }

            override fun onVideoPause() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告视频播放暂停")
                }
            }

            override fun onVideoResume() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告视频播放恢复")
                }
            }

            override fun onVideoStart() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告视频播放开始")
                }
            }
        }
    }

    private val downloadListener by lazy {
        // Each callback logs a download state for the shown item when debug logging is on.
        object : WMNativeAdData.AppDownloadListener {
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (AdLog.isDebugEnabled()) {
                    Log.d(
                        "AdxUnion",
                        "$TAG==>>信息流广告下载开始，fileName=$fileName, appName=$appName"
                    )
                }
                onDownloadListener
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (AdLog.isDebugEnabled()) {
                    Log.e(
                        "AdxUnion",
                        "$TAG==>>信息流广告下载失败，fileName=$fileName, appName=$appName"
                    )
                }
                onDownloadListener
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                if (AdLog.isDebugEnabled()) {
                    Log.d(
                        "AdxUnion",
                        "$TAG==>>信息流广告下载完成，fileName=$fileName, appName=$appName, 文件大小：$totalBytes"
                    )
                }
                onDownloadListener
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (AdLog.isDebugEnabled()) {
                    Log.d(
                        "AdxUnion",
                        "$TAG==>>信息流广告下载暂停，fileName=$fileName, appName=$appName"
                    )
                }
                onDownloadListener
            }

            override fun onIdle() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告下载空闲状态")
                }
            }

            override fun onInstalled(fileName: String, appName: String) {
                if (AdLog.isDebugEnabled()) {
                    Log.d(
                        "AdxUnion",
                        "$TAG==>>信息流广告App已完成，fileName=$fileName, appName=$appName"
                    )
                }
                onDownloadListener
            }
        }
    }

    private val dislikeCallback by lazy {
        // Logs the dislike dialog's events only. Choosing an option does not remove the ad from
        // the container here.
        object : WMNativeAdData.DislikeInteractionCallback {
            override fun onCancel() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告不喜欢弹窗消失")
                }
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                if (AdLog.isDebugEnabled()) {
                    Log.d(
                        "AdxUnion",
                        "$TAG==>>信息流广告不喜欢弹窗选项选择, 点击的位置：$position，点击的位置的文字选项：$value， 是否关闭广告=$enforce"
                    )
                }
            }

            override fun onShow() {
                if (AdLog.isDebugEnabled()) {
                    Log.d("AdxUnion", "$TAG==>>信息流广告不喜欢弹窗显示")
                }
            }

        }
    }

    override fun loadAd(activity: Activity) {
        if (AdLog.isDebugEnabled()) {
            Log.d("AdxUnion", "$TAG==>>loadAd()")
        }
        // Allows one request per instance at a time. nativeAdLoadListener clears the flag on
        // success or on error.
        if (isAdLoading) {
            return
        }
        if (nativeAdCache.size >= AdxCore.getAppVersionCode()) {
            return
        }
        // The listener is lazy, so every load from this instance reuses the same callback object.
        createAdInstance(activity).loadAd(nativeAdLoadListener)
        isAdLoading = true
        reportAdAction(AdActionEnum.LOADING)
    }

    internal fun showAdInner(activity: Activity, sceneKey: String) {
        // With no cached item there is nothing to render. Callers that need to wait go through
        // showAd, which records the request.
        if (nativeAdCache.isEmpty()) {
            return
        }
        // The item is taken from the cache only after this check, so a missing container does not
        // use up an ad.
        val container = container ?: return
        this.adSceneKey = sceneKey
        // Takes the oldest item, so ads are shown in load order. It leaves the shared cache
        // whatever happens next.
        nativeAdCache.removeAt(0).also {
            nativeAdData = it
            // 设置广告交互监听
            it.setInteractionListener(interactionListener)
            // 视频广告设置回调广告媒体监听
            if (it.adPatternType == 4) {
                it.setMediaListener(adMediaListener)
            }
            // 应用下载类广告，设置回调监听，下载状态
            if (it.interactionType == 1) {
                it.setDownloadListener(downloadListener)
            }
            // 设置不喜欢弹窗回调
            // 在 render 方法调用之前调用
            it.setDislikeInteractionCallback(activity, dislikeCallback)

            if (AdLog.isDebugEnabled()) {
                Log.d(
                    "AdxUnion",
                    "$TAG==>>即将展示的信息流广告是否是模板广告：${it.isExpressAd()}"
                )
            }
            // Express ads render through the SDK and arrive in onADRenderSuccess. Other ads are
            // bound here to a container built for this show.
            if (it.isExpressAd()) {
                it.render()
            } else try {
                val nativeAdContainer = WMNativeAdContainer(activity)
                // A registered "custom_render" config is used first. When get() returns null, the
                // "default-demo" config is used instead.
                val renderConfigBuilder = ServiceRegistry.load(AdRenderConfig::class.java).name("custom_render")

                val renderConfig = renderConfigBuilder.get()
                it.connectAdToView(
                    activity,
                    nativeAdContainer,
                    renderConfig ?: ServiceRegistry.load(AdRenderConfig::class.java).name("default-demo").get()
                )

                container.apply {
                    removeAllViews()
                    addView(nativeAdContainer)
                }
            } catch (e: Exception) {
                // Any failure in the custom path is printed and swallowed. The removed item is not
                // put back, and no error reaches the play listener.
                e.printStackTrace()
            }
        }

        waitingForShow = false
        // Refills the cache once the last cached item is used, so the next show can find an ad
        // ready.
        if (nativeAdCache.isEmpty()) {
            loadAd(activity)
        }
    }

    override fun showAd(activity: Activity, adKey: String) {
        if (AdLog.isDebugEnabled()) {
            Log.d(
                "AdxUnion",
                "$TAG==>>显示广告，adKey=$adKey, 已缓存广告数量=${nativeAdCache.size}"
            )
        }
        // An empty cache defers the show. The activity (held weakly), the scene key and
        // waitingForShow are stored for onFeedAdLoad, and a load starts unless one is running.
        if (nativeAdCache.isEmpty()) {
            waitingForShow = true
            this.activityWeak = WeakReference(activity)
            this.adSceneKey = adKey
            if (!isAdLoading) {
                loadAd(activity)
            }
            return
        }
        showAdInner(activity, adKey)
    }

    override fun destroyAd() {
        // Clears the host view, detaches it and hides it, then destroys the shown item.
        // nativeAdCache and nativeAd are left as they are.
        container?.apply {
            removeAllViews()
            removeFromParent()
            visibility = View.GONE
        }
        nativeAdData?.destroy()
        nativeAdData = null
    }
}

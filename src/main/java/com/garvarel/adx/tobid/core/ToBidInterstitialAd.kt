/*
 * Wraps one WindMill interstitial placement: it builds the SDK ad once until destroyAd and keeps
 * at most one load request going. showAd plays at once only when isAdLoading is false and both the
 * isAdReady flag and the SDK report ready. Otherwise it saves the activity weakly along with the
 * scene key, sets waitingForShow and starts a load. InterstitialAdEventListener then plays the ad
 * when that load succeeds. The flags inherited from AbsAdx are shared between this class and that
 * listener, which changes them from the SDK callbacks.
 */
package com.garvarel.adx.tobid.core

import listener.AdLoadListener
import listener.AdPlayListener
import android.app.Activity
import android.util.Log
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AbsAdx
import com.garvarel.adx.core.AdxCore
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import log.AdLog
import java.lang.ref.WeakReference

class ToBidInterstitialAd(
    placementId: String,
    onAdLoadListener: AdLoadListener? = null,
    onAdPlayListener: AdPlayListener? = null,
) : AbsAdx(
    placementId, onAdLoadListener, onAdPlayListener
) {

    /**
     * 插屏广告实例[WMInterstitialAd]
     */
    var interstitialAd: WMInterstitialAd? = null

    override val adType: AdTypeEnum
        get() = AdTypeEnum.INTERSTITIAL

    override val adLoadKey: String
        get() = "interstitial_load"

    override fun loadAd(activity: Activity) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${TAG}==>>loadAd()")
        }
        createAdInstance(activity)
        loadAdInner()
    }

    /**
     * 初始化广告实例
     */
    private fun createAdInstance(activity: Activity) {
        // Later calls reuse the instance built with the first activity. Only destroyAd clears it,
        // so that a new one is built.
        if (interstitialAd != null) {
            return
        }
        val request = WMInterstitialAdRequest(
            placementId,
            AdxCore.getAccountCode(),
            null
        )
        val wmInterstitialAd = WMInterstitialAd(activity, request)
        wmInterstitialAd.setInterstitialAdListener(interstitialAdListener)
        interstitialAd = wmInterstitialAd
    }

    /**
     * 加载请求
     */
    fun loadAdInner() {
        val interstitialAd = interstitialAd ?: return
        // Skips the request while one is in flight or while the SDK already holds a ready ad, so
        // repeated calls never stack loads.
        if (!interstitialAd.isReady && !isAdLoading) {
            interstitialAd.loadAd()
            isAdLoading = true
            reportAdAction(AdActionEnum.LOADING)
        } else if (interstitialAd.isReady) {
            // The SDK still holds a ready ad (another cache), so a show can play it without a load.
            isAdReady = true
        }
    }

    override fun showAd(activity: Activity, adKey: String) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${TAG}==>>显示广告，adKey=$adKey, isAdLoading=$isAdLoading, isAdReady=$isAdReady")
        }
        // Any of the three conditions defers the show. A stale isAdReady left after a play is
        // caught by the SDK's own isReady check.
        if (isAdLoading || !isAdReady || interstitialAd?.isReady != true) {
            waitingForShow = true
            activityWeak = WeakReference(activity)
            adSceneKey = adKey
            // If a load is already running, its success callback will play the saved request.
            if (!isAdLoading) {
                loadAd(activity)
            }
        } else {
            showAdInner(activity, adKey)
        }
    }

    fun showAdInner(
        activity: Activity,
        adKey: String,
    ) {
        adSceneKey = adKey
        waitingForShow = false
        // Drops the held activity now that the deferred show, if there was one, has been served.
        activityWeak?.clear()

        val params = hashMapOf("scene_id" to adKey)
        interstitialAd?.show(activity, params)
    }

    override fun destroyAd() {
        interstitialAd?.destroy()
        // Nulling the field lets the next loadAd build a fresh instance through createAdInstance.
        interstitialAd = null
    }

    /**
     * One listener per ad, created on first use inside createAdInstance.
     */
    private val interstitialAdListener: WMInterstitialAdListener by lazy {
        InterstitialAdEventListener(this)
    }
}

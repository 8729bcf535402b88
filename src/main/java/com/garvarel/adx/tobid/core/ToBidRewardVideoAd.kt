/*
 * Wraps one SDK WMRewardAd for a placement: it builds the ad once, loads it on demand and shows it
 * with a scene id. A showAd call made before a cache is ready stores the activity weakly and the
 * scene key, then sets waitingForShow. RewardListener shows the ad when that load succeeds.
 */
package com.garvarel.adx.tobid.core

import listener.AdConfig
import listener.AdLoadListener
import listener.AdPlayListener
import android.app.Activity
import android.util.Log
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AbsAdx
import com.garvarel.adx.core.AdxCore
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdRequest
import log.AdLog
import java.lang.ref.WeakReference

class ToBidRewardVideoAd(
    override val adType: AdTypeEnum,
    placementId: String,
    adLoadListener: AdLoadListener? = null,
    adPlayListener: AdPlayListener? = null,
    adConfig: AdConfig? = null
) : AbsAdx(placementId, adLoadListener, adPlayListener, adConfig) {

    internal var rewardAd: WMRewardAd? = null
    /**
     * One listener per ad, reused for any instance createAdInstance later builds.
     */
    private val rewardAdListener: RewardListener by lazy {
        RewardListener(this)
    }

    var isRewarded: Boolean = false //标记是否获得奖励

    override val adLoadKey: String
        get() = "reward_video_load"

    private fun createAdInstance(activity: Activity) {
        // The instance keeps the activity it was first built with; later loadAd calls reuse it.
        if (rewardAd != null) return

        val request = WMRewardAdRequest(placementId, AdxCore.getAccountCode(), null)
        rewardAd = WMRewardAd(activity, request).also {
            it.setRewardedAdListener(rewardAdListener)
        }
    }

    override fun loadAd(activity: Activity) {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "${TAG}==>>loadAd()")
        createAdInstance(activity)
        this.loadAdInner()
    }

    internal fun loadAdInner() {
        if (rewardAd == null) return
        // Skips the request when a cache is ready or a load is in flight, so loads from showAd and
        // from play start do not overlap.
        if (rewardAd?.isReady == true || isAdLoading) return

        rewardAd?.loadAd()
        isAdLoading = true
        this.reportAdAction(AdActionEnum.LOADING)
    }

    override fun showAd(activity: Activity, adKey: String) {
        if (AdLog.isEnabled()) {
            Log.d(
                "AdxUnion",
                "${TAG}==>>显示广告，adKey=$adKey, isAdLoading=$isAdLoading, isAdReady=$isAdReady"
            )
        }

        if (isAdLoading || !isAdReady || rewardAd?.isReady != true) {
            this.waitingForShow = true
            this.activityWeak = WeakReference(activity)
            this.adSceneKey = adKey

            // A load already in flight triggers the show on success, so no second load is started.
            if (!isAdLoading) {
                //未加载广告，需要重新加载
                this.loadAd(activity)
            }
        } else {
            this.showAdInner(activity, adKey)
        }
    }

    internal fun showAdInner(activity: Activity, adSceneKey: String) {
        this.adSceneKey = adSceneKey
        this.waitingForShow = false
        this.activityWeak?.clear()
        this.activityWeak = null

        val options = hashMapOf("scene_id" to adSceneKey)
        rewardAd?.show(activity, options)
    }

    override fun destroyAd() {
        rewardAd?.destroy()
        rewardAd = null
    }
}

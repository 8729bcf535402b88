/*
 * Handles the reward-video SDK callbacks for one ToBidRewardVideoAd by updating that ad's state,
 * calling its load and play listeners and reporting actions. Each load result clears isAdLoading
 * and drops the load listener, and a load success also plays the ad at once when showAd queued a
 * show through waitingForShow. Play start marks the cache used and preloads the next one, reward
 * sets isRewarded, and close reports the reward and releases the listeners.
 */
package com.garvarel.adx.tobid.core

import android.util.Log
import converter.AdxInfoConverter
import com.garvarel.adx.constant.AdActionEnum
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardInfo
import log.AdLog

/**
 * Holds the ad it reports to; that ad builds one instance lazily and registers it on its
 * WMRewardAd.
 */
class RewardListener(
    private val rewardVideoAd: ToBidRewardVideoAd
) : WMRewardAdListener {

    override fun onVideoAdLoadError(error: WindMillError, placementId: String) {
        if (AdLog.isEnabled()) {
            Log.e(
                "AdxUnion",
                "${rewardVideoAd.TAG}==>>广告加载失败，广告id=$placementId，错误code=${error.errorCode},错误msg=${error.message}"
            )
        }
        rewardVideoAd.reportAdAction(
            AdActionEnum.LOAD_FAIL,
            "广告加载失败，广告id=${placementId}，错误code=${error.errorCode}, 错误msg=${error.message}"
        )

        if (rewardVideoAd.waitingForShow) {
            //若因为未加载完广告点击播放引发的加载失败，回调展示广告错误
            rewardVideoAd.onAdLoadListener?.onAdLoadFailed(
                error.errorCode.toString(),
                error.message
            )
        }
        // Cleared whether or not it was notified, so a load listener set for this load is not
        // called again by a later load.
        rewardVideoAd.onAdLoadListener = null
        rewardVideoAd.isAdLoading = false
        // The failed show is over, so a later preload's success does not play a video.
        rewardVideoAd.waitingForShow = false
    }

    override fun onVideoAdLoadSuccess(placementId: String) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${rewardVideoAd.TAG}==>>广告加载完成,placementId=$placementId")
        }
        rewardVideoAd.isAdLoading = false
        rewardVideoAd.isAdReady = true

        // Price is the highest eCPM among the valid caches, with unparseable values counted as -1;
        // a null instance or an empty cache list gives -1.
        val price = rewardVideoAd.rewardAd?.checkValidAdCaches()
            ?.let {
                it
                    .ifEmpty {
                        null
                    }
                    ?.fold(-1) { maxPrice, cache ->
                        maxPrice.coerceAtLeast(cache.geteCPM().toIntOrNull() ?: -1)
                    }
            } ?: -1
        // Integer division by 100: caches with eCPM "1500", "abc" and "800" give 1500 and report
        // 15, while the -1 fallback reports 0.
        rewardVideoAd.onAdLoadListener?.onAdLoadSuccess(price / 100)
        rewardVideoAd.onAdLoadListener = null
        rewardVideoAd.reportAdAction(AdActionEnum.LOAD_SUCCESS)

        // Set by showAd when it was called before the ad was ready; the show it deferred happens
        // here.
        if (rewardVideoAd.waitingForShow) {
            if (AdLog.isEnabled()) {
                Log.i("AdxUnion", "${rewardVideoAd.TAG}==>>广告加载完成，马上播放广告")
            }
            // Cleared before the early returns, so a collected activity or an empty scene key
            // drops the queued show instead of retrying it on a later load.
            rewardVideoAd.waitingForShow = false
            val activity =
                rewardVideoAd.activityWeak?.get() ?: return
            rewardVideoAd.showAdInner(
                activity,
                rewardVideoAd.adSceneKey.ifEmpty {
                    null
                } ?: return
            )
        }
    }

    override fun onVideoAdPlayError(error: WindMillError, placementId: String) {
        if (AdLog.isEnabled()) {
            Log.e(
                "AdxUnion",
                "${rewardVideoAd.TAG}==>>广告播放出错！广告id=$placementId, 错误code=${error.errorCode}, 错误msg=${error.message}"
            )
        }
        // Play errors reach only the play listener; unlike a load failure, no action is reported.
        rewardVideoAd.onAdPlayListener?.onAdError(
            error.errorCode.toString(),
            error.message
        )
        //播放出错时也释放listener
        rewardVideoAd.releaseListener()
    }

    override fun onVideoAdPlayStart(adInfo: AdInfo) {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "${rewardVideoAd.TAG}==>>广告开始播放")
        // A play has begun, so no show is pending any more, and isRewarded restarts at false for
        // this play.
        rewardVideoAd.waitingForShow = false
        rewardVideoAd.isRewarded = false

        val adInfoForApk = AdxInfoConverter.convert(adInfo, rewardVideoAd.adType)
        rewardVideoAd.onAdPlayListener?.onAdShown(adInfoForApk)
        // The shown cache is spent; isAdReady stays false until the preload started below
        // succeeds.
        rewardVideoAd.isAdReady = false

        rewardVideoAd.reportAdAction(adInfoForApk, AdActionEnum.SHOW)

        //播放后尝试重新加载新的缓存
        rewardVideoAd.loadAdInner()
    }

    override fun onVideoAdPlayEnd(adInfo: AdInfo) {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "${rewardVideoAd.TAG}==>>广告结束播放")
        rewardVideoAd.onAdPlayListener?.onAdPlayed(AdxInfoConverter.convert(adInfo, rewardVideoAd.adType))
    }

    override fun onVideoAdClicked(adInfo: AdInfo) {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "${rewardVideoAd.TAG}==>>点击广告")
        val adInfoForApk = AdxInfoConverter.convert(adInfo, rewardVideoAd.adType)
        rewardVideoAd.onAdPlayListener?.onAdClick(adInfoForApk)
        rewardVideoAd.reportAdAction(adInfoForApk, AdActionEnum.CLICK)
    }

    override fun onVideoAdClosed(adInfo: AdInfo) {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "${rewardVideoAd.TAG}==>>广告关闭")

        //奖励
        if (rewardVideoAd.isRewarded) {
            // Only reported when onVideoRewarded ran during this play, since onVideoAdPlayStart
            // resets the flag.
            val adInfoForApk = AdxInfoConverter.convert(adInfo, rewardVideoAd.adType)
            rewardVideoAd.reportAdAction(adInfoForApk, AdActionEnum.REWARD_FINISH)
        }
        //清除场景
        rewardVideoAd.adSceneKey = ""
        //广告关闭
        rewardVideoAd.onAdPlayListener?.onAdClosed(rewardVideoAd.isRewarded)

        // Released only after onAdClosed so the play listener still receives the reward flag.
        rewardVideoAd.releaseListener()
    }

    override fun onVideoRewarded(adInfo: AdInfo, info: WMRewardInfo?) {
        if (AdLog.isEnabled()) Log.i("AdxUnion", "${rewardVideoAd.TAG}==>>广告获得激励奖励")
        // Read by onVideoAdClosed, which reports REWARD_FINISH and passes the flag to onAdClosed.
        rewardVideoAd.isRewarded = true
        rewardVideoAd.onAdPlayListener?.onRewarded()
    }
}

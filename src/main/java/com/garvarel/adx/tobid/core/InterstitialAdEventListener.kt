/*
 * Receives the WindMill SDK's interstitial callbacks for one ToBidInterstitialAd and writes the
 * results back into that ad's state and listeners. Load callbacks clear isAdLoading and hand the
 * best cached eCPM, or a failure, to the one-shot load listener. When a show was asked for before
 * the ad was ready, a successful load plays it with the activity and scene key that showAd saved.
 * Play callbacks pass click, shown, close and error to the play listener and report actions. Play
 * start marks the ad as spent and starts the next preload.
 */
package com.garvarel.adx.tobid.core

import android.util.Log
import com.garvarel.adx.constant.AdActionEnum
import converter.convert
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.models.AdInfo
import log.AdLog

class InterstitialAdEventListener(private val ad: ToBidInterstitialAd) :
    WMInterstitialAdListener {

    override fun onInterstitialAdClicked(adInfo: AdInfo) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${ad.TAG}==>>点击广告")
        }
        val adxInfo = adInfo.convert(ad.adType)
        ad.onAdPlayListener?.onAdClick(adxInfo)
        ad.reportAdAction(adxInfo, AdActionEnum.CLICK)
    }

    override fun onInterstitialAdClosed(adInfo: AdInfo) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${ad.TAG}==>>广告关闭")
        }
        // The scene key belongs to the finished show. An empty key also makes a deferred show in
        // onInterstitialAdLoadSuccess return without playing, until showAdInner or showAd sets a
        // new one.
        ad.adSceneKey = ""

        ad.onAdPlayListener?.onAdClosed(true)
        ad.releaseListener()
    }

    override fun onInterstitialAdLoadError(error: WindMillError, placementId: String) {
        if (AdLog.isEnabled()) {
            Log.e(
                "AdxUnion", "${ad.TAG}==>>广告加载失败，广告id=$placementId" +
                        "，错误code=${error.errorCode},错误msg=${error.message}"
            )
        }
        ad.reportAdAction(
            AdActionEnum.LOAD_FAIL, "广告加载失败，广告id=$placementId" +
                    "，错误code=${error.errorCode},错误msg=${error.message}"
        )
        // The load listener hears of a failure only when a show is waiting. A failed background
        // preload is reported as an action and is not passed on.
        if (ad.waitingForShow) {
            ad.onAdLoadListener?.onAdLoadFailed("${error.errorCode}", error.message)
        }
        // The failed show is over, so a later preload's success does not show an ad.
        ad.waitingForShow = false
        // The load listener is single-use: it is dropped after any load result, failed or not.
        ad.onAdLoadListener = null
        ad.isAdLoading = false
    }

    override fun onInterstitialAdLoadSuccess(placementId: String) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${ad.TAG}==>>广告加载完成,placementId=$placementId")
        }
        ad.isAdLoading = false
        ad.isAdReady = true

        val interstitialAd = ad.interstitialAd
        // Takes the highest eCPM across the valid caches, parsed as Int, with unparsable values
        // counting as -1. Example: "250" and "abc" give 250, passed on as 250 / 100 = 2. No caches
        // gives -1, passed on as -1 / 100 = 0 by integer division.
        val maxPrice = interstitialAd?.checkValidAdCaches()?.takeIf { it.isNotEmpty() }
            ?.fold(-1) { max, info -> max.coerceAtLeast(info.geteCPM().toIntOrNull() ?: -1) } ?: -1
        ad.onAdLoadListener?.onAdLoadSuccess(maxPrice / 100)
        ad.onAdLoadListener = null

        ad.reportAdAction(AdActionEnum.LOAD_SUCCESS)
        if (ad.waitingForShow) {
            if (AdLog.isEnabled()) {
                Log.i("AdxUnion", "${ad.TAG}==>>广告加载完成，马上播放广告")
            }
            ad.waitingForShow = false

            // waitingForShow is already cleared here. If the activity was collected or no scene
            // key was saved, the pending show is dropped and not retried.
            val activity = ad.activityWeak?.get() ?: return
            ad.showAdInner(activity, ad.adSceneKey.takeIf { it.isNotEmpty() } ?: return)
        }
    }

    override fun onInterstitialAdPlayEnd(adInfo: AdInfo) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${ad.TAG}==>>广告结束播放")
        }
    }

    override fun onInterstitialAdPlayError(error: WindMillError, placementId: String) {
        if (AdLog.isEnabled()) {
            Log.e(
                "AdxUnion", "${ad.TAG}==>>广告播放出错！" +
                        "广告id=$placementId, 错误code=${error.errorCode}, 错误msg=${error.message}"
            )
        }
        ad.onAdPlayListener?.onAdError("${error.errorCode}", error.message)
        ad.releaseListener()
    }

    override fun onInterstitialAdPlayStart(adInfo: AdInfo) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${ad.TAG}==>>广告开始播放")
        }
        // A started play ends any deferred show request, so a later load success will not play
        // again.
        ad.waitingForShow = false

        val adxInfo = adInfo.convert(ad.adType)
        ad.onAdPlayListener?.onAdShown(adxInfo)
        ad.isAdReady = false //播放一次便需要重新加载
        ad.reportAdAction(adxInfo, AdActionEnum.SHOW)
        ad.loadAdInner() //加载下一次可以播放的视频
    }
}

/*
 * Hands out ToBid-backed ad objects by ad type and keeps reward-video, interstitial and native ads
 * in per-type maps keyed by their code, so repeat requests for one code reuse one object. On a
 * repeat request the cached object only has its listeners replaced, and for native ads its
 * container as well. Otherwise a new object is built inside a lock on the class, stored in its map
 * and handed this factory. Splash ads are built fresh on every call. destroyAd drops an ad's
 * placementId from all three maps, so the next request for that code creates a new object.
 */
package com.garvarel.adx.tobid

import listener.AdConfig
import listener.AdLoadListener
import listener.AdPlayListener

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AbsAdx
import com.garvarel.adx.core.AdxAdProvider
import com.garvarel.adx.tobid.core.ToBidInterstitialAd
import com.garvarel.adx.tobid.core.ToBidNativeAd
import com.garvarel.adx.tobid.core.ToBidRewardVideoAd
import com.garvarel.adx.tobid.core.ToBidSplashAd

/**
 *<pre>
 * ToBid广告代理工厂
 *</pre>
 */
class ToBidAdPlayerFactory : AdxAdProvider {

    //广告容器
    val rewardVideoInstance by lazy { mutableMapOf<String, AbsAdx>() }//激励（全屏）广告map
    val interstitialInstance by lazy { mutableMapOf<String, AbsAdx>() }//插屏广告
    val nativeInstance by lazy { mutableMapOf<String, ToBidNativeAd>() }  //原生广告

    /**
     * Shares rewardVideoInstance with getRewardVideoAd, so if a code was first built here as
     * SUPER_RED, a later getRewardVideoAd for the same code returns that object with its listeners
     * swapped, and the reverse also holds.
     */
    override fun getWeldeZoAd(
        codeId: String,
        adLoadListener: AdLoadListener?,
        adPlayListener: AdPlayListener?,
        adConfig: AdConfig?
    ): AbsAdx {
        return rewardVideoInstance[codeId]?.also {
            it.apply {
                onAdLoadListener = adLoadListener
                onAdPlayListener = adPlayListener
                // adConfig is stored as the download listener and overwrites whatever the previous
                // caller set, including with null.
                onDownloadListener = adConfig
            }
        } ?: synchronized(ToBidAdPlayerFactory::class) {
            ToBidRewardVideoAd(
                AdTypeEnum.SUPER_RED,
                codeId,
                adLoadListener,
                adPlayListener,
                adConfig
            ).apply {
                rewardVideoInstance[codeId] = this
                attachToFactory(this@ToBidAdPlayerFactory)
            }
        }
    }

    override fun getRewardVideoAd(
        codeId: String,
        adLoadListener: AdLoadListener?,
        adPlayListener: AdPlayListener?,
        adConfig: AdConfig?
    ): AbsAdx {
        return rewardVideoInstance[codeId]?.also {
            it.apply {
                onAdLoadListener = adLoadListener
                onAdPlayListener = adPlayListener
                onDownloadListener = adConfig
            }
        } ?: synchronized(ToBidAdPlayerFactory::class) {
            // Built with REWARD_VIDEO only when no object exists yet for this code in the shared
            // reward map.
            ToBidRewardVideoAd(
                AdTypeEnum.REWARD_VIDEO,
                codeId,
                adLoadListener,
                adPlayListener,
                adConfig
            ).apply {
                rewardVideoInstance[codeId] = this
                attachToFactory(this@ToBidAdPlayerFactory)
            }
        }
    }

    override fun getSplashAd(
        codeId: String,
        container: ViewGroup,
        adLoadListener: AdLoadListener?,
        adPlayListener: AdPlayListener?
    ): AbsAdx {
        // There is no cache here, so each call builds a new splash ad bound to the given
        // container.
        return ToBidSplashAd(codeId, container, adLoadListener, adPlayListener)
    }

    override fun getInterstitialAd(
        codeId: String,
        adLoadListener: AdLoadListener?,
        adPlayListener: AdPlayListener?
    ): AbsAdx {
        // A cached interstitial keeps its old object; only the two listeners change, and passing
        // null clears them.
        return interstitialInstance[codeId]?.also {
            it.apply {
                onAdLoadListener = adLoadListener
                onAdPlayListener = adPlayListener
            }
        } ?: synchronized(ToBidAdPlayerFactory::class) {
            ToBidInterstitialAd(
                codeId,
                adLoadListener,
                adPlayListener
            ).apply {
                interstitialInstance[codeId] = this
                attachToFactory(this@ToBidAdPlayerFactory)
            }
        }
    }

    override fun getNativeAd(
        owner: LifecycleOwner?,
        adCode: String,
        container: ViewGroup?,
        adLoadListener: AdLoadListener?,
        adPlayListener: AdPlayListener?
    ): AbsAdx {
        // A cached native ad takes the new container, which may be null.
        return nativeInstance[adCode]?.also {
            it.apply {
                this.container = container
                onAdLoadListener = adLoadListener
                onAdPlayListener = adPlayListener
            }
        } ?: synchronized(ToBidAdPlayerFactory::class) {
            ToBidNativeAd(
                adCode, container, adLoadListener, adPlayListener
            ).apply {
                nativeInstance[adCode] = this
                attachToFactory(this@ToBidAdPlayerFactory)
            }
        }.apply {
            // Runs on both the cached and the new object and adds it as an observer of the
            // caller's lifecycle on each call; a null owner skips this.
            owner?.lifecycle?.addObserver(this)
        }
    }

    override fun destroyAd(ad: AbsAdx) {
        // Removes the placementId from every map because the ad's type is not checked here; a key
        // that is absent from a map is ignored.
        rewardVideoInstance.remove(ad.placementId)
        interstitialInstance.remove(ad.placementId)
        nativeInstance.remove(ad.placementId)
    }
}

/*
 * Wraps the WindMill SDK's splash ad (WMSplashAd) in the AbsAdx contract and shows it inside a
 * caller-supplied container. loadAd, and showAd through it, reuses one cached SDK instance and
 * either shows an already-ready ad or calls loadAdAndShow. SplashListener callbacks then update
 * the shared isAdLoading and isAdReady flags, forward results to the load and play listeners, and
 * report actions. On close, the container is emptied and detached. If the SDK offers an eye ad, it
 * is run through SplashEyeManager, and onAdClosed waits until that ad is dismissed. destroyAd
 * drops the instance, so the next load builds a fresh one.
 */
package com.garvarel.adx.tobid.core

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AbsAdx
import com.garvarel.adx.core.AdxCore
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest
import com.windmill.sdk.splash.WMSplashEyeAdListener
import com.misano.lib.ktx.widget.removeFromParent
import listener.AdLoadListener
import listener.AdPlayListener
import converter.convert
import screen.ScreenUtil
import log.AdLog
import support.SplashEyeManager
import java.lang.ref.WeakReference

/**
 * 开屏广告实现
 */
class ToBidSplashAd(
    placementId: String,
    container: ViewGroup,
    adLoadListener: AdLoadListener? = null,
    adPlayListener: AdPlayListener? = null,
) : AbsAdx(placementId, adLoadListener, adPlayListener) {

    /**
     * Held weakly so this object does not keep the view alive; every use null-checks it and skips
     * the step if the view is gone.
     */
    private val containerWeak = WeakReference(container)
    /**
     * Reused by every load until destroyAd sets it back to null.
     */
    private var splashAd: WMSplashAd? = null

    private fun createAdInstance(activity: Activity): WMSplashAd {
        // The cached instance is returned without locking; the lock is on the class object, so it
        // is shared by all ToBidSplashAd instances.
        return splashAd ?: synchronized(ToBidSplashAd::class) {
            // A container that is not yet laid out reports 0, and that 0 is passed as is; screen
            // size is used only when the container has been collected.
            val adInfoMap =
                mapOf(
                    "ad_key_width" to (containerWeak.get()?.width ?: ScreenUtil.getScreenWidth()),
                    "ad_key_height" to (containerWeak.get()?.height
                        ?: ScreenUtil.getScreenHeight())
                )
            val wmSplashAdRequest =
                WMSplashAdRequest(placementId, AdxCore.getAccountCode(), adInfoMap).apply {
                    setDisableAutoHideAd(true)
                }
            // listener is the lazily created SplashListener, one per ToBidSplashAd, so all
            // callbacks update this object's state.
            val wmSplashAd = WMSplashAd(activity, wmSplashAdRequest, listener)
            splashAd = wmSplashAd
            wmSplashAd
        }
    }

    /**
     * 开屏广告回调
     */
    private val listener by lazy { SplashListener() }
    inner class SplashListener : WMSplashAdListener {

        override fun onSplashAdSuccessLoad(placementId: String) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>广告加载完成,placementId=${placementId}")
            }
            isAdLoading = false
            isAdReady = true
            // Takes the highest eCPM among valid caches, with unparsable values counted as -1. For
            // caches "150", "abc" and "320" it yields 320, and 320 / 100 reports 3. With no caches
            // it is null, so -1 / 100 reports 0 by integer truncation.
            val ecpm = splashAd?.checkValidAdCaches()
                ?.takeIf { it.isNotEmpty() }
                ?.fold(-1) { acc, bean ->
                    acc.coerceAtLeast(bean.geteCPM().toIntOrNull() ?: -1)
                }
            onAdLoadListener?.onAdLoadSuccess((ecpm ?: -1) / 100)
            // Cleared after the first result, so one listener gets at most one success or failure.
            onAdLoadListener = null
            reportAdAction(AdActionEnum.LOAD_SUCCESS)
        }

        override fun onSplashAdFailToLoad(error: WindMillError, placementId: String) {
            if (AdLog.isEnabled()) {
                Log.e(
                    "AdxUnion",
                    "${TAG}==>>广告加载失败，广告id=${placementId}，错误code=${error.errorCode},错误msg=${error.message}"
                )
            }
            // The load is over, so a later loadAd or showAd can load again.
            isAdLoading = false
            onAdLoadListener?.onAdLoadFailed(error.errorCode.toString(), error.message)
            onAdLoadListener = null
            reportAdAction(
                AdActionEnum.LOAD_FAIL,
                "广告加载失败，广告id=${placementId}，错误code=${error.errorCode}, 错误msg=${error.message}"
            )
        }

        override fun onSplashAdSuccessPresent(adInfo: AdInfo) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>广告加载完成并展示")
            }
            // loadAdAndShow presents directly, so presenting also ends the loading state;
            // isAdReady is then cleared so a shown ad is not treated as ready again.
            isAdLoading = false
            val info = adInfo.convert(adType)
            onAdPlayListener?.onAdShown(info)
            reportAdAction(info, AdActionEnum.SHOW)
            isAdReady = false
        }

        override fun onSplashAdClicked(adInfo: AdInfo) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>点击广告")
            }
            val info = adInfo.convert(adType)
            onAdPlayListener?.onAdClick(info)
            reportAdAction(info, AdActionEnum.CLICK)
        }

        override fun onSplashClosed(adInfo: AdInfo, splashEyeAd: IWMSplashEyeAd?) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>广告关闭")
            }
            // The container is emptied and removed from its parent before any eye ad is shown.
            containerWeak.get()?.apply {
                removeAllViews()
                removeFromParent()
            }
            // When an eye ad follows, onAdClosed is held back until that ad is dismissed. Otherwise
            // the close is reported right away.
            if (splashEyeAd != null) {
                showSplashEyeAd(adInfo, splashEyeAd)
            } else {
                onAdPlayListener?.onAdClosed(true)
            }
        }
    }

    private fun showSplashEyeAd(windAdInfo: AdInfo, eyeAd: IWMSplashEyeAd) {
        // activityWeak is set in loadAd; if that activity is gone, the eye ad is skipped and the
        // close is reported at once.
        val activity = activityWeak?.get()
        if (activity != null) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>显示开屏点睛广告")
            }
            eyeAd.show(activity, null, EyeAdListener(eyeAd, activity))
        } else {
            onAdPlayListener?.onAdClosed(true)
        }
    }

    inner class EyeAdListener(private val eyeAd: IWMSplashEyeAd, private val activity: Activity) :
        WMSplashEyeAdListener {
        override fun onAnimationStart(splashView: View) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>显示开屏点睛广告>>>开始动画")
            }
            SplashEyeManager.getInstance().apply {
                // The first two entries of the suggested size go to setSize; the step is skipped
                // when the SDK returns null.
                eyeAd.getSuggestedSize(activity.application)?.let { setSize(it[0], it[1]) }
                val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                show(
                    splashView,
                    contentView,
                    contentView,
                    AnimationCallback(eyeAd)
                )
            }
        }

        /**
         * Resets the manager and destroys the eye ad, then delivers the onAdClosed that
         * onSplashClosed held back.
         */
        override fun onAdDismiss(skipped: Boolean) {
            if (AdLog.isEnabled()) {
                Log.d("AdxUnion", "${TAG}==>>显示开屏点睛广告>>>广告消失")
            }
            SplashEyeManager.getInstance().reset()
            eyeAd.destroy()
            onAdPlayListener?.onAdClosed(true)
        }

        inner class AnimationCallback(private val eyeAd: IWMSplashEyeAd) :
            SplashEyeManager.AnimationListener {
            override fun onScaleStart(time: Int) {
                if (AdLog.isEnabled()) {
                    Log.d("AdxUnion", "${TAG}==>>开屏点睛广告缩放动画开始>>>animationTime=$time")
                }
            }

            override fun onScaleEnd() {
                if (AdLog.isEnabled()) {
                    Log.d("AdxUnion", "${TAG}==>>开屏点睛广告缩放动画结束")
                }
                // Tells the eye ad that the scale animation has finished.
                eyeAd.onFinished()
            }
        }
    }

    /**
     * isAdLoading and isAdReady are left as they are; only the view and the SDK instance are
     * released.
     */
    override fun destroyAd() {
        containerWeak.get()?.apply {
            removeAllViews()
            removeFromParent()
            visibility = View.GONE
        }
        splashAd?.destroy()
        splashAd = null
    }

    override fun loadAd(activity: Activity) {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "${TAG}==>>loadAd()")
        }
        // A second call during a load returns here, so no parallel load is started.
        if (isAdLoading) return
        activityWeak = WeakReference(activity)
        val wmSplashAd = createAdInstance(activity)
        // A ready ad is shown directly and no LOADING is reported. Otherwise a new load starts,
        // but only if the container still exists; if it is gone, the method returns before
        // isAdLoading is set.
        if (splashAd?.isReady == true) {
            containerWeak.get()?.let { wmSplashAd.showAd(it) }
        } else {
            val container = containerWeak.get() ?: return
            wmSplashAd.loadAdAndShow(container)
            isAdLoading = true
            reportAdAction(AdActionEnum.LOADING)
        }
    }

    override val adType: AdTypeEnum = AdTypeEnum.SPLASH

    override val adLoadKey: String = "splash_load"
    /**
     * Has no separate show path: it records the scene key and goes through loadAd, which shows a
     * ready ad or loads and shows one.
     */
    override fun showAd(activity: Activity, adKey: String) {
        adSceneKey = adKey
        loadAd(activity)
    }
}

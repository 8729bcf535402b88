/*
 * Adapts the Adx ad SDK to the app's IAdSdkCore interface. It configures and starts the SDK, shows
 * splash, banner, interstitial and rewarded video ads, and turns the SDK's listener callbacks into
 * suspend results with suspendCancellableCoroutine. Both reward flows check the user's daily video
 * count against the global limit, wrap the ad in a loading dialog, and upload a finished view
 * through GlobalCore.watchVideo with the eCPM recorded in onAdShown. The local ad switch decides
 * whether a real ad is requested or a one-second simulated watch returns a random eCPM; for the
 * WeldeZo flow, debug mode and the channel also take part. Behavior reports 1 to 4 go through
 * GlobalCore.reportUserBehavior.
 */
package com.valrilix.hqtfn.util

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import listener.AdLoadListener
import listener.AdPlayListener
import com.garvarel.adx.bean.AdxConfig
import com.garvarel.adx.bean.AdxInfo
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AdxCore
import com.garvarel.adx.core.PreloadAd
import com.garvarel.adx.core.createPreloadAd
import com.garvarel.basic.base.EventBus
import com.garvarel.basic.constant.isLocalAdSwitchOn
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.basic.util.getAndroidId
import com.garvarel.basic.util.getImei
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.hasNoFirstPreEcpm
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.dismissLoading
import com.garvarel.common.dialog.showLoading
import com.garvarel.common.event.RewardVideoAdCompleteEvent
import com.garvarel.common.event.RewardVideoAdShownEvent
import com.garvarel.common.interfaces.IAdSdkCore
import com.garvarel.common.interfaces.UserServiceLocator
import com.valrilix.hqtfn.R
import com.misano.library.utils.ActivityUtils
import com.misano.library.utils.AppLogger
import config.DebugConfig
import toast.showToast
import helper.CatCurrencyCalculator
import config.GlobalConfigHolder
import popup.AdPopupView
import appconfig.AppIdHolder
import screen.ScreenUtil
import sdk.AdxUtil
import java.util.Random
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no state besides the log tag; each ad call builds its own listeners and its own captured
 * eCPM variable.
 */
class AdSdkUtil : IAdSdkCore {

    private val logTag = AdSdkUtil::class.java.simpleName

    override fun initSdk(app: Application) {
        // Providers are passed as lambdas, so account code, register time, IMEI, OAID and Android
        // ID are read whenever the SDK invokes them rather than once at this point.
        val builder = AdxConfig.Builder()
            .setDebug(DebugConfig.get().isDebug())
            .setSdkEnabled(AppConstant.isProductEnvironment())
            .setMpAppId(AppIdHolder.mpAppId.toInt())
            .setRsaPublicKeyProvider {
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgmo1ut7fY0qqYNyTC7N8TGoWKJ3oQJ8E1q8RUThVg+dvZHmVEaFdOA4ALIXGM6FtaaggcO9imQMBgRS6DUCh3lLjAk8Hw+O3EjEjfjOdBuQ/NLvDXCVA4oDyKLO5o8yZ/SIAvhYsfkhtpH2oxm7QWqEeCEvlRru7/pgC+ilxGxkDwVKvulcwRVBgVfYYErzvkdoPmXzc7t5ea022sB0ujfsmKl8VG7Lkbiix58SIbu6HPycYlEOVDiDXxlE17OZGFjDZmGHiGR6OzDNV5/phEhKqa0rk/27PjMtB6IeCopLeTIa5xTOauviDm3hJmibw2MT9bQvhPqIjGd63Im8xbwIDAQAB"
            }
            .setSdkName("ToBid")
            .setAppId(ResourceFormatter.getString(R.string.pangle_app_id))
            .setSecondaryAppId("YOUR_WX_APP_ID")
            .setSplashAdEnabled {
                // Reads KEY_SPLASH_AD_FORBID, which awaitInit writes as true as soon as it
                // requests a splash ad; the debug flag, false and the negated forbid flag go to
                // CatCurrencyCalculator.select as they stand.
                CatCurrencyCalculator.select(DebugConfig.get().isDebug(), false, !SharedPreferencesUtil.getBoolean("KEY_SPLASH_AD_FORBID"))
            }
            .setTimeoutMillis(3000L)
            .setAccountCodeProvider { UserServiceLocator.getUserService().userInfo.accountCode }
            .setUserRegisterTimeProvider { UserServiceLocator.getUserService().userInfo.registerTime }
            .setSimulationImeiProvider { getImei() }
            .setOaidProvider { SharedPreferencesUtil.getString("KEY_OAID", "") }
            .setAndroidIdProvider { getAndroidId() }
            .setRetryCount(1)
            .setVersion(3, "1.0.0.3")
        // The channel result's arguments go to logAdxState, which reports the compliance state.
        AdxCore.initAdx(app, builder.build()) { channel, attributed, compliant ->
            logAdxState(channel, attributed, compliant)
        }
    }

    override fun showBannerAd(owner: LifecycleOwner, activity: Activity, container: ViewGroup, adKey: String) {
        owner.lifecycleScope.launch {
            // The switch is read when the coroutine runs. When it is off, the container is hidden
            // and no native ad is requested. When it is on, the container is made visible before
            // the SDK fills it.
            container.visibility = if (isLocalAdSwitchOn()) View.VISIBLE else View.GONE
            if (!isLocalAdSwitchOn()) {
                return@launch
            }
            // The result callback is ignored, so this method reports neither success nor failure.
            AdxCore.showNativeAd(owner, activity, container, adKey) { _ -> }
        }
    }

    override fun showInterstitialAd(
        activity: ComponentActivity,
        adKey: String,
        predicate: () -> Boolean,
        onAdClosed: () -> Unit,
        onAdFailed: () -> Unit
    ) {
        // Runs in the activity's lifecycleScope, so the switch check and the request are tied to
        // that activity's lifecycle.
        activity.lifecycleScope.launch {
            // With ads switched off, the close callback fires at once so callers continue as if
            // an ad was shown and closed. If predicate() returns false, no callback is called.
            if (!isLocalAdSwitchOn()) {
                onAdClosed()
                return@launch
            }
            if (predicate()) {
                // An SDK play error maps to onAdFailed and a close maps to onAdClosed; the
                // isRewarded flag is discarded for interstitials.
                AdxCore.showInterstitialAd(activity, adKey, playListener = object : AdPlayListener {
                    override fun onAdError(code: String, msg: String) {
                        onAdFailed()
                    }

                    override fun onAdClosed(isRewarded: Boolean) {
                        onAdClosed()
                    }
                })
            }
        }
    }

    /**
     * suspendCancellableCoroutine：把callback风格的api转换成协程的api，
     * 在onAdClosed()方法中恢复协程，continuation.resume()
     */
    override suspend fun awaitInit(): Boolean {
        // Resumes only from onAdError (false) or onAdClosed (true). The load callbacks only log,
        // so the caller keeps waiting until the play listener reports.
        return suspendCancellableCoroutine { continuation ->
            AdxCore.showSplashAd(object : AdLoadListener {
                override fun onAdLoadFailed(errorCode: String, errorMsg: String) {
                    if (DebugConfig.get().isDebug()) {
                        AppLogger.error(logTag, "开屏广告加载失败，errorCode=${errorCode}, errorMsg=${errorMsg}")
                    }
                }

                override fun onAdLoadSuccess(ecpm: Number) {
                    if (DebugConfig.get().isDebug()) {
                        AppLogger.debug(logTag, "开屏广告加载成功，ecpm=${ecpm}")
                    }
                }
            }, object : AdPlayListener {
                override fun onAdError(code: String, msg: String) {
                    if (DebugConfig.get().isDebug()) {
                        AppLogger.warn(logTag, "开屏广告播放失败，code=${code}, msg=${msg}")
                    }
                    // A play error resumes with false and a close resumes with true. The forbid
                    // flag below is written in the same block, right after the request, whatever
                    // outcome follows.
                    continuation.resume(false)
                }

                override fun onAdClosed(isRewarded: Boolean) {
                    if (DebugConfig.get().isDebug()) {
                        AppLogger.info(logTag, "开屏广告点击关闭")
                    }
                    continuation.resume(true)
                }
            })
            //广告展示过一次就不再展示
            SharedPreferencesUtil.putBoolean("KEY_SPLASH_AD_FORBID", true)
        }
    }

    override fun preloadAd(activity: ComponentActivity) {
        // Preloads one interstitial, one native and one reward video ad; only the reward video
        // carries a callback, which hands its eCPM to logEcpm.
        AdxCore.preloadAds(
            activity,
            PreloadAd(AdTypeEnum.INTERSTITIAL),
            PreloadAd(AdTypeEnum.NATIVE_AD),
            AdTypeEnum.REWARD_VIDEO.createPreloadAd { ecpm -> logEcpm(ecpm) }
        )
    }

    override suspend fun watchVideoAd(
        activity: Activity,
        videoAdTypeEnum: VideoAdTypeEnum,
        adKey: String,
        scene: Any?,
        popupContent: String,
        onOuterSuccess: suspend () -> Unit
    ): CommonRewardVo? {
        val userInfo = UserServiceLocator.getUserService().userInfo
        val dailyVideoLimit = GlobalConfigHolder.get().getDailyVideoLimit()
        // Example: with a limit of 30 and todayVideoNum already 30, the toast appears and null is
        // returned before any loading dialog or ad request.
        if (userInfo.todayVideoNum >= dailyVideoLimit) {
            "今日视频数已达到上限，请明日再来~".showToast()
            return null
        }
        // The dialog is closed in finally, so it goes away on reward, on no reward, and when
        // watchVideoAdInner or watchVideo throws. Exceptions are not caught here and reach the
        // caller.
        showLoading(activity)
        try {
            val (completeWithReward, ecpm) = watchVideoAdInner(activity, adKey, popupContent)
            if (DebugConfig.get().isDebug()) {
                AppLogger.debug(logTag, "观看激励视频广告结果：completeWithReward=${completeWithReward}, ecpm=${ecpm}")
            }
            if (completeWithReward) {
                // onOuterSuccess runs before the upload, so its effects happen even when
                // watchVideo returns null.
                onOuterSuccess.invoke()
                //观看成功后上传服务端
                val commonRewardVo = GlobalCore.watchVideo(videoAdTypeEnum, ecpm, scene?.toString())
                if (commonRewardVo != null) {
                    // The completion event is posted only when the server returned a reward
                    // object; the null result is still returned to the caller.
                    EventBus.post(RewardVideoAdCompleteEvent())
                }
                return commonRewardVo
            }
        } finally {
            dismissLoading()
        }
        // Reached when the ad closed without a reward or failed to load or play.
        return null
    }

    override suspend fun watchWeldeZoVideoAd(
        activity: Activity,
        videoAdTypeEnum: VideoAdTypeEnum,
        adKey: String,
        extraTag: String?,
        popupContent: String,
        onAdError: (String, String) -> Unit,
        checkRewardLimit: () -> Unit
    ): Boolean {
        val userInfo = UserServiceLocator.getUserService().userInfo
        val dailyVideoLimit = GlobalConfigHolder.get().getDailyVideoLimit()
        // Same daily-limit gate as watchVideoAd, but this flow reports the outcome as a Boolean
        // instead of a reward object.
        if (userInfo.todayVideoNum >= dailyVideoLimit) {
            "今日视频数已达到上限，请明日再来~".showToast()
            return false
        }
        showLoading(activity)
        // Unlike watchVideoAd, non-cancellation exceptions are caught here, logged, and turned
        // into a false result.
        try {
            val (completeWithReward, ecpm) = watchWeldeZoVideoAdInner(
                activity, adKey, onAdError, checkRewardLimit, popupContent
            )
            if (DebugConfig.get().isDebug()) {
                AppLogger.debug(logTag, "观看超级红包激励视频广告结果：completeWithReward=${completeWithReward}, ecpm=${ecpm}")
            }
            //超级红包成功，上传服务端
            if (completeWithReward) {
                // Only a rewarded view is uploaded, with extraTag passed as the scene; the
                // upload's return value is not checked.
                GlobalCore.watchVideo(videoAdTypeEnum, ecpm, extraTag)
                return true
            } else if (ecpm != 0) {
                // A shown ad closed without reward still returns true, because ecpm is non-zero
                // only after onAdShown stored it. Example: shown at eCPM 80 and closed early gives
                // (false, 80), so this returns true with no upload.
                return true
            }
        } catch (e: Exception) {
            // A cancellation goes on to the caller; other errors end the flow as a failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
        } finally {
            dismissLoading()
        }
        // Reached on a failure before display, where the eCPM is still 0, or after a caught
        // exception.
        return false
    }

    /**
     * suspendCancellableCoroutine：把callback风格的api转换成协程的api，
     * 在onAdClosed()方法中恢复协程，continuation.resume()
     */
    private suspend fun watchVideoAdInner(activity: Activity, adKey: String, popupContent: String): Pair<Boolean, Number> {
        val result: Pair<Boolean, Number>
        // With the switch on, a real reward video is shown and its listeners resume the coroutine.
        // With it off, a simulated result is produced after a delay.
        if (isLocalAdSwitchOn()) {
            // Captured by the listeners. It stays 0 until onAdShown stores the shown ad's eCPM, so
            // a load or play failure before display reports 0.
            var ecpmTemp: Number = 0
            result = suspendCancellableCoroutine { continuation ->
                AdxCore.showRewardVideoAd(activity, adKey, object : AdLoadListener {
                    override fun onAdLoadFailed(errorCode: String, errorMsg: String) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.error(logTag, "onAdLoadFailed()>>>errorCode=${errorCode}, errorMsg=${errorMsg}")
                        }
                        activity.getString(R.string.ad_not_ready).showToast()
                        // A load failure shows the not-ready toast and resumes with no reward.
                        continuation.resume(false to ecpmTemp)
                    }

                    override fun onAdLoadSuccess(ecpm: Number) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.debug(logTag, "onAdLoadSuccess()>>>ecpm=${ecpm}")
                        }
                    }
                }, playListener = object : AdPlayListener {
                    override fun onAdError(code: String, msg: String) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdError()>>>code=${code}, msg=${msg}")
                        }
                        // The play-failure toast is skipped for this one code only; the coroutine
                        // is resumed with no reward either way.
                        if (code.toInt() != -10086) {
                            activity.getString(R.string.ad_play_fail).showToast()
                        }
                        continuation.resume(false to ecpmTemp)
                    }

                    override fun onAdClosed(isRewarded: Boolean) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdClosed()>>>isRewarded=${isRewarded}")
                        }
                        // The SDK's reward flag is paired with the eCPM recorded when the ad was
                        // shown.
                        continuation.resume(isRewarded to ecpmTemp)
                    }

                    override fun onAdShown(adxInfo: AdxInfo) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdShown()>>>adxInfo=${adxInfo}")
                        }
                        ecpmTemp = adxInfo.ecpm
                        // Posts the shown event, then reports behavior 2 with the eCPM as text,
                        // before any popup is opened.
                        EventBus.post(RewardVideoAdShownEvent())
                        //上报用户看广告行为
                        GlobalCore.reportUserBehavior(2, ecpmTemp.toString())
                        //点击启动位置，展示弹窗
                        if (popupContent.isNotEmpty()) {
                            val topActivity = ActivityUtils.getInstance().getTopActivity()!!
                            // The popup is anchored on the current top activity, lifted by a
                            // quarter of the screen height, and shown for 5000 ms. Example: a 2400
                            // px screen gives a yOffset of -600.
                            AdPopupView(topActivity, popupContent).show(
                                topActivity,
                                yOffset = ScreenUtil.getScreenHeight() / -4,
                                duration = 5000L
                            )
                        }
                    }
                })
            }
        } else {
            //模拟1秒后看完广告
            delay(1000)
            // The simulated watch is always rewarded, with an eCPM from 0 to 49, so a zero eCPM is
            // possible here.
            result = true to Random().nextInt(50)
        }
        return result
    }

    private suspend fun watchWeldeZoVideoAdInner(
        activity: Activity,
        adKey: String,
        onAdError: (String, String) -> Unit,
        checkRewardLimit: () -> Unit,
        popupContent: String
    ): Pair<Boolean, Number> {
        val result: Pair<Boolean, Number>
        // In release builds the switch is ignored and only the channel check decides; in debug
        // builds both the switch and the channel must pass. Example: a debug build with the switch
        // off simulates the ad even on an Adx channel.
        if ((!DebugConfig.get().isDebug() || isLocalAdSwitchOn()) && AdxUtil.isAdxChannel(AdxCore.getChannelInfo())) {
            var ecpmTemp: Number = 0
            result = suspendCancellableCoroutine { continuation ->
                AdxCore.showWeldeZoVideoAd(activity, adKey, object : AdLoadListener {
                    override fun onAdLoadFailed(errorCode: String, errorMsg: String) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.error(logTag, "onAdLoadFailed()>>>errorCode=${errorCode}, errorMsg=${errorMsg}")
                        }
                        activity.getString(R.string.ad_not_ready).showToast()
                        // The caller's onAdError hears about load failures too, before the
                        // coroutine resumes with no reward.
                        onAdError(errorCode, errorMsg)
                        continuation.resume(false to ecpmTemp)
                    }

                    override fun onAdLoadSuccess(ecpm: Number) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.debug(logTag, "onAdLoadSuccess()>>>ecpm=${ecpm}")
                        }
                    }
                }, playListener = object : AdPlayListener {
                    override fun onAdError(code: String, msg: String) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdError()>>>code=${code}, msg=${msg}")
                        }
                        if (code.toInt() != -10086) {
                            activity.getString(R.string.ad_play_fail).showToast()
                        }
                        // The caller's onAdError is called after the optional toast and before the
                        // resume.
                        onAdError(code, msg)
                        continuation.resume(false to ecpmTemp)
                    }

                    override fun onAdClosed(isRewarded: Boolean) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdClosed()>>>isRewarded=${isRewarded}")
                        }
                        continuation.resume(isRewarded to ecpmTemp)
                    }

                    override fun onAdShown(adxInfo: AdxInfo) {
                        if (DebugConfig.get().isDebug()) {
                            AppLogger.info(logTag, "onAdShown()>>>adxInfo=${adxInfo}")
                        }
                        ecpmTemp = adxInfo.ecpm
                        // Reports behavior 2 like the reward video flow but posts no
                        // RewardVideoAdShownEvent.
                        GlobalCore.reportUserBehavior(2, ecpmTemp.toString())
                        //点击启动位置，展示弹窗
                        if (popupContent.isNotEmpty()) {
                            val topActivity = ActivityUtils.getInstance().getTopActivity()!!
                            AdPopupView(topActivity, popupContent).show(
                                topActivity,
                                yOffset = ScreenUtil.getScreenHeight() / -4,
                                duration = 5000L
                            )
                        }
                    }

                    override fun onAdPlayed(adxInfo: AdxInfo) {
                        // The caller's reward-limit check runs when the SDK reports the ad as
                        // played; in the simulated path it runs before the delay instead.
                        checkRewardLimit()
                    }
                })
            }
        } else {
            checkRewardLimit()
            //模拟1秒后看完广告
            delay(1000)
            // The simulated eCPM is 50 to 149, never 0, and the result is always rewarded.
            result = true to Random().nextInt(100) + 50
        }
        return result
    }

    companion object {

        /**
         * Reports behavior 1 with the preloaded reward video's eCPM, but only while the user's
         * hasNoFirstPreEcpm is true.
         */
        fun logEcpm(ecpm: Number) {
            val userInfo = UserServiceLocator.getUserService().userInfo
            if (userInfo.hasNoFirstPreEcpm) {
                GlobalCore.reportUserBehavior(1, ecpm.toString())
            }
        }

        /**
         * Receives the SDK's init result. The channel and attributed values are accepted, but only
         * compliant is reported.
         */
        fun logAdxState(channel: String, attributed: Boolean, compliant: Boolean) {
            // Behavior 3 carries the compliance flag converted by CatCurrencyCalculator. Behavior 4 is
            // added only when the launcher protocol was clicked.
            GlobalCore.reportUserBehavior(3, CatCurrencyCalculator.fromBoolean(compliant).toString())
            if (AdxCore.isClickedLauncherProtocol()) {
                GlobalCore.reportUserBehavior(4)
            }
        }
    }
}

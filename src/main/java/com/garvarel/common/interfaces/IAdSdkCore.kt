package com.garvarel.common.interfaces

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.garvarel.common.R
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.VideoAdTypeEnum

/**
 * Ad SDK contract, reached through AdSdkCore. Default arguments declared here apply to every
 * implementation, because overrides cannot redeclare them. The default popup texts are read from
 * the passed activity's string resources on each call, so they follow that activity's
 * configuration.
 */
interface IAdSdkCore {

    /**
     * 初始化广告SDK
     */
    fun initSdk(application: Application)

    fun preloadAd(activity: ComponentActivity)

    /**
     * Suspends instead of blocking the caller. Check the returned Boolean before requesting ads.
     */
    suspend fun awaitInit(): Boolean

    /**
     * 观看激励视频广告
     * @param activity 调用方宿主Activity
     * @param adType 激励视频广告类型
     * @param adKey 激励视频广告位标识
     * @param scene 任意类型额外数据（场景）
     * @param popupContent 广告展示时的弹窗文案
     * @param onReward 奖励回调
     * @return 服务端发放的奖励，未看完或失败为 null
     */
    suspend fun watchVideoAd(
        activity: Activity,
        adType: VideoAdTypeEnum,
        adKey: String = "video_temp",
        scene: Any? = null,
        popupContent: String = activity.getString(R.string.reward_video_ad_shown_popup_content_common),
        onReward: suspend () -> Unit = {}
    ): CommonRewardVo?

    /**
     * 观看超级红包激励视频广告
     * @param activity 调用方宿主Activity
     * @param videoAdType 激励视频广告类型
     * @param sceneTag 场景标识
     * @param extraTag 额外标识
     * @param popupContent 广告展示时的弹窗文案
     * @param onResult 广告观看结果回调
     * @param onDismiss 弹窗关闭后回调
     */
    suspend fun watchWeldeZoVideoAd(
        activity: Activity,
        videoAdType: VideoAdTypeEnum,
        sceneTag: String = "superTemp",
        extraTag: String? = null,
        popupContent: String = activity.getString(R.string.super_red_reward_video_ad_shown_popup_content_common),
        onResult: (counting: String, left: String) -> Unit = { _, _ -> },
        onDismiss: () -> Unit = {}
    ): Boolean

    /**
     * 显示插屏广告
     * @param activity 调用方宿主Activity
     * @param sceneTag 插屏广告场景标识
     * @param onShow 广告展示回调，默认返回true
     * @param onClose 广告关闭回调
     * @param onFail 广告失败回调
     */
    fun showInterstitialAd(
        activity: ComponentActivity,
        sceneTag: String = "interstitial_temp",
        onShow: () -> Boolean = { true },
        onClose: () -> Unit = {},
        onFail: () -> Unit = {},
    )

    /**
     * 在指定容器中显示banner广告
     * @param lifecycleOwner 生命周期宿主
     * @param activity 调用方宿主Activity
     * @param container banner广告的容器
     * @param sceneTag banner广告场景标识
     */
    fun showBannerAd(
        lifecycleOwner: LifecycleOwner,
        activity: Activity,
        container: ViewGroup,
        sceneTag: String,
    )
}

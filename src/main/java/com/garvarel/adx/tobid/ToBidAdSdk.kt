/*
 * Sets up the ToBid ad SDK and supplies its ad factory. initialize rejects an empty appId, turns
 * on adult mode, personalized ads and multi-process support, and registers a listener that logs
 * each network's init result before starting the SDK. setConfig passes the user id and a custom
 * map of channel values to the SDK. getAdProvider returns one lazily built factory per instance.
 */
package com.garvarel.adx.tobid

import android.app.Application
import android.util.Log

import com.garvarel.basic.util.ChannelUtil

import com.garvarel.adx.bean.AdxConfig
import com.garvarel.adx.core.AdxAdProvider
import com.garvarel.adx.core.AdxCore
import com.garvarel.adx.core.AdxManager
import com.windmill.sdk.WMNetworkInitListener
import com.windmill.sdk.WindMillAd

import converter.AdxInfoConverter
import log.AdLog
import startup.StartUpInitializer
import com.garvarel.adx.core.AdxCore.InitCallback

/**
 *<pre>
 * ToBid广告代理
 *</pre>
 */
class ToBidAdSdk : AdxManager {

    val channelName: String = "ToBid"

    /**
     * 初始化SDK
     */
    override fun initialize(app: Application, adConfig: AdxConfig, initCallback: InitCallback?) {
        // An empty appId is turned into null so the elvis branch throws before any SDK call is
        // made.
        val appId = adConfig.appId.ifEmpty { null } ?: kotlin.run {
            throw IllegalStateException("请设置AdxConfig#sdkAppId以传入ToBid sdk的appId")
        }

        // 获取广告SDK统一入口
        val windMillAd: WindMillAd = WindMillAd.sharedAds()
        windMillAd.setAdult(true)
        windMillAd.setPersonalizedAdvertisingOn(true)

        /**
         * sdk的log
         */
        windMillAd.setDebugEnable(adConfig.debug)

        /**
         * 接入信息监听
         */
        windMillAd.setNetworkInitListener(NetworkInitListener(initCallback))

        // 初始化SDK
        // 开启多进程
        windMillAd.setSupportMultiProcess(true)
        windMillAd.startWithAppId(
            app,
            appId
        )
    }

    override fun setConfig(adxConfig: AdxConfig) {
        // 设置当前用户id
        WindMillAd.setUserId(AdxCore.getAccountCode())
        // 设置自定义参数（流量分组）
        val channel = AdxCore.getAscribeChannel().ifEmpty { null }
            ?: ChannelUtil.getChannel(StartUpInitializer.get())
        val customMap = mutableMapOf<String, String>()
        customMap["channel"] = channel
        // sub_channel is added only when the sub channel is enabled and AdxCore reports
        // compliance; otherwise the map holds just the channel entry.
        if (ChannelUtil.isSubChannelEnabled(StartUpInitializer.get()) && AdxCore.isCompliant()) {
            customMap["sub_channel"] = "HG"
        }
        WindMillAd.sharedAds().initCustomMap(customMap)
        if (AdLog.isLogEnabled()) {
            Log.i("AdxUnion", "ToBid广告SDK流量分组设置:$customMap")
        }
    }

    override fun getAdProvider(): AdxAdProvider = factory

    /**
     * Built on the first getAdProvider call, so every caller of this ToBidAdSdk shares one
     * ToBidAdPlayerFactory and its caches.
     */
    private val factory by lazy { ToBidAdPlayerFactory() }


    /**
     * 接入, 初始化 信息监听
     */
    class NetworkInitListener(initCallback: InitCallback?) :
        WMNetworkInitListener {
        /**
         * Each callback only logs, and only while AdLog logging is on; the channel id is shown as
         * a name through AdxInfoConverter.
         */
        override fun onNetworkInitBefore(channelId: Int, initInstance: Any?) {
            if (AdLog.isLogEnabled()) {
                Log.d(
                    "AdxUnion",
                    "onNetworkInitBefore()==>>channelId=" + AdxInfoConverter.channelName(channelId)
                            + ", initInstance=" + initInstance
                )
            }
        }

        override fun onNetworkInitSuccess(channelId: Int) {
            if (AdLog.isLogEnabled()) {
                Log.i(
                    "AdxUnion",
                    "onNetworkInitSuccess()==>>channelId=" + AdxInfoConverter.channelName(
                        channelId
                    )
                )
            }
        }

        /**
         * A failure is logged with its code and message and is not passed on from here.
         */
        override fun onNetworkInitFailed(channelId: Int, errorCode: Int, errorMsg: String) {
            if (AdLog.isLogEnabled()) {
                Log.e(
                    "AdxUnion",
                    "onNetworkInitFailed()==>>channelId=" + AdxInfoConverter.channelName(
                        channelId
                    ) + ", errorCode=" + errorCode + ", errorMsg=" + errorMsg
                )
            }
        }
    }
}

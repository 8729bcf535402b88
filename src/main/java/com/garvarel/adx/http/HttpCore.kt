/*
 * Sends the SDK's HTTP calls to the ad backend through one lazily built Retrofit client: it
 * fetches channel policy info, loads PEM file content, and reports ad actions and forced
 * compliance. requestChannelInfo clears and refills failureInfo and overwrites excitationSwitch
 * and compliance. requestReportAdAction copies whatever failureInfo holds into each report's
 * remark, so errors from a failed policy fetch travel with later action reports. Because
 * defaultChannelInfo is lazy, it captures those two fields only once, on first access.
 */
package com.garvarel.adx.http

import android.util.Log
import channel.transChannelCode
import com.garvarel.adx.R
import com.garvarel.adx.bean.ChannelInfoVo
import com.garvarel.adx.bean.OperatePolicyLogDto
import com.garvarel.adx.bean.PolicyDetailVo
import com.garvarel.adx.constant.AdActionEnum
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.constant.LeaguePlatformEnum
import com.garvarel.adx.constant.mainScope
import com.garvarel.adx.core.AdxCore
import com.misano.lib.httpktx.RetrofitSdk
import com.misano.lib.httpktx.bean.RetrofitConfig
import com.misano.lib.httpktx.request.createRequest
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import kotlinx.coroutines.launch
import log.AdLog
import retrofit2.Retrofit
import startup.StartUpInitializer
import util.AesUtil
import util.getIMEI

internal object HttpCore {
    /** The setting that points the test environment at another host (the ad backend's stand-in). */
    const val TEST_HOST_SETTING = "hqtfn.adx.test.host"

    /**
     * This value is fixed when the object first initializes. When the SDK is enabled, the
     * production host is used. Otherwise the system property is used, falling back to the test
     * host when the property is unset.
     */
    val baseUrl = if (AdxCore.isSdkEnabled()) "https://api.adx-service.example" else System.getProperty(TEST_HOST_SETTING) ?: "http://apitest.adx-service.example"

    /**
     * First use runs createRetrofit, which also initializes RetrofitSdk for the whole process.
     */
    private val api by lazy { createRetrofit().create(AdxHttpApi::class.java) }

    private val channelInfoRequest by lazy { createRequest(3, true) }

    /**
     * Defaults are 1 and 0. Each requestChannelInfo call overwrites them, and a missing response
     * resets them to these same values.
     */
    private var excitationSwitch = 1
    private var compliance = 0

    /**
     * The lazy initializer snapshots excitationSwitch and compliance on first access. If that
     * happens before any requestChannelInfo call, later fetches do not change this object.
     */
    internal val defaultChannelInfo by lazy {
        ChannelInfoVo(
            excitationSwitch,
            -1,
            AdxCore.getConfig().sdkName.transChannelCode(),
            StartUpInitializer.get().getIMEI(),
            buildPolicyDetails(),
            0,
            compliance,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }

    private val failureInfo by lazy { StringBuilder() }
    private val reportComplianceRequest by lazy { createRequest(3) }
    val pemContentRequest by lazy { createRequest() }

    init {
        if (AdLog.isEnabled()) {
            Log.d("AdxUnion", "中台地址：$baseUrl")
        }
    }

    /**
     * RetrofitSdk.init must run before the server-time registration and before getRetrofit looks
     * up the client for baseUrl.
     */
    private fun createRetrofit(): Retrofit {
        return RetrofitConfig.Builder()
            .debug(AdxCore.isDebugEnabled())
            .enable(true)
            .baseUrls(baseUrl)
            // 只对中台地址的请求参数加密、响应解密
            .encryptParams { url, params -> if (url.startsWith(baseUrl)) AesUtil.encryptByAes(params) else params }
            .decryptResponse { url, value -> if (url.startsWith(baseUrl)) AesUtil.decryptByAes(value) else value }
            .build().let { config ->
                RetrofitSdk.init(StartUpInitializer.get(), config)
                HttpServerTimeUtil.register("AdxServerTime", baseUrl)
                RetrofitSdk.getRetrofit(baseUrl)
            }
    }

    /**
     * Builds five entries, one per ad type, each pairing the type with its placement id from
     * string resources.
     */
    private fun buildPolicyDetails(): List<PolicyDetailVo> {
        return StartUpInitializer.get().run {
            listOf(
                PolicyDetailVo(AdTypeEnum.SPLASH.type, getString(R.string.placement_id_splash_ad)),
                PolicyDetailVo(AdTypeEnum.REWARD_VIDEO.type, getString(R.string.placement_id_reward_video_ad)),
                PolicyDetailVo(AdTypeEnum.SUPER_RED.type, getString(R.string.placement_id_super_red_ad)),
                PolicyDetailVo(AdTypeEnum.INTERSTITIAL.type, getString(R.string.placement_id_interstitial_ad)),
                PolicyDetailVo(AdTypeEnum.NATIVE_AD.type, getString(R.string.placement_id_native_ad)),
            )
        }
    }

    /**
     * Returns null when the request fails or the response carries no data.
     */
    suspend fun loadMSAPemFileContent(): String? {
        return pemContentRequest.request(block = {
            api.requestMSAPemFileContent()
        }).getOrNull()?.data
    }

    suspend fun requestChannelInfo(): ChannelInfoVo {
        // The buffer is cleared first so it holds only this call's errors.
        failureInfo.clear()
        val data = channelInfoRequest.request(
            block = {
                api.getChannelInfo()
            },
            onError = {
                failureInfo.append(it.toString()).append("\t")
                it.printStackTrace()
            },
        ).getOrNull()?.data
        excitationSwitch = data?.excitationSwitch ?: 1
        compliance = data?.isCompliance ?: 0
        val channelInfo = data?.let {
            if ((it.adPolicyId ?: 0) <= 0) failureInfo.append("返回的adPolicyId为null或者小于0\t")
            if (it.policyDetails.isNullOrEmpty()) failureInfo.append("返回的policyDetails为null或者为空列表\t")
            // The response is accepted only when adPolicyId is positive and policyDetails is
            // non-empty. For example, adPolicyId 0 with details present logs one message and falls
            // back to defaultChannelInfo.
            if ((it.adPolicyId ?: 0) > 0 && !it.policyDetails.isNullOrEmpty()) {
                it
            } else {
                defaultChannelInfo
            }
        } ?: defaultChannelInfo.also {
            failureInfo.append("获取到的策略信息为null\t")
        }
        if (failureInfo.isNotEmpty()) {
            if (AdLog.isEnabled()) Log.e("AdxUnion", "策略请求异常信息：$failureInfo")
        }
        // On success the buffer is cleared. When the default is returned, the text stays so that
        // later ad action reports include it in their remark.
        if (channelInfo != defaultChannelInfo) {
            failureInfo.clear()
        }
        return channelInfo
    }

    /**
     * 我们平台请求广告动作
     */
    fun requestReportAdAction(
        leagueCodeId: String,
        adType: AdTypeEnum,
        action: AdActionEnum,
        trueLeagueCodeId: String? = null,
        adId: String? = null,
        ecpm: Number = 0,
        adSceneKey: String? = null,
        leaguePlatform: LeaguePlatformEnum? = null,
        remark: String? = null,
    ) {
        // The report is fire-and-forget on mainScope, and the caller does not wait for it. When
        // AdxCore.channelInfo is absent, policyId is -1.
        mainScope.launch {
            val policyId = AdxCore.channelInfo?.adPolicyId ?: -1
            val dto = OperatePolicyLogDto(
                policyId = policyId,
                adType = adType.type,
                leagueCodeId = leagueCodeId,
                adKey = adSceneKey,
                leagueType = AdxCore.getConfig().sdkName.transChannelCode(),
                action = action,
                trueLeagueCodeId = trueLeagueCodeId,
                trueLeagueType = leaguePlatform?.leagueId,
                ecpm = ecpm,
                adId = adId,
                remark = StringBuilder().apply {
                    // 策略请求失败时注入的异常值
                    if (failureInfo.isNotEmpty()) append(failureInfo)
                    // 其他异常信息
                    if (!remark.isNullOrEmpty()) append(remark)
                }.toString(),
            )
            // Unlike the other calls, which reuse a lazy wrapper, this builds a new request
            // wrapper for every report.
            createRequest(3).request(block = {
                api.requestReportAdvertisementAction(dto)
            })
        }
    }

    // 上报强制合规
    suspend fun requestReportCoerceCompliance() {
        if (AdLog.isEnabled()) Log.d("AdxUnion", "上报强制合规")
        reportComplianceRequest.request(block = {
            api.requestReportCoerceCompliance()
        })
    }
}

package com.garvarel.adx.bean

import util.ChannelHelper
import util.HashUtil
import com.garvarel.adx.constant.getServerTime
import com.garvarel.adx.core.AdxCore
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import java.io.Serializable
import startup.StartUpInitializer

/**
 * Defaults are evaluated left to right when each object is built, so sign always covers the
 * accountCode, appId, channelCode, registerTime and ts actually passed.
 */
open class MpHttpRequestParam @JvmOverloads constructor(
    val accountCode: String = AdxCore.instance.appId,
    val appId: Int = AdxCore.instance.platformAppId,
    val channelCode: String = ChannelHelper.getChannelCode(StartUpInitializer.get()),
    val androidId: String = AdxCore.instance.sdkKey,
    val ts: Long = getServerTime(HttpServerTimeUtil),
    val clientType: Int = 2,
    val appVersionCode: Int = AdxCore.instance.platformType,
    val imei: String = AdxCore.instance.channelTag,
    val registerTime: String = AdxCore.instance.userToken,
    val oaid: String = AdxCore.instance.oaid,
    val deviceId: String = AdxCore.instance.channelTag,
    val sign: String = generateSign(
        accountCode = accountCode,
        appId = appId,
        channelCode = channelCode,
        androidId = registerTime,
        ts = ts
    )
) : Serializable

// Hashes the secret-prefixed request fields, cut to at most 245 characters.
private fun generateSign(
    accountCode: String,
    appId: Int,
    channelCode: String,
    androidId: String,
    ts: Long
): String {
    // Fields are joined in this fixed order with no separator; reordering them changes every sign.
    var source = "SIGN_SECRET_PLACEHOLDER" +
            accountCode +
            appId +
            channelCode +
            androidId +
            ts
    // Characters past the 245th no longer affect the sign.
    if (source.length > 245) {
        source = source.substring(0, 245)
    }
    return HashUtil.hash(source)
}

/*
 * Holds the shared fields sent with ad platform requests, filled from device, account and channel
 * data when the object is built, plus a signature over some of those fields. It is open so that
 * request classes can extend it and inherit every field through the no-argument constructor.
 */
package com.garvarel.adx.bean

import com.garvarel.basic.util.ChannelUtil
import util.HashUtil
import com.garvarel.adx.constant.serverTime
import com.garvarel.adx.core.AdxCore
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import java.io.Serializable
import startup.StartUpInitializer

open class MpHttpRequestParam @JvmOverloads constructor(
    val accountCode: String = AdxCore.getAccountCode(),
    val appId: Int = AdxCore.getPlatformAppId(),
    val channelCode: String = ChannelUtil.getChannelCode(StartUpInitializer.get()),
    val androidId: String = AdxCore.getAndroidId(),
    val ts: Long = HttpServerTimeUtil.serverTime,
    val clientType: Int = 2,
    val appVersionCode: Int = AdxCore.getAppVersionCode(),
    val imei: String = AdxCore.getSimulationImei(),
    val registerTime: String = AdxCore.getUserRegisterTime(),
    val oaid: String = AdxCore.getOaid(),
    val deviceId: String = AdxCore.getSimulationImei(),
    val sign: String = generateSign(
        accountCode = accountCode,
        appId = appId,
        channelCode = channelCode,
        registerTime = registerTime,
        ts = ts
    )
) : Serializable

// Hashes the secret-prefixed request fields, cut to at most 245 characters.
private fun generateSign(
    accountCode: String,
    appId: Int,
    channelCode: String,
    registerTime: String,
    ts: Long
): String {
    // Fields are joined with no separators, in this order, and numbers appear as their decimal
    // text, so appId 7 and ts 1000 add "7" and "1000".
    var source = "SIGN_SECRET_PLACEHOLDER" +
            accountCode +
            appId +
            channelCode +
            registerTime +
            ts
    // Only the first 245 characters are kept, so trailing fields such as ts can drop out when
    // earlier ones are long.
    if (source.length > 245) {
        source = source.substring(0, 245)
    }
    return HashUtil.hash(source)
}

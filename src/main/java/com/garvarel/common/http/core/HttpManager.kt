/*
 * Configures the app's shared Retrofit SDK and builds service interfaces, either for the host in
 * DebugConfig or for an explicit host. initRetrofit sets 15-second timeouts, a cache, two
 * interceptors, and a parameter encryptor and response decryptor. Both crypto steps are skipped
 * for URLs under the ad server address. Common parameters come from buildCommonParams, which adds
 * channel, version, device and account fields. It also adds a server-time ts and a sign computed
 * from that same ts. Server-time tracking is initialized against the DebugConfig host right after
 * the SDK.
 */
package com.garvarel.common.http.core

import android.app.Application
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.basic.util.TimeUtils
import com.garvarel.basic.util.getAndroidId
import com.garvarel.basic.util.getDeviceId
import com.garvarel.basic.util.getImei
import com.garvarel.common.http.interceptor.PostParamTransformInterceptor
import com.garvarel.common.interfaces.getUserService
import com.misano.lib.httpktx.RetrofitSdk
import com.misano.lib.httpktx.bean.RetrofitConfig
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import com.misano.lib.ktx.text.digest
import crypto.AesUtil
import config.DebugConfig
import network.RequestInterceptor

/**
 * http客户端管理
 */
object HttpManager {

    /**
     * Returns the object itself, for callers written against an instance accessor.
     */
    val instance: HttpManager get() = this

    fun <T> createApi(apiClass: Class<T>): T {
        // The host is read from DebugConfig on each call, so services created after a host change
        // target the new host.
        return createApiForHost(host = DebugConfig.getInstance().getHost(), apiClass = apiClass)
    }

    fun <T> createApiForHost(host: String, apiClass: Class<T>): T {
        return RetrofitSdk.createService(host, apiClass)
    }

    fun initRetrofit(app: Application, host: String, isDebug: Boolean) {
        // Cache size 1024 * 1024 * 10 equals 10,485,760 bytes (10 MB).
        val retrofitConfig = RetrofitConfig.Builder()
            //开启http日志打印
            .setLogEnable(isDebug)
            .setConnectTimeout(15000)
            .setReadTimeout(15000)
            .setWriteTimeout(15000)
            .setCacheSize(1024 * 1024 * 10L)
            //增加拦截器
            .addInterceptors(PostParamTransformInterceptor(), RequestInterceptor())
            //设置服务器地址
            .setBaseUrl(host)
            //是否是https协议
            .setHttps(true)
            //业务层参数加密方案
            .setParamEncryptor { url, paramMap ->
                if (url.startsWith(AdxCore.getServerUrl()))
                    // Ad server requests keep their parameter map unencrypted.
                    paramMap
                else
                    AesUtil.encryptByAes(
                        paramMap, "YOUR_AES_KEY_16B"
                    )
            }
            //业务层响应数据解密
            .setResponseDecryptor { url, string ->
                if (url.startsWith(AdxCore.getServerUrl()))
                    // Ad server responses are returned undecrypted.
                    string
                else
                    AesUtil.decryptByAes(
                        string, "YOUR_AES_KEY_16B"
                    )
            }
            .build()

        // The lambda calls buildCommonParams each time it is invoked, so ts and sign are not fixed
        // at init time.
        RetrofitSdk.init(app, retrofitConfig)
            .setCommonParams { buildCommonParams() }
            .setResponseAnalyzer { }
        HttpServerTimeUtil.init("AppServerTime", DebugConfig.getInstance().getHost())
    }

    private fun buildCommonParams(): Map<String, String> {
        //生成sign
        val ts = TimeUtils.getServerTime(HttpServerTimeUtil)

        val paramsMap = mutableMapOf<String, Any>().apply {
            put("package_type", 1)// 包类型
            put("client_type", 2)//客户端类型
            put("access_channel_code", ChannelUtil.getChannelCode())//平台渠道
            put("app_version_code", ChannelUtil.getVersionCode())//app版本号
            put("app_version_name", ChannelUtil.getVersionName())//app版本名称
            put("package_name", ChannelUtil.getPackageName())//包名
            put("imei", getImei())//imei
            put("device_id", getDeviceId())//deviceId
            // Carries the same value as the imei field.
            put("simulationImei", getImei())//模拟imei
            put("androidId", getAndroidId())//androidId
            put("oaid", SharedPreferencesUtil.getString("KEY_OAID", ""))//oaid
            put("account_code", getUserService().userInfo.accountCode)//用户ID
            put("ts", ts)//时间戳
            // Uses the same ts as the field above, so the signed timestamp matches the sent one.
            put("sign", createSign(ts))//签名
        }
        // Every value is converted to its string form, so integer fields such as package_type are
        // sent as text.
        return paramsMap.mapValues { it.value.toString() }
    }

    /**
     * Joins the signed fields in key order as key=value pairs separated by & and digests the
     * result. For example, ts 1000 and deviceId abc give "clientType=2&deviceId=abc&ts=1000".
     */
    private fun createSign(ts: Long): String {
        val signMap = mapOf(
            "ts" to ts,//需要签名，
            "clientType" to 2,
            "deviceId" to getDeviceId()
        )
        val entries: Iterator<Map.Entry<String, Any?>> =
            signMap.entries.sortedWith(ParamKeyComparator()).iterator()
        val builder = StringBuilder()
        while (entries.hasNext()) {
            val item = entries.next()
            builder.append(item.key).append("=").append(item.value).append("&")
        }
        val paramStr = builder.toString()
        // Drops the trailing &; the map always has three entries, so the string is never empty.
        val sign = paramStr.substring(0, paramStr.length - 1)
        return sign.digest()
    }

    private class ParamKeyComparator : Comparator<Map.Entry<String, Any?>> {
        override fun compare(o1: Map.Entry<String, Any?>, o2: Map.Entry<String, Any?>): Int {
            // Orders by plain case-sensitive string comparison of keys, which puts clientType,
            // deviceId and ts in that order.
            return compareValues(o1.key, o2.key)
        }
    }

}

package com.misano.lib.httpktx.util

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * 服务器时间：按注册的服务器地址，记下其响应时间与本机时间之差
 */
object HttpServerTimeUtil {

    private val baseUrls = ConcurrentHashMap<String, String>()
    private val offsets = ConcurrentHashMap<String, Long>()

    fun register(key: String, baseUrl: String) {
        baseUrls[key] = baseUrl
    }

    /** 该服务器的当前时间（毫秒），尚无响应时为本机时间 */
    fun getServerTime(key: String): Long =
        System.currentTimeMillis() + (baseUrls[key]?.let { offsets[it] } ?: 0L)

    internal fun onResponse(url: String, serverDate: Date?) {
        serverDate ?: return
        baseUrls.values.filter { url.startsWith(it) }.forEach {
            offsets[it] = serverDate.time - System.currentTimeMillis()
        }
    }
}

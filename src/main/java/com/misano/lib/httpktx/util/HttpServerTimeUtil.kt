package com.misano.lib.httpktx.util

import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Server time per key: each key is tied to a host, and every response from that host sets the
 * key's offset from its Date header. A key never synced gives the device's time.
 */
class HttpServerTimeUtil {
    companion object {
        private val hosts = ConcurrentHashMap<String, String>()
        private val offsets = ConcurrentHashMap<String, Long>()

        fun init(key: String, host: String) {
            hosts[key] = host
        }

        fun getServerTime(key: String): Long = System.currentTimeMillis() + (offsets[key] ?: 0L)

        internal fun sync(response: Response) {
            val date = response.headers.getDate("Date") ?: return
            val url = response.request.url.toString()
            hosts.forEach { (key, host) ->
                if (host.isNotEmpty() && url.startsWith(host)) offsets[key] = date.time - System.currentTimeMillis()
            }
        }
    }
}

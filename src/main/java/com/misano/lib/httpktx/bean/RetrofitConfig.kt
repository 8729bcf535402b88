package com.misano.lib.httpktx.bean

import okhttp3.Interceptor

/**
 * What RetrofitSdk builds its client from: timeouts, cache, interceptors, the default host and
 * the business layer's parameter encryption and response decryption.
 */
class RetrofitConfig private constructor(builder: Builder) {
    val logEnable = builder.logEnable
    val connectTimeout = builder.connectTimeout
    val readTimeout = builder.readTimeout
    val writeTimeout = builder.writeTimeout
    val cacheSize = builder.cacheSize
    val interceptors: List<Interceptor> = builder.interceptors.toList()
    val baseUrl = builder.baseUrl
    val https = builder.https
    val paramEncryptor = builder.paramEncryptor
    val responseDecryptor = builder.responseDecryptor

    class Builder {
        internal var logEnable = false
        internal var connectTimeout = 15_000L
        internal var readTimeout = 15_000L
        internal var writeTimeout = 15_000L
        internal var cacheSize = 0L
        internal val interceptors = mutableListOf<Interceptor>()
        internal var baseUrl = ""
        internal var https = false
        internal var paramEncryptor: (url: String, params: Map<String, String>) -> Map<String, String> = { _, params -> params }
        internal var responseDecryptor: (url: String, body: String) -> String = { _, body -> body }

        fun setLogEnable(enable: Boolean) = apply { logEnable = enable }
        fun setConnectTimeout(millis: Long) = apply { connectTimeout = millis }
        fun setReadTimeout(millis: Long) = apply { readTimeout = millis }
        fun setWriteTimeout(millis: Long) = apply { writeTimeout = millis }
        fun setCacheSize(bytes: Long) = apply { cacheSize = bytes }
        fun addInterceptors(vararg interceptor: Interceptor) = apply { interceptors += interceptor }
        fun setBaseUrl(url: String) = apply { baseUrl = url }
        fun setHttps(enable: Boolean) = apply { https = enable }
        fun setParamEncryptor(encryptor: (url: String, params: Map<String, String>) -> Map<String, String>) =
            apply { paramEncryptor = encryptor }
        fun setResponseDecryptor(decryptor: (url: String, body: String) -> String) = apply { responseDecryptor = decryptor }
        fun build() = RetrofitConfig(this)
    }
}

/*
 * Holds a fixed set of client settings that RetrofitSdk reads. It is made only through
 * Builder.build, which copies the builder's values. By default nothing is logged or encrypted,
 * timeouts are 15 000 ms and there is no cache, since a cacheSize of 0 makes RetrofitSdk skip it.
 * The three transforms return their input unchanged.
 */
package com.misano.lib.httpktx.bean

import okhttp3.Interceptor

/**
 * Retrofit客户端配置：服务器地址、日志开关、超时、缓存、拦截器，以及请求参数加密、响应解密。
 * enable 时整个请求体经 encryptParams 加密、响应经 decryptResponse 解密；参数表的加密
 * (paramEncryptor) 由配置的拦截器（network.RequestInterceptor）做。
 */
class RetrofitConfig private constructor(builder: Builder) {
    val debug: Boolean = builder.debug
    val enable: Boolean = builder.enable
    val baseUrls: List<String> = builder.baseUrls
    val connectTimeout = builder.connectTimeout
    val readTimeout = builder.readTimeout
    val writeTimeout = builder.writeTimeout
    val cacheSize = builder.cacheSize
    /**
     * Copied, so interceptors added to the builder after build do not reach this config.
     */
    val interceptors: List<Interceptor> = builder.interceptors.toList()
    val https = builder.https
    val encryptParams: (String, String) -> String = builder.encryptParams
    val decryptResponse: (String, String) -> String = builder.decryptResponse
    val paramEncryptor: (String, Map<String, String>) -> Map<String, String> = builder.paramEncryptor

    class Builder {
        internal var debug = false
        internal var enable = false
        internal var baseUrls = listOf<String>()
        internal var connectTimeout = 15_000L
        internal var readTimeout = 15_000L
        internal var writeTimeout = 15_000L
        internal var cacheSize = 0L
        internal val interceptors = mutableListOf<Interceptor>()
        internal var https = false
        internal var encryptParams: (String, String) -> String = { _, params -> params }
        internal var decryptResponse: (String, String) -> String = { _, value -> value }
        internal var paramEncryptor: (String, Map<String, String>) -> Map<String, String> = { _, params -> params }

        /** 打印请求与响应日志 */
        fun debug(debug: Boolean) = apply { this.debug = debug }

        /**
         * setLogEnable, setBaseUrl and setResponseDecryptor are other names for debug, baseUrls
         * and decryptResponse.
         */
        fun setLogEnable(enable: Boolean) = debug(enable)

        /** 启用请求参数加密与响应解密 */
        fun enable(enable: Boolean) = apply { this.enable = enable }

        /**
         * Replaces the list, so a second call drops the addresses of the first.
         */
        fun baseUrls(vararg urls: String) = apply { baseUrls = urls.toList() }

        fun setBaseUrl(url: String) = baseUrls(url)

        fun setConnectTimeout(millis: Long) = apply { connectTimeout = millis }
        fun setReadTimeout(millis: Long) = apply { readTimeout = millis }
        fun setWriteTimeout(millis: Long) = apply { writeTimeout = millis }
        fun setCacheSize(bytes: Long) = apply { cacheSize = bytes }
        /**
         * Appends, unlike baseUrls; RetrofitSdk installs the interceptors in the order they were
         * added.
         */
        fun addInterceptors(vararg interceptor: Interceptor) = apply { interceptors += interceptor }
        fun setHttps(enable: Boolean) = apply { https = enable }

        /**
         * block gets the request URL and the body text and returns the text to send. It runs only
         * when enable is set and the request has a body.
         */
        fun encryptParams(block: (url: String, params: String) -> String) = apply { encryptParams = block }

        fun decryptResponse(block: (url: String, value: String) -> String) = apply { decryptResponse = block }

        fun setResponseDecryptor(block: (url: String, value: String) -> String) = decryptResponse(block)

        fun setParamEncryptor(block: (url: String, params: Map<String, String>) -> Map<String, String>) =
            apply { paramEncryptor = block }

        fun build() = RetrofitConfig(this)
    }
}

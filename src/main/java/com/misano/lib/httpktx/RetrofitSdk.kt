/*
 * Builds and caches the HTTP stack per server address. init makes one OkHttpClient per
 * configuration and maps each of its addresses to that configuration. getRetrofit and
 * createService build a Retrofit on first use of an address, from the client of the configuration
 * that address falls under. Every response passes ConfigInterceptor, which feeds the server's Date
 * header to HttpServerTimeUtil; for Retrofit calls it also logs, encrypts the body and decrypts
 * the reply.
 */
package com.misano.lib.httpktx

import android.content.Context
import android.util.Log
import com.misano.lib.httpktx.bean.RetrofitConfig
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Retrofit客户端：每个服务器地址按其配置建一个 OkHttp 客户端与 Retrofit（Gson 解析，参数加密、
 * 响应解密、日志、服务器时间）。公共参数与响应分析器由配置的拦截器在每次请求时读取。
 */
object RetrofitSdk {

    private val configs = ConcurrentHashMap<String, RetrofitConfig>()
    private val clients = ConcurrentHashMap<RetrofitConfig, OkHttpClient>()
    private val retrofits = ConcurrentHashMap<String, Retrofit>()
    private var lastClient: OkHttpClient? = null

    var commonParams: () -> Map<String, String> = { emptyMap() }
        private set

    var responseAnalyzer: (String) -> Unit = {}
        private set

    /** 配置中的地址以后都按此配置请求 */
    fun init(context: Context, config: RetrofitConfig): RetrofitSdk {
        // The configuration's interceptors are added before ConfigInterceptor. It therefore sees
        // the request after their changes, encrypting what they produced, and sees the response
        // before they do.
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
            .apply { if (config.cacheSize > 0) cache(Cache(File(context.cacheDir, "http"), config.cacheSize)) }
            .apply { config.interceptors.forEach { addInterceptor(it) } }
            .addInterceptor(ConfigInterceptor(config))
            .build()
        clients[config] = client
        lastClient = client
        config.baseUrls.forEach { configs[it] = config }
        // Drops every cached Retrofit, since one built earlier could hold an older client for an
        // address this config now covers; the next getRetrofit rebuilds it.
        retrofits.clear()
        return this
    }

    fun setCommonParams(params: () -> Map<String, String>): RetrofitSdk = apply { commonParams = params }

    fun setResponseAnalyzer(analyzer: (String) -> Unit): RetrofitSdk = apply { responseAnalyzer = analyzer }

    fun getOkHttpClient(): OkHttpClient? = lastClient

    /** The configuration of the address that [url] lies under. */
    fun configOf(url: String): RetrofitConfig? = configs[url] ?: configs.entries.firstOrNull { url.startsWith(it.key) }?.value

    /** The Retrofit of [baseUrl]; a file's address gives the Retrofit of its folder. */
    fun getRetrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        // An address not under any configured address throws IllegalStateException. The client
        // lookup below cannot miss, since init stores a config's client before mapping its
        // addresses.
        val config = configOf(baseUrl) ?: error("RetrofitSdk未配置地址：$baseUrl")
        Retrofit.Builder()
            .baseUrl(baseUrl.toHttpUrl().resolve(".")!!)
            .client(clients.getValue(config))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createService(host: String, service: Class<T>): T = getRetrofit(host).create(service)

    /** Logs, encrypts (enable) and syncs the server time; only API calls (Retrofit's) are changed. */
    private class ConfigInterceptor(private val config: RetrofitConfig) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url.toString()
            // Retrofit tags the requests it builds with an Invocation. Other requests, such as
            // calls made directly on getOkHttpClient's client, pass through with only the time
            // update.
            if (request.tag(Invocation::class.java) == null) {
                return chain.proceed(request).also { HttpServerTimeUtil.onResponse(url, it.headers.getDate("Date")) }
            }
            val body = request.body
            val params = body?.let { Buffer().also(it::writeTo).readUtf8() }
            if (config.debug) Log.d("RetrofitSdk", "--> ${request.method} $url ${params.orEmpty()}")
            val sent = if (body != null && params != null && config.enable) {
                request.newBuilder()
                    .method(request.method, config.encryptParams(url, params).toRequestBody(body.contentType()))
                    .build()
            } else request
            val response = chain.proceed(sent)
            HttpServerTimeUtil.onResponse(url, response.headers.getDate("Date"))
            val responseBody = response.body ?: return response
            // string() consumes the body, so the reply must be rebuilt below with a new body of
            // the same content type.
            val text = responseBody.string()
            val value = if (config.enable) config.decryptResponse(url, text) else text
            if (config.debug) Log.d("RetrofitSdk", "<-- ${response.code} $url $value")
            return response.newBuilder().body(value.toResponseBody(responseBody.contentType())).build()
        }
    }
}

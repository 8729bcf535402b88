package com.misano.lib.httpktx

import android.content.Context
import com.misano.lib.httpktx.bean.RetrofitConfig
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import com.misano.library.utils.AppLogger
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * One OkHttp client and one Retrofit per host, built from the [RetrofitConfig] given to [init].
 * The common parameters and the response analyzer are read by the interceptors on every call.
 */
object RetrofitSdk {

    lateinit var config: RetrofitConfig
        private set

    var commonParams: () -> Map<String, String> = { emptyMap() }
        private set

    var responseAnalyzer: (String) -> Unit = {}
        private set

    private var client: OkHttpClient? = null
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun init(context: Context, config: RetrofitConfig): RetrofitSdk {
        this.config = config
        retrofits.clear()
        client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
            .apply { if (config.cacheSize > 0) cache(Cache(File(context.cacheDir, "http"), config.cacheSize)) }
            .apply { config.interceptors.forEach { addInterceptor(it) } }
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).also { response ->
                    HttpServerTimeUtil.sync(response)
                    if (config.logEnable) AppLogger.d("RetrofitSdk", "${response.code} ${chain.request().method} ${chain.request().url}")
                }
            }
            .build()
        return this
    }

    fun setCommonParams(params: () -> Map<String, String>): RetrofitSdk = apply { commonParams = params }

    fun setResponseAnalyzer(analyzer: (String) -> Unit): RetrofitSdk = apply { responseAnalyzer = analyzer }

    fun getOkHttpClient(): OkHttpClient? = client

    /** The Retrofit of the url's folder: a host gives its root, a file url the folder it lies in. */
    fun getRetrofit(url: String): Retrofit {
        val base = url.toHttpUrl().resolve(".").toString()
        return retrofits.getOrPut(base) {
            Retrofit.Builder()
                .baseUrl(base)
                .client(client ?: error("RetrofitSdk.init has not run"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    fun <T> createService(host: String, service: Class<T>): T = getRetrofit(host).create(service)
}

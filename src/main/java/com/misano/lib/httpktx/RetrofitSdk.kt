package com.misano.lib.httpktx

import android.content.Context
import android.util.Log
import com.misano.lib.httpktx.bean.RetrofitConfig
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Retrofit客户端：每个服务器地址按其配置建一个 Retrofit（Gson 解析，参数加密、响应解密、日志）
 */
object RetrofitSdk {

    private val configs = ConcurrentHashMap<String, RetrofitConfig>()
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    /** 配置中的地址以后都按此配置请求 */
    fun init(context: Context, config: RetrofitConfig) {
        config.baseUrls.forEach {
            configs[it] = config
            retrofits.remove(it)
        }
    }

    fun getRetrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        val config = configs[baseUrl] ?: error("RetrofitSdk未配置地址：$baseUrl")
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(ConfigInterceptor(config)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private class ConfigInterceptor(private val config: RetrofitConfig) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url.toString()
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
            val text = responseBody.string()
            val value = if (config.enable) config.decryptResponse(url, text) else text
            if (config.debug) Log.d("RetrofitSdk", "<-- ${response.code} $url $value")
            return response.newBuilder().body(value.toResponseBody(responseBody.contentType())).build()
        }
    }
}

/*
 * Rewrites POST requests whose URL contains the configured base URL so that a form body is sent as
 * a UTF-8 JSON body. Each form field is copied into a RequestParam, with page and pageSize routed
 * through their own helpers, and the result is serialized with toJson. Requests to other hosts
 * skip all handling and go straight to the chain. Any other request aimed at the base URL goes
 * through InterceptorUtils.proceed.
 */
package com.garvarel.common.http.interceptor

import com.misano.library.utils.AppLogger
import config.DebugConfig
import interceptors.AbsInterceptor
import interceptors.InterceptorUtils
import json.toJson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 这里的主要功能就是将参数改成 Json 拼的方式
 */
class PostParamTransformInterceptor : AbsInterceptor() {
    companion object {
        private const val TAG = "PostParamTransformInterceptor"
    }

    /**
     * 拦截器的优先级
     */
    override val priority: Int = 2

    @Throws(IOException::class)
    override fun doIntercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        val baseUrl = DebugConfig.get().baseUrl()
        // The check matches the base URL anywhere in the URL, not only as a prefix, and foreign
        // URLs are never logged.
        if (!url.contains(baseUrl)) {
            return chain.proceed(request)
        }

        // Only the body's runtime class name is logged, not its contents.
        if (DebugConfig.get().isDebug()) {
            val requestUrl = request.url
            val method = request.method
            val requestBody = request.body
            val requestBodyString = requestBody?.javaClass?.name
            AppLogger.info(
                "AbsInterceptor",
                "${TAG}>>>url=${requestUrl}, method=${method}, requestBody=${requestBodyString}"
            )
        }

        if ("POST".equals(request.method, ignoreCase = true)) {
            if (request.body is FormBody) {
                val param = RequestParam()
                val formBody = request.body as FormBody
                for (i in 0 until formBody.size) {
                    val name = formBody.name(i)
                    val value = formBody.value(i)
                    if (name == "page") {
                        // A non-numeric or empty page value falls back to 1; for example "abc"
                        // gives 1, and pageSize likewise falls back to 10.
                        RequestParamUtils.withPage(param, value.toIntOrNull() ?: 1)
                    } else if (name == "pageSize") {
                        RequestParamUtils.withPageSize(param, value.toIntOrNull() ?: 10)
                    } else {
                        RequestParamUtils.addParam(param, name, value)
                    }
                }
                val json = param.toJson()
                val mediaType = "application/json; charset=utf-8".toMediaType()
                val requestBody = json.toRequestBody(mediaType)
                // The rebuilt request keeps the original URL and headers, and only its body is
                // swapped for the JSON one.
                return chain.proceed(request.newBuilder().method("POST", requestBody).build())
            }
        }
        // Non-POST requests and POST bodies that are not FormBody, including a null body, reach
        // this point without being rewritten.
        return InterceptorUtils.proceed(chain)
    }
}

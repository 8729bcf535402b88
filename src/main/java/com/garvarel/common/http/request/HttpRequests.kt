/*
 * Wraps an HttpRequest call so that a transport error, a business failure code and business
 * success each reach their own callback. newHttpRequests lazily builds the HttpRequest through the
 * factory. load passes a result handler to execute, which sorts a successful Result by the
 * response's isSuccess() and logs a failed one. Afterwards, onFailed runs on the Result that
 * execute returns.
 */
package com.garvarel.common.http.request

import com.garvarel.basic.util.AppName
import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.isSuccess
import com.misano.lib.httpktx.request.HttpRequest
import com.misano.lib.httpktx.request.HttpRequestFactory
import com.misano.library.utils.AppLogger
import config.DebugConfig
import logging.Logger

/**
 * The HttpRequest is only created on the first read of the delegate, with defaults of three tries
 * and not waiting for the network.
 */
fun newHttpRequests(tryCount: Int = 3, awaitNetwork: Boolean = false): Lazy<HttpRequest> = lazy {
    HttpRequestFactory.create(tryCount, awaitNetwork)
}

/**
 * 这里的函数主要做的就是封装 request 请求，将数据过滤后直接返回请求结果
 * @param onFailed 请求失败，比如请求到一半的时候网络断了，请求直接报错了
 * @param onLogicSuccess 每个网络请求成功后，返回的 data 在这里直接处理
 * @param onLogicFailed 是来处理逻辑错误的，如接口正常返回 code 了，但是 code 表示失败
 */
suspend fun <T> HttpRequest.load(
    block: suspend () -> AppHttpResponse<T>,
    doStart: () -> Unit = {},
    doFinish: () -> Unit = {},
    onSuccess: suspend (data: Any?) -> Unit = {},
    onFailed: suspend (Throwable) -> Unit = { e ->
        val appName = AppName.getAppName()
        if (DebugConfig.get().isDebug()) {
            AppLogger.error(
                appName,
                AppLogger.getStackTraceAsString(e)
            )
        }
    },
    onLogicFailed: suspend (code: Int, msg: String) -> Unit = { code, msg ->
        if (DebugConfig.get().isDebug()) {
            AppLogger.warn(
                "HttpRequests",
                "code=${code}, msg=${msg}"
            )
        }
    },
    onLogicSuccess: suspend (T?) -> Unit = {}
): Result<AppHttpResponse<T>> {
    // The last argument is a handler that receives the Result and splits it into business success,
    // business failure or a thrown error.
    val result = execute(block, doStart, doFinish, onSuccess, onFailed, { httpResponse: Result<AppHttpResponse<T>> ->
        if (httpResponse.isSuccess) {
            // This cannot throw, because isSuccess was checked just above.
            val response = httpResponse.getOrThrow()
            // A response rejected by isSuccess() counts as a business failure, so its code and
            // message are passed to onLogicFailed.
            if (response.isSuccess()) {
                // data can be null even when the call succeeds, which is why the callback takes
                // T?.
                onLogicSuccess(response.data)
            } else {
                Logger.warn(response.msg)
                if (DebugConfig.get().isDebug()) {
                    AppLogger.warn(
                        "System.err",
                        "onLogicFailed()>>>code=${response.code} , msg=${response.msg}"
                    )
                }
                onLogicFailed(response.code, response.msg)
            }
        }
        // An exception is only present when the Result failed, so this block and the one above
        // never both run.
        val exception = httpResponse.exceptionOrNull()
        if (exception != null) {
            Logger.error("请求出错，请查看日志")
            val appName = AppName.getAppName()
            if (DebugConfig.get().isDebug()) {
                AppLogger.error(
                    appName,
                    AppLogger.getStackTraceAsString(exception)
                )
            }
            exception.printStackTrace()
        }
    })
    // onFailed is only called here, using the Result returned by execute, after the handler has
    // already logged the exception.
    val exception = result.exceptionOrNull()
    if (exception != null) {
        exception.printStackTrace()
        onFailed(exception)
    }
    // The Result is returned unchanged, so the caller can still inspect it after the callbacks
    // have run.
    return result
}

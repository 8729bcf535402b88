package com.misano.lib.httpktx.request

import android.content.Context
import android.net.ConnectivityManager
import com.garvarel.basic.base.BaseApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs a request block up to [tryCount] times until it succeeds; with [awaitNetwork] each try
 * first waits for a connected network.
 */
class HttpRequest(private val tryCount: Int, private val awaitNetwork: Boolean) {

    /**
     * [onFailed] hears each failed try that another try follows; the last failure is the result.
     * [onSuccess] gets the value of a successful try, and [onResult] the result either way.
     */
    suspend fun <R> execute(
        block: suspend () -> R,
        doStart: () -> Unit = {},
        doFinish: () -> Unit = {},
        onSuccess: suspend (R) -> Unit = {},
        onFailed: suspend (Throwable) -> Unit = {},
        onResult: suspend (Result<R>) -> Unit = {},
    ): Result<R> {
        doStart()
        var result: Result<R> = Result.failure(IllegalArgumentException("tryCount=$tryCount"))
        for (attempt in 1..tryCount) {
            if (awaitNetwork) awaitConnected()
            result = try {
                Result.success(block())
            } catch (e: CancellationException) {
                doFinish()
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull() ?: break
            if (attempt < tryCount) onFailed(error)
        }
        result.getOrNull()?.let { onSuccess(it) }
        onResult(result)
        doFinish()
        return result
    }

    private suspend fun awaitConnected() {
        val manager = BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        while (manager.activeNetworkInfo?.isConnected != true) delay(1_000)
    }
}

object HttpRequestFactory {
    fun create(tryCount: Int, awaitNetwork: Boolean): HttpRequest = HttpRequest(tryCount, awaitNetwork)
}

fun createHttpRequest(tryCount: Int = 1, awaitNetwork: Boolean = false): HttpRequest =
    HttpRequestFactory.create(tryCount, awaitNetwork)

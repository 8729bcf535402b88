/*
 * Retries a suspending call up to tryCount times, stopping at the first success, and can wait for
 * a network before each try. request hands each failure to onError; execute also runs doStart
 * before the tries and doFinish after them.
 */
package com.misano.lib.httpktx.request

import android.content.Context
import android.net.ConnectivityManager
import com.garvarel.basic.base.BaseApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 一个可重试的请求：最多请求 tryCount 次，直到成功；awaitNetwork 时每次请求前等待网络连接
 */
class HttpRequest(private val tryCount: Int, private val awaitNetwork: Boolean) {

    suspend fun <T> request(block: suspend () -> T, onError: (Throwable) -> Unit = {}): Result<T> {
        var result: Result<T> = Result.failure(IllegalStateException("未请求"))
        // A tryCount of 0 or below still makes one try.
        repeat(tryCount.coerceAtLeast(1)) {
            if (awaitNetwork) awaitNetwork()
            result = runCatching { block() }.onFailure(onError)
            if (result.isSuccess) return result
        }
        return result
    }

    /**
     * The same tries with the hooks of a loading screen: [onFailed] hears each failed try that
     * another try follows (the last failure is the result), [onSuccess] the value of a successful
     * try and [onResult] the result either way.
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
        var result: Result<R> = Result.failure(IllegalStateException("未请求"))
        try {
            for (attempt in 1..tryCount.coerceAtLeast(1)) {
                if (awaitNetwork) awaitNetwork()
                result = try {
                    Result.success(block())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = result.exceptionOrNull() ?: break
                // With tryCount 3 and three failures, onFailed hears tries 1 and 2; the third
                // failure is only the returned result.
                if (attempt < tryCount) onFailed(error)
            }
            // getOrNull is also null for a successful null value, so onSuccess is skipped then,
            // while onResult still runs.
            result.getOrNull()?.let { onSuccess(it) }
            onResult(result)
        } finally {
            doFinish()
        }
        return result
    }

    /** 等待网络连接，最多 NETWORK_WAIT_TIMES 次、每次 NETWORK_WAIT_MILLIS */
    private suspend fun awaitNetwork() {
        val manager = BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Waits at most 10 × 500 ms = 5 s, then lets the try go ahead with or without a network.
        repeat(NETWORK_WAIT_TIMES) {
            if (manager.activeNetwork != null) return
            delay(NETWORK_WAIT_MILLIS)
        }
    }

    private companion object {
        const val NETWORK_WAIT_TIMES = 10
        const val NETWORK_WAIT_MILLIS = 500L
    }
}

/**
 * createRequest, createHttpRequest and HttpRequestFactory.create all build the same HttpRequest.
 */
fun createRequest(tryCount: Int = 1, awaitNetwork: Boolean = false) = HttpRequest(tryCount, awaitNetwork)

fun createHttpRequest(tryCount: Int = 1, awaitNetwork: Boolean = false): HttpRequest = createRequest(tryCount, awaitNetwork)

object HttpRequestFactory {
    fun create(tryCount: Int, awaitNetwork: Boolean): HttpRequest = createRequest(tryCount, awaitNetwork)
}

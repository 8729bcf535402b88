package com.misano.lib.httpktx.request

import android.content.Context
import android.net.ConnectivityManager
import com.garvarel.basic.base.BaseApplication
import kotlinx.coroutines.delay

/**
 * 一个可重试的请求：最多请求 tryCount 次，直到成功；awaitNetwork 时每次请求前等待网络连接
 */
class HttpRequest(private val tryCount: Int, private val awaitNetwork: Boolean) {

    suspend fun <T> request(block: suspend () -> T, onError: (Throwable) -> Unit = {}): Result<T> {
        var result: Result<T> = Result.failure(IllegalStateException("未请求"))
        repeat(tryCount.coerceAtLeast(1)) {
            if (awaitNetwork) awaitNetwork()
            result = runCatching { block() }.onFailure(onError)
            if (result.isSuccess) return result
        }
        return result
    }

    /** 等待网络连接，最多 NETWORK_WAIT_TIMES 次、每次 NETWORK_WAIT_MILLIS */
    private suspend fun awaitNetwork() {
        val manager = BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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

fun createRequest(tryCount: Int = 1, awaitNetwork: Boolean = false) = HttpRequest(tryCount, awaitNetwork)

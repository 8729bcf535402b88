/*
 * Hands out one lazily made Handler on the main looper, for posting work to the UI thread.
 */
package com.misano.library.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 */
object HandlerUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getHandler(): Handler = mainHandler
}

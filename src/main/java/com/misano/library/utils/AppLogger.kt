/*
 * Thin wrappers over android.util.Log, where several names map to each level (d, log, debug and
 * logDebug all log at debug), plus a String.d extension that adds a debug-build check.
 */
package com.misano.library.utils

import android.util.Log
import config.DebugConfig

object AppLogger {

    fun d(tag: String, msg: String) = Log.d(tag, msg)

    fun i(tag: String, msg: String) = Log.i(tag, msg)

    fun v(tag: String, msg: String) = Log.v(tag, msg)

    fun w(tag: String, msg: String) = Log.w(tag, msg)

    fun log(tag: String, msg: String) = Log.d(tag, msg)

    fun debug(tag: String, msg: String) = Log.d(tag, msg)

    fun info(tag: String, msg: String) = Log.i(tag, msg)

    fun warn(tag: String, msg: String) = Log.w(tag, msg)

    fun error(tag: String, msg: String) = Log.e(tag, msg)

    fun logInfo(tag: String, msg: String) = Log.i(tag, msg)

    fun logDebug(tag: String, msg: String) = Log.d(tag, msg)

    fun getStackTraceAsString(throwable: Throwable): String = Log.getStackTraceString(throwable)
}

/** Logs [msg] under this tag in debug builds; the message is built only then. */
inline fun String.d(msg: () -> String) {
    // The check comes first, so the lambda runs only when debug is on; since the function is
    // inline, no lambda object is built.
    if (DebugConfig.getInstance().isDebug) AppLogger.d(this, msg())
}

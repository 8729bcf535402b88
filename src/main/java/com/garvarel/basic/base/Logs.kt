package com.garvarel.basic.base

import com.misano.library.utils.AppLogger
import config.DebugConfig

/*
 * Lifecycle logging of the base classes: the message is built only in debug builds.
 */

inline fun logd(tag: String, msg: () -> String) {
    // Inline with a lambda, so when isDebug is false the message string is never built.
    if (DebugConfig.getInstance().isDebug) AppLogger.d(tag, msg())
}

inline fun logi(tag: String, msg: () -> String) {
    if (DebugConfig.getInstance().isDebug) AppLogger.i(tag, msg())
}

inline fun logv(tag: String, msg: () -> String) {
    if (DebugConfig.getInstance().isDebug) AppLogger.v(tag, msg())
}

inline fun logw(tag: String, msg: () -> String) {
    if (DebugConfig.getInstance().isDebug) AppLogger.w(tag, msg())
}

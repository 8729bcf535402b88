/*
 * Logs this string as a WeldeZo warning and uploads it with a level, both only when DebugConfig
 * reports debug.
 */
package weldezo.log

import android.util.Log
import config.DebugConfig
import logging.Logger

fun String.logWarning(level: Int = 0) {
    if (DebugConfig.get().isDebug()) {
        Log.w("WeldeZo", this)
    }
    //日志采集
    if (DebugConfig.get().isDebug()) {
        Logger.upload(this, level)
    }
}

package weldezo.log

import android.util.Log
import config.DebugConfig
import logging.Logger as LogUploader

fun String.logWarning(level: Int = 0) {
    if (DebugConfig.get().isDebug()) {
        Log.w("WeldeZo", this)
    }
    //日志采集
    if (DebugConfig.get().isDebug()) {
        // level reaches only the uploader; the console warning ignores it.
        LogUploader.upload(this, level)
    }
}

package weldezo.log

import android.util.Log
import weldezo.debug.DebugFlags
import logging.LogUploader

fun String.logWarning(level: Int = 0) {
    if (DebugFlags.isEnabled()) {
        Log.w("WeldeZo", this)
    }
    //日志采集
    if (DebugFlags.isEnabled()) {
        // level reaches only the uploader; the console warning ignores it.
        LogUploader.upload(this, level)
    }
}

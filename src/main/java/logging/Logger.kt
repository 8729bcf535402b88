package logging

import android.util.Log
import android.widget.Toast
import com.garvarel.basic.base.BaseApplication
import config.DebugConfig

/**
 * Messages for the user (show) and for developers (log, showDebug: shown in debug builds only).
 */
object Logger {

    private const val TAG = "Logger"

    fun show(message: String) {
        // Toast needs a thread with a Looper, so call show from the main thread.
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showDebug(message: String) {
        if (DebugConfig.getInstance().isDebug) show(message)
    }

    fun log(message: String) {
        Log.d(TAG, message)
        // Also toasts the message in debug builds, so avoid it in tight loops.
        showDebug(message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
        showDebug(message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
        showDebug(message)
    }

    /** Collects a log line at [level] (Log's priorities; a lower one is taken as a warning). */
    fun upload(message: String, level: Int) {
        // Writes to logcat only. A level below VERBOSE, such as 0, is written as WARN.
        Log.println(if (level >= Log.VERBOSE) level else Log.WARN, TAG, message)
    }
}

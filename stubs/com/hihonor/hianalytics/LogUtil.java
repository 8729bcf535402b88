// Stand-in for Honor HiAnalytics' log helper (com.hihonor.hianalytics, not served): writes to Logcat.
package com.hihonor.hianalytics;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

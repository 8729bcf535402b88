// Stand-in for the Honor ad SDK's logger (com.hihonor.adsdk, an ad service, not served): writes to
// Logcat.
package com.hihonor.adsdk.common.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

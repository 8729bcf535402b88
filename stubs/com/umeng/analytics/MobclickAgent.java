// Stand-in for UMeng's analytics SDK (com.umeng.analytics, not served here): no page or process
// event is sent from this machine; the calls only log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "page collection: " + mode);
    }

    public static void onKillProcess(Context context) {
        Log.d("MobclickAgent", "kill process");
    }
}

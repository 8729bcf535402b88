/*
 * Reacts to the system download-complete broadcast, showing a completion message only for the
 * download whose id matches the one stored under the enqueue-id preference key, then clearing that
 * stored id.
 */
package com.garvarel.basic.broadcast

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvarel.basic.R
import com.garvarel.basic.util.SharedPreferencesUtil
import logging.Logger

/* 下载广播接收者 */
class DownloadBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        //判断是否是系统发来到下载完成广播intent
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // -1 is what this returns when the extra is absent, and it is rejected just below.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == -1L) {
                return
            }
            // Any download whose id differs from the stored one is ignored.
            if (downloadId != SharedPreferencesUtil.getLong("KEY_DOWNLOAD_APK_ENQUEUE_ID")) {
                return
            }
            val downloadCompletedToast = context.getString(R.string.download_complete)
            Logger.show(downloadCompletedToast)
            //清除已记录的下载任务id
            SharedPreferencesUtil.clearKey("KEY_DOWNLOAD_APK_ENQUEUE_ID")
        }
    }
}

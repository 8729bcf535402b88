/*
 * Checks that the download-complete broadcast is acted on only for the id stored under
 * KEY_DOWNLOAD_APK_ENQUEUE_ID. A different id shows no toast. The matching id shows the completion
 * toast and resets the stored id to -1.
 */
package com.garvarel.basic.broadcast

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.garvarel.basic.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DownloadBroadcastReceiverTest {

    /**
     * Sends the system broadcast with the given download id, then drains the main looper so the
     * receiver has run before the asserts.
     */
    private fun complete(context: Context, id: Long) {
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyTheAppsDownloadIsAnnounced() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the stored id is in place before the first broadcast.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putLong("KEY_DOWNLOAD_APK_ENQUEUE_ID", 7L).commit()

        complete(context, 8L)
        assertNull(ShadowToast.getTextOfLatestToast())

        complete(context, 7L)
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
        assertEquals(-1L, SharedPreferencesUtil.getLong("KEY_DOWNLOAD_APK_ENQUEUE_ID"))
    }
}

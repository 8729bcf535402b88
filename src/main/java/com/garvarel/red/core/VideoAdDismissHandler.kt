/*
 * Runs after a non-download video ad ends. It logs in debug mode and refreshes the dialog with the
 * info given at construction.
 */
package com.garvarel.red.core

import android.util.Log
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import config.DebugConfig
import weldezo.dialog.refreshDialogInfo

/**
 * 视频广告播放完成后刷新弹窗信息。
 */
internal class VideoAdDismissHandler(
    private val dialog: IWeldeZoVideoTaskDialog,
    private val info: WeldeZoInfo
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (DebugConfig.get().isDebug()) {
            Log.d("WeldeZo", "视频广告播放完成")
        }
        dialog.refreshDialogInfo(info)
    }
}

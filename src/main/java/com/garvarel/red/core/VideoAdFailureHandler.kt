/*
 * Handles a failed download-type video ad by passing the error code and message to the dialog
 * factory, which decides whether to switch.
 */
package com.garvarel.red.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.ExitConfirmOptionEnum
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import weldezo.config.WeldeZoConfig
import config.DebugConfig

/**
 * 视频广告播放失败处理。
 */
internal class VideoAdFailureHandler(
    private val config: WeldeZoConfig,
    private val info: WeldeZoInfo,
    private val activity: FragmentActivity,
    private val dialog: IWeldeZoVideoTaskDialog
) : suspend (String, String) -> Unit {
    override suspend operator fun invoke(code: String, msg: String) {
        if (DebugConfig.get().isDebug()) {
            Log.w("WeldeZo", "下载完成方式视频播放失败，code=$code, msg=$msg")
        }
        // If the config has no dialog factory, the failure is only logged.
        val dialogCreator = config.dialogFactory ?: return
        val needChange = dialogCreator.handleRedInfo(info, code = code, msg = msg)
        // A true result triggers the CHANGE exit option. This casts the video task dialog to
        // IWeldeZoPrimaryDialog, so the dialog passed in must implement both interfaces.
        if (needChange) {
            WeldeZoSdk.handleExitOption(
                activity,
                dialog as IWeldeZoPrimaryDialog,
                dialogCreator,
                ExitConfirmOptionEnum.CHANGE
            )
            return
        }
    }
}

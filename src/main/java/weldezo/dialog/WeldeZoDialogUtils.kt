/*
 * Refreshes a video-task dialog's WeldeZoInfo and pushes the result to WeldeZoSdk and back into
 * the dialog.
 */
package weldezo.dialog

import android.util.Log
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.core.WeldeZoSdk
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import weldezo.info.WeldeZoInfoRefresher
import config.DebugConfig

/**
 * 描述：弹框工具类
 */
fun IWeldeZoVideoTaskDialog.refreshDialogInfo(info: WeldeZoInfo): WeldeZoInfo {
    return WeldeZoInfoRefresher.refresh(info)
        .also {
            if (DebugConfig.get().isDebug()) Log.i(
                "WeldeZo",
                "更新超级红包剩余的视频数，剩余${it.remainVideoNum}个视频需要完成"
            )
            // The refreshed info, not the argument, is stored, shown and returned.
            WeldeZoSdk.updateInfo(it)
            showWeldeZoInfo(it)
        }
}

/*
 * Reacts to a click on the video ad by setting the shared click flag. It then either runs the
 * verify process or fetches fresh info.
 */
package com.garvarel.red.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import kotlin.jvm.internal.Ref
import config.DebugConfig

/**
 * 视频广告点击处理。
 */
internal class VideoAdClickHandler(
    private val click: Ref.BooleanRef,
    private val info: WeldeZoInfo,
    private val activity: FragmentActivity,
    private val dialog: IWeldeZoVideoTaskDialog
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (DebugConfig.get().isDebug()) {
            Log.d("WeldeZo", "视频广告有点击行为")
        }
        click.element = true
        // When verifyProcess is false, the fetched info is saved and shown. A missing API or a
        // null fetch result leaves the dialog unchanged.
        if (info.verifyProcess) {
            WeldeZoSdk.runVerifyProcess(activity, dialog, info)
        } else {
            val api = WeldeZoSdk.getApi() ?: return
            api.fetchRedInfo(info, WeldeZoSdk.currentRemark)?.also {
                WeldeZoSdk.saveRedInfo(it)
                dialog.showWeldeZoInfo(it)
            }
        }
    }
}

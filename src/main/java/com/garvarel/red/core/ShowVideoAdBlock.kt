/*
 * Starts the video ad for one info and picks one of two playback paths by its flag. Infos that are
 * not DOWNLOAD_APP get a plain playback that ends in VideoAdDismissHandler. DOWNLOAD_APP infos get
 * failure, click and played handlers, and the click and played handlers share one click flag.
 */
package com.garvarel.red.core

import androidx.fragment.app.FragmentActivity
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import com.garvarel.red.util.AppCountQueryRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import weldezo.config.WeldeZoConfig
import weldezo.dialog.VideoAdDelegate

/**
 * 展示视频广告的协程流程。
 */
internal class ShowVideoAdBlock(
    private val info: WeldeZoInfo,
    private val activity: FragmentActivity,
    private val delegate: VideoAdDelegate,
    private val config: WeldeZoConfig,
    private val dialog: IWeldeZoVideoTaskDialog,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        if (info.flag != WeldeZoFlagEnum.DOWNLOAD_APP) {
            delegate.playNonDownloadAd(activity, info, VideoAdDismissHandler(dialog, info))
            return
        }

        // The click handler sets this flag and the played handler reads it, so a click during
        // playback stops the played handler from finishing the task.
        val click = Ref.BooleanRef()
        val queryRunner = AppCountQueryRunner()
        queryRunner.requestQueryPermission(activity)

        delegate.playVideoAd(
            activity,
            info,
            VideoAdFailureHandler(config, info, activity, dialog),
            VideoAdClickHandler(click, info, activity, dialog),
            VideoAdPlayedHandler(click, config, scope, activity, info, dialog)
        )
    }
}

/*
 * Runs when a download-type video ad finishes and may complete the video task.
 */
package com.garvarel.red.core

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import weldezo.config.WeldeZoConfig
import config.DebugConfig
import logging.Logger

/**
 * 视频广告播放完成处理。
 */
internal class VideoAdPlayedHandler(
    private val click: Ref.BooleanRef,
    private val config: WeldeZoConfig,
    private val scope: CoroutineScope,
    private val activity: FragmentActivity,
    private val info: WeldeZoInfo,
    private val dialog: IWeldeZoVideoTaskDialog
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (DebugConfig.get().isDebug()) {
            Log.d("WeldeZo", "视频广告播放完成，信息状态：${WeldeZoSdk.currentInfo?.stage}")
        }
        // Reads WeldeZoSdk.currentInfo rather than the constructor's info, so the stage that
        // counts is whatever was saved elsewhere during playback.
        val currentInfo = WeldeZoSdk.currentInfo
        // 仅在仍处于视频广告阶段且广告未被点击时继续
        if (currentInfo?.stage != WeldeZoStage.VIDEO_AD || click.element) return
        val checker = config.experienceChecker
        // If no experience checker is configured, only a prompt is logged and the task stays
        // unfinished.
        if (checker == null) {
            Logger.log("请点击视频中的下载体验,马上就可以领奖了哦")
            return
        }
        val ok = checker.invoke(activity, info.sceneType)
        // finishVideoTask runs only when the checker returns true for this activity and the info's
        // scene type.
        if (ok) {
            WeldeZoSdk.finishVideoTask(activity, dialog, info)
        }
    }
}

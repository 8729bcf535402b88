/*
 * Converts a WeldeZoVo into a WeldeZoInfo, turning integer flag and schedule codes into enum
 * constants and deriving video counts.
 */
package weldezo.convert

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.constant.WeldeZoStage
import com.valrilix.hqtfn.bean.WeldeZoVo

/**
 * Unknown flag codes fall back to DOWNLOAD_APP.
 */
fun Int.flagOf() = when(this) {
    WeldeZoFlagEnum.DOWNLOAD_APP.flag -> WeldeZoFlagEnum.DOWNLOAD_APP
    WeldeZoFlagEnum.VIDEO_TASK.flag -> WeldeZoFlagEnum.VIDEO_TASK
    else -> WeldeZoFlagEnum.DOWNLOAD_APP
}
/**
 * Any schedule code other than the three listed maps to COMPLETE.
 */
fun Int.stageOf() = when (this) {
    WeldeZoStage.VIDEO_AD.stage -> WeldeZoStage.VIDEO_AD
    WeldeZoStage.EXPERIENCE.stage -> WeldeZoStage.EXPERIENCE
    WeldeZoStage.AVAILABLE.stage -> WeldeZoStage.AVAILABLE
    else -> WeldeZoStage.COMPLETE
}

/**
 * remainVideoNum is required minus completed, so 5 required and 2 done gives 3; allowConvertVideo
 * is true only for flag 1.
 */
fun WeldeZoVo.toWeldeZoInfo(sceneType: String, isAutoStart: Boolean): WeldeZoInfo {
    return WeldeZoInfo(
        id = this.weldeZoId,
        sceneType = sceneType,
        redReward = this.weldeZoReward,
        stage = this.weldeZoSchedule.stageOf(),
        isAutoStart = isAutoStart,
        flag = this.weldeZoFlag.flagOf(),
        requireWeldeZoVideoNum = this.requireWeldeZoVideoNum,
        remainVideoNum = this.requireWeldeZoVideoNum - this.completeWeldeZoVideoNum,
        allowConvertVideo = this.allowConvertVideoFlag == 1
    )
}

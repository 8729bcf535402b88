package com.garvarel.red.bean

import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.constant.WeldeZoStage

/** A super red packet as the dialogs and the engine see it. */
data class WeldeZoInfo(
    val id: Int,
    val sceneType: String,
    val redReward: Int,
    val stage: WeldeZoStage,
    val isAutoStart: Boolean,
    val flag: WeldeZoFlagEnum,
    val requireWeldeZoVideoNum: Int,
    val remainVideoNum: Int,
    val allowConvertVideo: Boolean,
) {
    /** Whether an ad click is verified by watching for the advertised app's install. */
    val verifyProcess: Boolean get() = isAutoStart

    /**
     * A getter, so it always equals redReward, including after copy.
     */
    val rewardNum: Int get() = redReward
}

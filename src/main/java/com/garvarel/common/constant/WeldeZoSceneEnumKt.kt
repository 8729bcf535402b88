/*
 * Maps a scene string to the matching WeldeZoSceneEnum entry; any other string throws
 * IllegalStateException.
 */
package com.garvarel.common.constant

fun String.toWeldeZoScene(): WeldeZoSceneEnum {
    return when (this) {
        WeldeZoSceneEnum.WITHDRAW.scene -> {
            WeldeZoSceneEnum.WITHDRAW
        }
        WeldeZoSceneEnum.POVERTY.scene -> {
            WeldeZoSceneEnum.POVERTY
        }
        else -> error("[$this]情景转换方法中未实现")
    }
}

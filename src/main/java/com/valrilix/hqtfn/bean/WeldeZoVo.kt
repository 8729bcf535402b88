/*
 * A serializable record of one WeldeZo entry as plain values: the reward in fen, progress and
 * video counts, status flags, and an optional scene type and remark.
 */
package com.valrilix.hqtfn.bean

import java.io.Serializable

data class WeldeZoVo(
    /** 超级红包主键ID*/
    val weldeZoId: Int,
    /** 超级红包奖励(分)*/
    val weldeZoReward: Int,
    /** 超级红包进度*/
    val weldeZoSchedule: Int,
    /** 超级红包状态*/
    val weldeZoFlag: Int,
    /** 激活超级红包需看视频数*/
    val requireWeldeZoVideoNum: Int,
    /** 已完成超级红包视频数*/
    val completeWeldeZoVideoNum: Int,
    /** 是否允许视频合单1是2否*/
    val allowConvertVideoFlag: Int,
    /** 超级红包场景值*/
    val sceneType: String?,
    /** 备注*/
    val remark: String?,
) : Serializable

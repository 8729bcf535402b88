/*
 * Holds one turntable reward and picks its icon from styleType: 2 and 3 each have their own
 * drawable, and any other value gets the default.
 */
package com.valrilix.hqtfn.bean

import androidx.annotation.DrawableRes
import com.valrilix.hqtfn.R
import java.io.Serializable

data class LuckyTurntableVo(
    val id: Int,
    val rewardName: String,
    val styleType: Int,
) : Serializable {

    @DrawableRes
    fun getIconResId() = when (styleType) {
        2 -> R.mipmap.ic_task_ending_coin
        3 -> R.mipmap.ic_task_ending_red_packet
        else -> R.mipmap.ic_task_ending_jin_bi
    }

}

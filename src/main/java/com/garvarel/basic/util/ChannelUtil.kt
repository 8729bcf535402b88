package com.garvarel.basic.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用包渠道：清单 meta-data 中的 CHANNEL（渠道）与 SUB_CHANNEL_ENABLED（是否启用子渠道）
 */
object ChannelUtil {

    fun getChannel(context: Context): String = metaData(context)?.getString("CHANNEL").orEmpty()

    /** 渠道编码即渠道名 */
    fun getChannelCode(context: Context): String = getChannel(context)

    fun isSubChannelEnabled(context: Context): Boolean =
        metaData(context)?.getBoolean("SUB_CHANNEL_ENABLED") ?: false

    private fun metaData(context: Context) = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
}

/*
 * Reads each value fresh from the package manager on every call, with nothing cached. Missing
 * meta-data gives "" for the channel and false for the sub-channel flag, and a missing versionName
 * gives "". The app name comes from AppName, which loads the application's label.
 */
package com.garvarel.basic.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.garvarel.basic.base.BaseApplication

/**
 * 应用包渠道：清单 meta-data 中的 CHANNEL（渠道）与 SUB_CHANNEL_ENABLED（是否启用子渠道）；
 * 以及包名、版本。不传 Context 的形式用应用的 Context。
 */
object ChannelUtil {

    /**
     * A getter, so each use reads the Application instance at that moment.
     */
    private val context: Context get() = BaseApplication.getContext()

    @Suppress("DEPRECATION")
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getChannel(context: Context): String = metaData(context)?.getString("CHANNEL").orEmpty()

    fun getChannel(): String = getChannel(context)

    /** 渠道编码即渠道名 */
    fun getChannelCode(context: Context): String = getChannel(context)

    fun getChannelCode(): String = getChannel(context)

    fun isSubChannelEnabled(context: Context): Boolean =
        metaData(context)?.getBoolean("SUB_CHANNEL_ENABLED") ?: false

    /**
     * Returns the long version code, which on newer platforms combines versionCode and
     * versionCodeMajor.
     */
    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun getVersionName(): String = packageInfo.versionName.orEmpty()

    fun getPackageName(): String = context.packageName

    fun getAppName(): String = AppName.getAppName()

    private fun metaData(context: Context) = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
}

object AppName {
    fun getAppName(): String = BaseApplication.getContext().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
}

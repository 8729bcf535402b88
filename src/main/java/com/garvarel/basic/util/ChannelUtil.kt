package com.garvarel.basic.util

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.garvarel.basic.base.BaseApplication

/**
 * The install's channel (the manifest's CHANNEL meta-data) and the package's name and version.
 */
object ChannelUtil {

    private val context get() = BaseApplication.getContext()

    @Suppress("DEPRECATION")
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getChannel(): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()

    fun getChannelCode(): String = getChannel()

    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun getVersionName(): String = packageInfo.versionName.orEmpty()

    fun getPackageName(): String = context.packageName

    fun getAppName(): String = AppName.getAppName()
}

object AppName {
    fun getAppName(): String = BaseApplication.getContext().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
}

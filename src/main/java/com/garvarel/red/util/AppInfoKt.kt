/*
 * Converts a PackageInfo into an AppInfo holding its loaded display label and package name; the
 * extension delegates to buildAppInfo.
 */
package com.garvarel.red.util

import android.content.Context
import android.content.pm.PackageInfo
import appinfo.AppInfo

fun PackageInfo.toAppInfo(context: Context): AppInfo {
    return buildAppInfo(this, context)
}

fun buildAppInfo(info: PackageInfo, context: Context): AppInfo {
    val appLabel = info.applicationInfo.loadLabel(context.packageManager)
    val packageName = info.packageName
    return AppInfo(appLabel, packageName)
}

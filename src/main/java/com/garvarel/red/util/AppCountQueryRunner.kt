package com.garvarel.red.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import appinfo.AppInfo
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import permission.PermissionHelper
import logging.Logger

class AppCountQueryRunner {
    /**
     * 已完成权限检查
     */
    private var permissionChecked: Boolean = false

    /**
     * 查询失败已重试次数
     */
    private var retryCount: Int = 0

    /**
     * 已获取的应用列表
     */
    private val appList by lazy { mutableListOf<AppInfo>() }

    /**
     * 指令返回的包名，并记录包名，只返回新增的值
     */
    private fun queryInstalledApps(
        context: Context,
        command: String = "pm list package -3",
        // The first call only records a baseline and returns an empty list; later calls return
        // only packages not seen before. A retry keeps the call's own kind.
        firstRequest: Boolean = appList.isEmpty()
    ): List<AppInfo> {
        val list = mutableListOf<AppInfo>()
        try {
            val process = Runtime.getRuntime().exec(command) ?: return list
            process.inputStream.bufferedReader().use { reader ->
                reader.lineSequence().forEach {
                    // Each output line has the form "package:<name>"; the prefix is stripped
                    // before lookup.
                    val packageInfo = context.packageManager.getPackageInfo(
                        it.replace("package:", ""),
                        PackageManager.GET_GIDS
                    )
                    val appInfo = packageInfo.toAppInfo(context)
                    if (firstRequest) {
                        // 第一次请求，直接添加
                        appList.add(appInfo)
                    } else {
                        // Newness is decided by AppInfo equality against every app recorded so
                        // far.
                        if (!appList.contains(appInfo)) {
                            // 新应用，添加到app列表
                            list.add(appInfo)
                            appList.add(appInfo)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception ends the scan, but apps already added stay recorded. A missing package
            // (one removed during the scan) is retried once per startQuery: the listing runs again,
            // and the new apps found before the failure are returned with the retry's.
            if (e is PackageManager.NameNotFoundException && retryCount <= 0) {
                retryCount += 1
                return list + queryInstalledApps(context, command, firstRequest)
            }
        }
        return list
    }

    /**
     * 请求Android 11及以上版本查询权限
     */
    suspend fun requestQueryPermission(activity: FragmentActivity) {
        if (permissionChecked) return
        // QUERY_ALL_PACKAGES applies from Android 11; older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryAllPkgPermission = Manifest.permission.QUERY_ALL_PACKAGES
            val check = PermissionHelper.check(activity, queryAllPkgPermission)
            if (!check) {
                // Suspends until the permission result arrives. It resumes whether granted or
                // denied, so the query still runs.
                suspendCancellableCoroutine { cont ->
                    PermissionHelper.request(activity)
                        .permission(queryAllPkgPermission)
                        .callback(object : RequestCallback {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: MutableList<String>,
                                deniedList: MutableList<String>
                            ) {
                                if (!allGranted) {
                                    // 权限未开启，提示用户前往设置
                                    Logger.show("获取权限失败，请前往设置开启“获取应用列表”权限")
                                }
                                cont.resume(Unit)
                            }
                        })
                }
            }
        }
        // Checked once: a later query neither asks again nor repeats the failure toast.
        permissionChecked = true
    }

    suspend fun startQuery(activity: FragmentActivity): List<AppInfo> {
        // Resetting here allows one retry on each call.
        retryCount = 0
        this.requestQueryPermission(activity)
        return queryInstalledApps(activity)
    }
}

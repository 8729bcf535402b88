/*
 * Supplies an empty SparseArray that maps int keys to lists of AppInfo; elsewhere it is looked up
 * by info id.
 */
package com.garvarel.red.core

import android.util.SparseArray

import appinfo.AppInfo

internal object InstallAppArrayInit : (() -> SparseArray<MutableList<AppInfo>>) {
    /**
     * 存储本地已安装App的列表Array。
     */
    override fun invoke(): SparseArray<MutableList<AppInfo>> = SparseArray()
}

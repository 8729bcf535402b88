/*
 * Holds app-wide values: the fixed bottom tab order, plus channel, package name and sync time,
 * which callers set. The environment check reads a DataStore flag.
 */
package com.garvarel.common.constant

import com.garvarel.basic.util.DataStoreUtil
import kotlinx.coroutines.runBlocking

/**
 * application级别的常量
 */
object AppConstant {

    /**
     * 导航底部TAB
     */
    val navigationTabs = arrayOf(
        NavigationTabEnum.WITHDRAW,
        NavigationTabEnum.GAME,
        NavigationTabEnum.ACTIVITY,
        NavigationTabEnum.MINE,
    )

    /**
     * 安装渠道
     */
    var channel: String = ""

    /**
     * 包名
     */
    var packageName: String = ""

    /**
     * Runs on first access to the object, so the key is registered before isProductEnvironment
     * reads it.
     */
    init {
        // 初始化环境标识键
        DataStoreUtil.registerKeys("KEY_ENVIRONMENT_FLAG")
    }

    /**
     * 是否是生产环境
     */
    fun isProductEnvironment(): Boolean {
            // Blocks the calling thread until the read returns, passing true as the default.
            return runBlocking {
                DataStoreUtil.getBoolean("KEY_ENVIRONMENT_FLAG", true)
            }
        }

    /**
     * 上一次同步时间
     */
    var lastSyncTime: Long = 0

}

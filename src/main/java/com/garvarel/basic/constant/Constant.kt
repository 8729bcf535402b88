/*
 * Reads and writes feature switches kept in DataStoreUtil under fixed keys. Each switch has a
 * getter that wraps the read in runBlocking, so the caller's thread waits for it, and a Flow for
 * observing changes; the ad and verify switches also have setters. A getter and its flow use the
 * same key and default, so both agree when nothing has been stored.
 */
package com.garvarel.basic.constant

import com.garvarel.basic.util.DataStoreUtil
import config.DebugConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * 存放常量的文件
 */

/**
 * 协程 Scope
 */
val mainScope: CoroutineScope by lazy { MainScope() }

//BGM自动播放开关
fun isBgmSwitchOn(): Boolean =
    runBlocking {
        // BGM defaults to on in every build, unlike the other switches, which default to on only
        // when DebugConfig reports a non-debug build.
        DataStoreUtil.getBoolean("KEY_BGM_SWITCH", true)
    }

fun observeBgmSwitch(): Flow<Boolean> =
    DataStoreUtil.getBooleanFlow("KEY_BGM_SWITCH", true)

//本地广告开关
fun isLocalAdSwitchOn(): Boolean =
    runBlocking {
        // 默认：当且仅当无 debug 包用 true
        DataStoreUtil.getBoolean("KEY_LOCAL_AD_SWITCH", !DebugConfig.getInstance().isDebug())
    }

fun observeLocalAdSwitch(): Flow<Boolean> =
    DataStoreUtil.getBooleanFlow("KEY_LOCAL_AD_SWITCH", !DebugConfig.getInstance().isDebug())


//无操作就自动拉起广告
fun isNoOperationAdSwitchOn(): Boolean =
    runBlocking {
        // 默认：当且仅当无 debug 包用 true
        DataStoreUtil.getBoolean("KEY_NO_OPERATION_AD", !DebugConfig.getInstance().isDebug())
    }

fun observeNoOperationAd(): Flow<Boolean> =
    DataStoreUtil.getBooleanFlow("KEY_NO_OPERATION_AD", !DebugConfig.getInstance().isDebug())


//验证超级红包
fun isVerifyWeldeZo(): Boolean =
    runBlocking {
        // 默认：当且仅当无 debug 包用 true
        DataStoreUtil.getBoolean("KEY_VERIFY_SUPER_RED", !DebugConfig.getInstance().isDebug())
    }

fun observeVerifyWeldeZo(): Flow<Boolean> =
    DataStoreUtil.getBooleanFlow("KEY_VERIFY_SUPER_RED", !DebugConfig.getInstance().isDebug())

fun setLocalAdSwitchOn(switchOn: Boolean) {
    DataStoreUtil.setBoolean("KEY_LOCAL_AD_SWITCH", switchOn)
}

fun setNoOperationAdSwitchOn(switchOn: Boolean) {
    DataStoreUtil.setBoolean("KEY_NO_OPERATION_AD", switchOn)
}

fun setVerifyWeldeZo(verify: Boolean) {
    DataStoreUtil.setBoolean("KEY_VERIFY_SUPER_RED", verify)
}

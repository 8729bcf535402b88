package com.garvarel.basic.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.misano.library.utils.AppLogger
import config.DebugConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger

fun LifecycleOwner.updateConfigWhenCrossDay(
    crossDayFlow: Flow<Long>,
    action: suspend () -> Unit
) {
    // Only values below 1000 run the action; larger values are ignored.
    crossDayFlow.collect(this) { kotlin.run {
        // 收到的值小于1000时执行更新
        if (it < 1_000L) {
            // Each run starts a new coroutine in lifecycleScope, so it is cancelled when the owner
            // is destroyed.
            lifecycleScope.launch {
                val tagName = this@updateConfigWhenCrossDay::class.java.simpleName
                if (DebugConfig.getInstance().isDebug()) {
                    val message = "updateConfigWhenCrossDay()>>>执行更新配置逻辑"
                    Logger.showDebug(message)
                    AppLogger.log(tagName, message)
                }
                action()
            }
        }
    } }
}

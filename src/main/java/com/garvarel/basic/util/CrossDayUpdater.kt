/*
 * Runs an action near midnight for a LifecycleOwner: values from a Long flow are collected in the
 * owner's lifecycleScope, and each one under 1000 launches the action, logging first in debug
 * builds. The returned Job stops the collection.
 */
package com.garvarel.basic.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.misano.lib.flow.tickerFlow
import com.misano.library.utils.AppLogger
import config.DebugConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Counts down to the next midnight (TimeUtils.crossDayMillis) and runs the action there.
 */
fun LifecycleOwner.updateConfigWhenCrossDay(action: suspend () -> Unit): Job =
    updateConfigWhenCrossDay(tickerFlow(TimeUtils.crossDayMillis()), action)

/**
 * Collects the flow in the owner's lifecycleScope; the returned job stops the collection.
 */
fun <T> Flow<T>.collect(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { collect { action(it) } }

fun LifecycleOwner.updateConfigWhenCrossDay(
    crossDayFlow: Flow<Long>,
    action: suspend () -> Unit
): Job {
    return crossDayFlow.collect(this) {
        // 收到的值小于1000时执行更新
        if (it < 1_000L) {
            // The action runs in its own coroutine, so a slow action does not hold up later
            // values; cancelling the returned Job does not cancel an action that has already been
            // launched.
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
    }
}

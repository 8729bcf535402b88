/*
 * Exposes the mutable remaining-seconds flow as a read-only StateFlow, so observers see each
 * update but cannot write.
 */
package com.garvarel.red.core

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object LeftSecondsStateInit : (() -> StateFlow<Int>) {
    /**
     * 体验阶段剩余时间的Flow状态。
     */
    override fun invoke(): StateFlow<Int> = WeldeZoSdk._leftSecondsFlow.asStateFlow()
}

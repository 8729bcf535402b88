/*
 * Creates the mutable remaining-seconds state, seeded with the remainingSeconds value at the
 * moment of creation.
 */
package com.garvarel.red.core

import kotlinx.coroutines.flow.MutableStateFlow

internal object LeftSecondsFlowInit : (() -> MutableStateFlow<Int>) {
    /**
     * Flow以获取更新。
     */
    override fun invoke(): MutableStateFlow<Int> = MutableStateFlow(WeldeZoSdk.remainingSeconds())
}

/*
 * A flow collector that ignores each emitted value and uses it only as a tick to re-read
 * remainingSeconds into the shared state.
 */
package com.garvarel.red.core

import kotlinx.coroutines.flow.FlowCollector

internal class LeftSecondsCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        WeldeZoSdk._leftSecondsFlow.value = WeldeZoSdk.remainingSeconds()
    }

}

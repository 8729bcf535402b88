package com.misano.lib.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Counts down: emits the remaining milliseconds on each whole interval and ends with 0.
 * A remainder shorter than the interval is waited first, so 5500 gives 5000, 4000, ..., 0.
 */
fun tickerFlow(durationMillis: Long, intervalMillis: Long = 1_000L): Flow<Long> = flow {
    // A negative duration becomes 0, so a single 0 is emitted at once.
    var remaining = durationMillis.coerceAtLeast(0L)
    // intervalMillis must be above 0; 0 throws ArithmeticException here.
    val head = remaining % intervalMillis
    if (head > 0) {
        delay(head)
        remaining -= head
    }
    while (true) {
        emit(remaining)
        if (remaining <= 0L) break
        delay(intervalMillis)
        remaining -= intervalMillis
    }
}

package com.misano.lib.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Counts down these seconds: emits the seconds left each second, from this number down to 0. */
fun Int.fromCountdown(): Flow<Number> = tickerFlow(this * 1_000L).map { it / 1_000L }

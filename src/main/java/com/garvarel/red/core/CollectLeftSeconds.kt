/*
 * Collects an Int flow and refreshes the shared remaining-seconds state on each emission.
 */
package com.garvarel.red.core

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal suspend fun collectLeftSeconds(flow: Flow<*>) = (flow as Flow<Int>).collect(LeftSecondsCollector())

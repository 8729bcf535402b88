package com.misano.lib.ktx.lazy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A lazy value for single-threaded use. */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** A MutableStateFlow made on first use, starting at [initial]. */
fun <T> lazyMutableStateFlow(initial: T): Lazy<MutableStateFlow<T>> = lazy { MutableStateFlow(initial) }

/** The read-only view of [flow]. */
fun <T> lazyStateFlow(flow: MutableStateFlow<T>): Lazy<StateFlow<T>> = lazy { flow.asStateFlow() }

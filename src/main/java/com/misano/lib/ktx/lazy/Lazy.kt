package com.misano.lib.ktx.lazy

/** A lazy value for single-threaded use. */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

package com.garvarel.basic.util

import registry.ServiceRegistry

/**
 * Looks services up in the app's service registry by the interface they implement.
 */
object RouterUtil {

    /**
     * The cast is unchecked, so a registration of another type surfaces as a ClassCastException
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getRouterService(type: Class<T>): T = ServiceRegistry.resolve(type).create() as T
}

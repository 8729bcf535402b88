/*
 * Each get builds a new AdLoader and fails when none is registered.
 */
package provider

import ad.AdLoader
import registry.ServiceRegistry

/**
 * 注册表中的 [AdLoader]
 */
object AdLoaderProvider {
    fun get(): AdLoader = ServiceRegistry.of(AdLoader::class.java).get()
}

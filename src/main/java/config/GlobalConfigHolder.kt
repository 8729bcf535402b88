package config

import registry.ServiceRegistry

/**
 * The process's one global config: the GlobalConfigProvider registered at the app's start.
 */
object GlobalConfigHolder {

    val config: GlobalConfigProvider by lazy {
        requireNotNull(ServiceRegistry.resolve(GlobalConfigProvider::class.java).create()) { "no GlobalConfigProvider registered" }
    }

    fun getDefaultGlobalConfig(): GlobalConfigProvider = config

    fun getInstance(): GlobalConfigProvider = config
}

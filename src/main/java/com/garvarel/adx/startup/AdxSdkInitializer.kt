/*
 * Hooks into the app-startup library so that ServiceRegistry is initialized when the app process
 * starts, with no other initializer required to run first.
 */
package com.garvarel.adx.startup

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import registry.ServiceRegistry

/**
 *<pre>
 * 用于在App进程启动时，初始化SDK
 *</pre>
 * note：这里只负责调用 ServiceRegistry.initialize(context) 即可
 */
class AdxSdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast fails if the given context is not an Application.
        ServiceRegistry.initialize(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}

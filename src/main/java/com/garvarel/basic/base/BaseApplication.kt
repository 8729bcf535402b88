package com.garvarel.basic.base

import android.app.Application
import android.content.Context

/**
 * The app's Application. Its instance is kept from attachBaseContext, so it is ready before
 * androidx.startup's provider runs the startup tasks.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set right after super, so getContext() works during the rest of startup.
        instance = this
    }

    companion object {
        /**
         * Reading it before attachBaseContext throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: Application

        @JvmStatic
        fun getInstance(): Application = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance
    }
}

package appkit

import android.app.Application

/**
 * What the app gives its libraries: the Application, its build flags and the API host.
 */
interface AppKit {
    fun getApplication(): Application
    fun isReleaseType(): Boolean
    /**
     * The base URL string of the app's API server.
     */
    fun getAppHttpUrl(): String
    fun isDebuggable(): Boolean
}

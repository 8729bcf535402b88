/*
 * Central navigation helper that turns named app destinations into router requests built from path
 * strings and extras, then starts them. Most methods start a path-based request. The two that pass
 * a null path instead hand the router a ready-made Intent under the
 * "router_start_activity_via_intent" key. Results of launched activities come back only through
 * ResultCallback, which forwards the code and data to a caller lambda.
 */
package com.garvarel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import com.didi.drouter.router.RouterCallback
import com.garvarel.common.constant.NavigationTabEnum
import routing.Router

object AppRouter {
    val instance: AppRouter get() = this

    /**
     * Adapts the router's activity-result callback to a plain lambda, so callers never subclass
     * RouterCallback themselves.
     */
    class ResultCallback(
        private val onResult: (Int, Intent?) -> Unit
    ) : RouterCallback.ActivityCallback() {
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            onResult.invoke(resultCode, data)
        }
    }

    fun openWebPage(context: Context, url: String) {
        val request = Router.build("/common/web")
        // The URL travels as the "KEY_WEB_URL" extra, which the web page destination must read
        // under the same key.
        request.putString("KEY_WEB_URL", url)
        request.start()
    }

    fun openLauncher() {
        val request = Router.build("/app/launcher")
        // Passes FLAG_ACTIVITY_CLEAR_TASK under the router's start-flags key, so the launcher
        // opens with the existing task cleared.
        request.putInt("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TASK)
        request.start()
    }

    fun openMain() {
        val request = Router.build("/app/main")
        request.putInt("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP)
        request.start()
    }

    fun openMainTab(tab: NavigationTabEnum) {
        val request = Router.build("/app/main")
        // The tab enum goes in as a Serializable, so the main screen can pick the target tab even
        // when it is already open under CLEAR_TOP.
        request.putSerializable("KEY_MAIN_TARGET_INDEX", tab)
        request.putInt("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP)
        request.start()
    }

    fun openTurntable() {
        val request = Router.build("/app/turntable")
        request.start()
    }

    fun openSetting() {
        val request = Router.build("/app/setting")
        request.start()
    }

    fun openFriendList() {
        val request = Router.build("/app/invite-friend/friend-list")
        request.start()
    }

    fun openFeedback() {
        val request = Router.build("/app/feedback")
        request.start()
    }

    fun openTest() {
        val request = Router.build("/app/test")
        request.start()
    }

    fun openAccountLogout() {
        val request = Router.build("/app/account-logout")
        request.start()
    }

    fun openInBrowser(context: Context, url: String) {
        // No route path: the router launches the given intent directly
        Router.build(null).putParcelable(
            "router_start_activity_via_intent",
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // Tags the view intent with this app's package name as the browser application ID.
                putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            }
        ).start(context)
    }

    /**
     * pickerIntent is started as-is, and onActivityResult receives the result code and returned
     * Intent, which may be null.
     */
    fun pickForResult(
        context: Context,
        pickerIntent: Intent,
        onActivityResult: (Int, Intent?) -> Unit
    ) {
        Router.build(null).putParcelable(
            "router_start_activity_via_intent",
            pickerIntent
        ).start(context, ResultCallback(onActivityResult))
    }
}

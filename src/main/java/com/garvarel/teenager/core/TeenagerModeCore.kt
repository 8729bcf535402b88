/*
 * Switches teenager mode on or off through the HTTP API, launching each call in the given
 * activity's lifecycle scope. Each direction has its own request delegate. In the load callback,
 * it saves the new switch state, shows a toast, opens the MINE main tab and finishes the activity.
 * Turning off first checks the result with hasPasswordSet.
 */
package com.garvarel.teenager.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.util.AppRouter
import com.garvarel.teenager.R
import com.garvarel.teenager.http.HttpApiTeenager
import addiction.hasPasswordSet
import kotlinx.coroutines.launch
import toast.showToast

object TeenagerModeCore {
    /**
     * Returns the object itself, so callers using instance reach the same singleton.
     */
    val instance: TeenagerModeCore get() = this

    /**
     * Built on first use by turnOff or turnOn.
     */
    private val api by lazy {
        HttpManager.instance.createApi(HttpApiTeenager::class.java)
    }

    private val turnOffRequest by newHttpRequests()
    private val turnOnRequest by newHttpRequests()

    //关闭未成年人模式
    fun turnOff(activity: ComponentActivity, password: String) {
        activity.lifecycleScope.launch {
            turnOffRequest.load(
                block = { api.turnOff(password) }
            ) {
                // A null result leaves the callback silently. A false check shows the
                // wrong-password toast and keeps the mode on.
                if (!hasPasswordSet(it ?: return@load)) {
                    showToast(activity.getString(R.string.teenager_password_wrong))
                    return@load
                }
                updateTeenagerSwitch(false)
                showToast(activity.getString(R.string.teenager_mode_turn_off))
                AppRouter.instance.openMainTab(NavigationTabEnum.MINE)
                activity.finish()
            }
        }
    }

    //开启未成年人模式
    fun turnOn(activity: ComponentActivity, password: String) {
        activity.lifecycleScope.launch {
            turnOnRequest.load(
                block = { api.turnOn(password) }
            ) {
                // Unlike turnOff, no check is made on the result before enabling.
                updateTeenagerSwitch(true)
                showToast(activity.getString(R.string.teenager_mode_turn_on))
                AppRouter.instance.openMainTab(NavigationTabEnum.MINE)
                activity.finish()
            }
        }
    }

    suspend fun updateTeenagerSwitch(switch: Boolean) {
        UserServiceLocator.getUserService().updateMessageSwitch(switch)
        // Readers of this flag must use the same literal key.
        DataStoreUtil.setBoolean("KEY_TEENAGER_MODE_SWITCH", switch)
    }
}

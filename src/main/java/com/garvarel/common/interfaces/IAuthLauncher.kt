package com.garvarel.common.interfaces

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/** Signing in and binding through WeChat; each gives the user service's answer. */
interface IAuthLauncher {
    suspend fun launchLoginFromFragment(fragment: Fragment): Any?
    suspend fun launchWeChatAuthReLogin(activity: ComponentActivity): Any?
    suspend fun launchRegister(activity: ComponentActivity): Any?
}

package com.garvarel.common.interfaces

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/** Signing in and binding through WeChat; each gives the user service's answer. */
interface IAuthLauncher {
    /**
     * Each of these returns Any?. isSignedIn below counts only true or a non-empty String as a
     * sign-in, so null or any other value means failure.
     */
    suspend fun launchLoginFromFragment(fragment: Fragment): Any?
    suspend fun launchWeChatAuthReLogin(activity: ComponentActivity): Any?
    suspend fun launchRegister(activity: ComponentActivity): Any?

    /** The launcher's sign-in again through WeChat: whether it signed the user in. */
    suspend fun launchLogin(activity: ComponentActivity): Boolean = launchWeChatAuthReLogin(activity).isSignedIn()
}

/** Whether a sign-in answer signed the user in: login's true, or the nickname that a bind gives. */
fun Any?.isSignedIn(): Boolean = this == true || (this is String && isNotEmpty())

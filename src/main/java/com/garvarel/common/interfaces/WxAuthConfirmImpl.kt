/*
 * Turns callback-based WeChat login into suspending IAuthLauncher calls. The login and register
 * paths confirm through WeChatAuthConfirmDialog first. The re-login path starts WeChat login
 * directly. Every path resumes the caller with a user-service result from a lifecycle-scoped
 * coroutine.
 */
package com.garvarel.common.interfaces

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvarel.common.bean.isLoggedOut
import com.garvarel.common.dialog.WeChatAuthConfirmDialog
import com.garvarel.common.util.WeChatSdk
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class WxAuthConfirmImpl : IAuthLauncher {
    override suspend fun launchLoginFromFragment(fragment: Fragment): Any? {
        // The activity serves as the dialog context, while the fragment's lifecycleScope runs the
        // binding.
        return launchWeChatAuthLogin(
            context = fragment.requireActivity(),
            owner = fragment
        )
    }

    override suspend fun launchWeChatAuthReLogin(activity: ComponentActivity): Any? {
        // No confirmation dialog is shown here; WeChat login starts at once.
        return suspendCancellableCoroutine { continuation ->
            WeChatSdk.loginWithWeChat { resp ->
                activity.lifecycleScope.launch {
                    val userService = UserServiceLocator.getUserService()
                    // If logged out, login() runs and resp.code goes unused; otherwise the code
                    // binds WeChat to the current account.
                    val res = if (userService.userInfo.isLoggedOut) {
                        userService.login()
                    } else {
                        userService.bindWeChat(resp.code)
                    }
                    continuation.resume(res)
                }
            }
        }
    }

    override suspend fun launchRegister(activity: ComponentActivity): Any? {
        // Uses the same confirm flow as fragment login, with the activity as both context and
        // owner.
        return launchWeChatAuthLogin(
            context = activity,
            owner = activity
        )
    }

    suspend fun launchWeChatAuthLogin(context: Context, owner: LifecycleOwner): Any? {
        return suspendCancellableCoroutine { continuation ->
            WeChatAuthConfirmDialog(context) { dialog ->
                // WeChat login starts only from the dialog's callback, which gets the dialog.
                WeChatSdk.loginWithWeChat { resp ->
                    dialog.dismiss()
                    // The user-service call runs in a coroutine in the owner's lifecycleScope, and
                    // its result resumes the suspended caller.
                    owner.lifecycleScope.launch {
                        continuation.resume(
                            UserServiceLocator.getUserService().bindWeChat(resp.code)
                        )
                    }
                }
            }.show()
        }
    }
}

/*
 * Runs the app's launch flow in a lifecycleScope coroutine. It waits for protocol consent if none
 * is saved, then starts third-party and ad SDK init, loads global info and registers the user. A
 * logged-out result shows an auth panel, whose button retries through wxAuthConfirm.launchLogin;
 * otherwise afterRegister continues at once. afterRegister reads an invite code from the
 * clipboard, syncs and refreshes the user, and opens the main screen unless the user is banned.
 */
package com.valrilix.hqtfn.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import config.DebugConfig
import clipboard.ClipboardHelper
import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.common.bean.isBanned
import com.garvarel.common.bean.isLoggedOut
import com.garvarel.common.bean.isOnceLoggedOut
import com.garvarel.common.dialog.LauncherProtocolDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.adSdkCore
import com.garvarel.common.interfaces.wxAuthConfirm
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ActivityLauncherBinding
import com.valrilix.hqtfn.util.GlobalCore
import com.valrilix.hqtfn.util.PrivacyPolicyUtil
import com.valrilix.hqtfn.util.ProtocolAgreedAction
import com.valrilix.hqtfn.util.ThirdInitUtil
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.ActivityUtils
import com.misano.library.utils.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Router(path = "/app/launcher")
class LauncherActivity : BaseAppActivity<ActivityLauncherBinding>() {

    override val isBackPressedEnabled: Boolean = false

    override var isStatusBarTextDark: Boolean = true

    override fun initData() {

        ActivityUtils.getInstance().init(activity)

        lifecycleScope.launch {

            if (!PrivacyPolicyUtil.isAgreed()) {
                // Suspends until the protocol dialog's callback saves the consent, so third-party
                // init and registration never run before agreement; leaving the screen cancels the
                // wait with lifecycleScope.
                suspendCancellableCoroutine<Unit> { cont ->
                    LauncherProtocolDialog(activity, ProtocolAgreedAction(cont)).show()
                }
            }

            ThirdInitUtil.initThird(application)
            // Hidden here so the auth panel only appears when register() later finds a logged-out
            // user.
            binding.groupAuthLogin.visibility = View.GONE
            GlobalCore.loadGlobalInfo()

            // Only starts the ad SDK; afterRegister waits for it through awaitInit, so the two
            // overlap.
            adSdkCore.initSdk(application)

            register()
        }
    }

    override fun initView() {
    }

    override fun initListener() {

        binding.ivAuthOperation.setOnViewClickListener {
            authRegister()
        }
    }

    private suspend fun register() {
        // A failed registration stops the flow here, leaving the user on the launcher.
        if (!UserServiceLocator.userService.register()) return
        val userInfo = UserServiceLocator.userService.userInfo
        // Either flag stops the automatic path; when both are set, the isOnceLoggedOut message
        // wins.
        if (userInfo.isOnceLoggedOut || userInfo.isLoggedOut) {
            binding.groupAuthLogin.visibility = View.VISIBLE
            if (userInfo.isOnceLoggedOut) {
                binding.tvAuthDesc.text = getString(R.string.tips_notification_auth_failure)
            } else {
                binding.tvAuthDesc.text = getString(R.string.tips_logged_off)
            }
        } else {
            afterRegister()
        }
    }

    /**
     * Runs from the auth panel button; a false login result leaves the panel showing so the user
     * can try again.
     */
    private fun authRegister() {
        lifecycleScope.launch {
            val login = wxAuthConfirm.launchLogin(activity)
            if (login) {
                afterRegister()
            }
        }
    }

    private suspend fun afterRegister() {
        delay(100)
        checkClipboard()

        UserServiceLocator.userService.syncUserData()

        // The ad SDK must be ready, and user info refreshed, before the ban check reads userInfo
        // below.
        adSdkCore.awaitInit()

        UserServiceLocator.userService.requestUserInfo()

        // A banned user stays on the launcher; the activity is neither finished nor routed.
        if (UserServiceLocator.userService.userInfo.isBanned) return

        AppRouter.openMain()
        // Finishing after openMain keeps the launcher off the back stack behind the main screen.
        finish()
    }

    /**
     * Checks at most the first 3 clip items and picks the first whose text starts with the
     * 17-character prefix and has "|#" at or after index 17; for "#invite-register|ABC123|#",
     * indexOf gives 23, so the code is "ABC123".
     */
    private fun checkClipboard() {
        // Returns before launching any coroutine when there is no clip or it holds no items.
        val clipBoard = ClipboardHelper.primaryClip()?.takeIf { it.itemCount > 0 } ?: return
        lifecycleScope.launch {
            (0 until clipBoard.itemCount.coerceAtMost(3))
                .firstNotNullOfOrNull { index ->
                    clipBoard.getItemAt(index).takeIf {
                        !it.text.isNullOrEmpty()
                    }?.apply {
                        // Clip text is logged only when DebugConfig reports a debug build.
                        if (DebugConfig.getInstance().isDebug()) {
                            AppLogger.debug(TAG, "剪切板内容：${text}")
                        }
                    }
                        ?.takeIf { it.text.startsWith("#invite-register|") }
                        ?.takeIf { it.text.trim().indexOf("|#", 17) >= 0 }
                }
                ?.apply {
                    // The invite code sits between the "#invite-register|" prefix and the "|#" marker
                    // that follows it
                    UserServiceLocator.userService.bindPhone(
                        text.subSequence(17, text.indexOf("|#", 17)).toString(),
                        text.toString()
                    )
                }
        }
    }
}

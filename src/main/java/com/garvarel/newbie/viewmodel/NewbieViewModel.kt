/*
 * Runs the newbie onboarding flow: a conversation dialog, then a scratch dialog, then a welfare
 * dialog that shows the scratch reward. The scratch reward comes either from a rewarded video ad
 * or from a direct claim. Each network call goes through its own HttpRequest delegate and yields
 * null on failure or missing data, and callers treat null as a signal to stop. The dialogs are
 * wrapped as suspending calls that resume when dismissed, so startNewbie runs them strictly one
 * after another. A separate entry point claims the blessing welfare reward and shows its dialog.
 */
package com.garvarel.newbie.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.garvarel.common.R
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.hasNoNewWelfare
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.BlessingWelfareDialog
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.adSdkCore
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.newbie.bean.NewDialogueVo
import com.garvarel.newbie.dialog.NewbieConversationDialog
import com.garvarel.newbie.dialog.NewbieScratchDialog
import com.garvarel.newbie.dialog.NewbieWelfareDialog
import com.garvarel.newbie.http.HttpApiNewbie
import com.misano.lib.httpktx.request.HttpRequest
import config.GlobalConfigHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class NewbieViewModel(app: Application) : BaseAppViewModel(app) {

    private val api by lazy {
        HttpManager.instance.createApi(HttpApiNewbie::class.java)
    }

    private val conversationRequest: HttpRequest by newHttpRequests()
    /**
     * Yields null if the request fails or the response has no data.
     */
    private suspend fun loadConversationList(): List<NewDialogueVo>? {
        return conversationRequest.load(
            block = { api.loadConversationList() },
        ).getOrNull()?.data
    }

    private val scratchRequest: HttpRequest by newHttpRequests()
    private suspend fun receiveScratchReward(): CommonRewardVo? {
        return scratchRequest.load(
            block = { api.receiveNewbieScratchReward() },
        ).getOrNull()?.data
    }

    private val blessingWelfareRequest: HttpRequest by newHttpRequests()
    private suspend fun receiveBlessingWelfareReward(): CommonRewardVo? {
        return blessingWelfareRequest.load(block = { api.receiveBlessingWelfareReward() })
            .getOrNull()?.data
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel. If no reward comes back, no
     * dialog is shown. Otherwise the cache is updated before the dialog appears.
     */
    fun showBlessingWelfareDialog(context: Context) {
        viewModelScope.launch {
            val reward = receiveBlessingWelfareReward() ?: return@launch
            reward.updateCache()
            BlessingWelfareDialog(context).show()
        }
    }

    private suspend fun showConversationDialog(context: Context) {
        // If the list is null, no dialog is shown and this returns at once, so startNewbie goes
        // straight on to the scratch dialog.
        val conversationList = loadConversationList() ?: return
        // Suspends until the conversation dialog is closed
        suspendCancellableCoroutine<Unit> { continuation ->
            NewbieConversationDialog(context, conversationList)
                .registerDialogCallback(onDialogDismiss = { _ -> continuation.resume(Unit) })
                .show()
        }
    }

    private suspend fun showScratchDialog(activity: Activity): CommonRewardVo? {
        // The dialog's claim lambda sets this and the dismiss callback reads it. If the dialog
        // closes without a successful claim, the coroutine resumes with null.
        var scratchReward: CommonRewardVo? = null
        // Suspends until the scratch dialog is closed and yields the reward received meanwhile
        return suspendCancellableCoroutine { continuation ->
            NewbieScratchDialog(activity) {
                // Either earn the reward through a rewarded video ad or claim it directly
                if (GlobalConfigHolder.getInstance().needNewbieWelfareVideoAd()) {
                    // The lambda's Boolean result reports whether a reward was obtained, here a
                    // non-null result from the ad.
                    scratchReward = adSdkCore.watchVideoAd(
                        activity,
                        VideoAdTypeEnum.NEWBIE_WELFARE,
                        adKey = "rv009",
                        popupContent = getString(R.string.reward_video_ad_shown_popup_content_newbie),
                    )
                    scratchReward != null
                } else {
                    scratchReward = receiveScratchReward()
                    scratchReward != null
                }
            }.registerDialogCallback(onDialogDismiss = { _ -> continuation.resume(scratchReward) })
                .show()
        }
    }

    suspend fun startNewbie(activity: FragmentActivity) {
        // Returns at once unless hasNoNewWelfare holds for the current user info.
        if (!UserServiceLocator.userService.userInfo.hasNoNewWelfare) return
        showConversationDialog(activity)
        // A null reward ends the flow, which skips the welfare dialog, the cache update and
        // clearLocalUser.
        val scratchReward = showScratchDialog(activity) ?: return
        NewbieWelfareDialog(activity, scratchReward).show()
        scratchReward.updateCache()
        // Clearing the local user is the last step, reached only after a reward was shown and
        // cached.
        UserServiceLocator.userService.clearLocalUser()
    }
}

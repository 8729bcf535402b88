/*
 * Runs the reward-video flows that spend or donate gold coins, each driven by the shared ad SDK
 * core and followed by dialogs. The donate path chains DonateDialog, DonatingDialog and a video
 * launched in the activity's lifecycle scope, and the success dialog's callback can start another
 * donate video. The consume path suspends: it plays the video, then awaits a throw-success dialog
 * for each decreasing gold reward in list order before posting a daily-task refresh.
 */
package com.garvarel.common.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.EventBus
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.filterRewardsByType
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.DonateDialog
import com.garvarel.common.dialog.DonateSuccessDialog
import com.garvarel.common.dialog.DonatingDialog
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.interfaces.IRewardVideoAdManager
import com.garvarel.common.interfaces.getAdSdkCore
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConsumeMoneyImpl : IRewardVideoAdManager {

    /**
     * Confirming DonateDialog opens DonatingDialog, and only its dismissal starts the
     * donate video.
     */
    override fun showDonateDialog(activity: FragmentActivity) {
        DonateDialog(activity) {
            DonatingDialog(activity).registerDialogCallback(onDialogDismiss = {
                activity.watchVideoToDonate()
            }).show()
        }.show()
    }

    override suspend fun watchVideoToConsume(
        activity: FragmentActivity,
        adType: VideoAdTypeEnum,
        adKey: String,
        scene: String?,
    ): CommonRewardVo? {
        // Returns null when the SDK yields no reward, which skips the dialogs and the refresh
        // event.
        return getAdSdkCore().watchVideoAd(
            activity,
            adType = adType,
            adKey = adKey,
            scene = scene
        )?.apply {
            val list = filterRewardsByType(RewardTypeEnum.GOLD_COIN)
            // With no gold-coin rewards the reward is returned as is, and no daily-task refresh is
            // posted.
            if (list.isEmpty()) return this
            // Each decreasing gold reward is confirmed one after another
            list.forEach { reward ->
                if (reward.isDecreaseReward) {
                    showThrowSuccessDialog(activity, reward.rewardNum)
                }
            }
            // Posted only after every throw-success dialog has been dismissed.
            EventBus.post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
        }
    }

    // Suspends until the dialog is dismissed
    override suspend fun showThrowSuccessDialog(context: Context, rewardNum: Int) {
        // Only the dismiss callback resumes, so the caller waits until its coroutine is cancelled
        // if the dialog is never dismissed.
        suspendCancellableCoroutine<Unit> { continuation ->
            ThrowMoneySuccessDialog(context, rewardNum).registerDialogCallback(onDialogDismiss = {
                continuation.resume(Unit)
            }).show()
        }
    }

    /**
     * Launched in the activity's lifecycleScope, so the video and success dialog are cancelled if
     * the activity is destroyed.
     */
    private fun FragmentActivity.watchVideoToDonate() {
        lifecycleScope.launch {
            val reward = getAdSdkCore().watchVideoAd(
                this@watchVideoToDonate,
                adType = VideoAdTypeEnum.DONATE,
                adKey = "rv001",
            )
            // A null reward ends the flow with no success dialog and no refresh.
            reward ?: return@launch
            DonateSuccessDialog(
                this@watchVideoToDonate,
                reward.sumRewardNum(RewardTypeEnum.GOLD_COIN)
            ) {
                // The dialog's callback restarts this function, starting another donate video each
                // time it fires.
                this@watchVideoToDonate.watchVideoToDonate()
            }.show()
            EventBus.post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
        }
    }
}

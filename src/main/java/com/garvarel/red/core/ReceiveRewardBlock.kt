/*
 * Claims the reward for one info, then saves that info with the COMPLETE stage and may close the
 * video task dialog.
 */
package com.garvarel.red.core

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import weldezo.info.WeldeZoInfoRefresher
import weldezo.dialog.WeldeZoDialogFactory

/**
 * 领取奖励的协程流程。
 */
internal class ReceiveRewardBlock(
    private val info: WeldeZoInfo,
    private val dialogCreator: WeldeZoDialogFactory,
    private val dialog: IWeldeZoVideoTaskDialog
) {
    suspend operator fun invoke() {
        val api = WeldeZoSdk.getApi() ?: return
        val result = api.claimReward(info, WeldeZoSdk.currentRemark)
        // A missing API or a false claim result ends the call here with nothing saved, so the
        // stage moves to COMPLETE only after a successful claim.
        if (!result) return

        WeldeZoSdk.saveRedInfo(WeldeZoInfoRefresher.withStage(info, WeldeZoStage.COMPLETE))

        if (dialogCreator.allowsScene(info.sceneType)) {
            WeldeZoSdk.closeVideoTask(dialog)
        }
    }
}

package com.garvarel.common.interfaces

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.VideoAdTypeEnum

/** Reward videos that spend gold: donating, and watching to consume. */
interface IRewardVideoAdManager {
    /**
     * showRewardDialog calls this by default, so overriding this also changes the flow that the
     * game and withdraw tabs use.
     */
    fun showDonateDialog(activity: FragmentActivity)
    suspend fun watchVideoToConsume(activity: FragmentActivity, adType: VideoAdTypeEnum, adKey: String, scene: String? = null): CommonRewardVo?
    suspend fun showThrowSuccessDialog(context: Context, rewardNum: Int)
    /** The donate flow, as the game and withdraw tabs call it. */
    fun showRewardDialog(activity: FragmentActivity) = showDonateDialog(activity)
}

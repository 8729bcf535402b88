/*
 * Runs the steps for entering the home screen as a chain on the activity's lifecycle scope. Four
 * steps are added to a ChainExecutor in this order: sound preload, newbie guide, cat money
 * calculation and hookup of the no-operation ad. Every step receives the same FragmentActivity.
 * The two ViewModel steps reuse MainActivity's instances when the activity is a MainActivity, and
 * otherwise get them from a ViewModelProvider scoped to the activity. The lambda passed to execute
 * logs a completion message.
 */
package com.valrilix.hqtfn.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.game.viewmodel.GameViewModel
import com.garvarel.newbie.viewmodel.NewbieViewModel
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.activity.MainActivity
import com.valrilix.ttatc.util.NoOperationRewardVideoUtil
import com.misano.chain.Chain
import com.misano.chain.ChainExecutor
import kotlinx.coroutines.launch
import logging.Logger

class HomeChainCore {

    fun start(activity: FragmentActivity) {
        // Uses lifecycleScope, so the launched chain is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            val chainExecutor = ChainExecutor()
                .add(SoundInitStep())
                .add(NewbieStep())
                .add(CatChainStep())
                .add(NoOperationAdStep())
            chainExecutor.execute(activity) {
                Logger.log("进入首页的逻辑链完成！")
            }
        }
    }

    /**
     * 声音初始化
     */
    class SoundInitStep : Chain {
        override suspend fun execute(activity: FragmentActivity) {
            SoundPlayerUtil.preload(activity, R.raw.bg_earn_sound, R.raw.enter_random_sound)
        }

        override fun getName(): String {
            return "SoundInitChain"
        }

    }

    /**
     * 新手引导
     */
    class NewbieStep : Chain {

        override suspend fun execute(activity: FragmentActivity) {

            // Any FragmentActivity that is not a MainActivity gets its NewbieViewModel from a
            // provider scoped to that activity.
            val newbieViewModel = (activity as? MainActivity)?.newbieViewModel
                ?: ViewModelProvider(activity)[NewbieViewModel::class.java]
            newbieViewModel.startNewbie(activity)
        }

        override fun getName(): String {
            return "Newbie"
        }

    }

    /**
     * 猫计算逻辑链
     */
    class CatChainStep : Chain {
        override suspend fun execute(activity: FragmentActivity) {
            val gameViewModel = (activity as? MainActivity)?.gameViewModel
                ?: ViewModelProvider(activity)[GameViewModel::class.java]
            // Cat detail info is requested before money calculation starts, and both calls go to
            // the same GameViewModel.
            gameViewModel.loadCatDetailInfo()
            gameViewModel.startCalculateMoney()
        }

        override fun getName(): String {
            return "CatChain"
        }
    }

    /**
     * 自动广告
     */
    class NoOperationAdStep : Chain {
        override suspend fun execute(activity: FragmentActivity) {
            // Passes the activity to NoOperationRewardVideoUtil as its lifecycle owner.
            NoOperationRewardVideoUtil.attachToLifecycleOwner(activity)
        }

        override fun getName(): String {
            return "NoOperationAdChain"
        }
    }
}

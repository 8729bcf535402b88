/*
 * Runs the activity tab, where four donate bubbles and three boards (turntable, sign-in, poverty)
 * hand their clicks to the shared ActivityViewModel. initView attaches the balance view and the
 * bubbles to the view lifecycle and decides whether the poverty group shows. A bubble click passes
 * cooling and daily-limit checks, then launches in the view model's scope to get a reward by video
 * ad or by direct receive. On success it posts a daily-task refresh, flies the bubble toward the
 * cat image, shows a gold-coin dialog and checks login. The view model's isReceiving flag is held
 * across that coroutine so overlapping claims are ignored.
 */
package com.valrilix.hqtfn.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.base.BaseAppFragment
import com.garvarel.basic.base.EventBus
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.getWeldeZoCore
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.activity.TurntableActivity
import com.valrilix.hqtfn.databinding.FragmentActivityTabBinding
import com.valrilix.hqtfn.viewmodel.ActivityViewModel
import com.valrilix.hqtfn.widget.DonateBubbleView
import com.misano.lib.ktx.widget.setOnViewClickListener
import config.GlobalConfigHolder
import logging.Logger
import kotlinx.coroutines.launch

/**
 * 活动Tab
 * */
class ActivityTabFragment : BaseAppFragment<FragmentActivityTabBinding>() {

    private val viewModel by viewModels<ActivityViewModel>()

    // 气泡列表
    private val bubbleList by lazy {
        // Built lazily from binding on first read, so it must not be read before binding exists.
        listOf(
            binding.bubbleView1,
            binding.bubbleView2,
            binding.bubbleView3,
            binding.bubbleView4
        )
    }

    override fun initView(view: View) {
        // 用户余额
        binding.userBalance.attachToLifecycleOwner(viewLifecycleOwner)

        // 贫民赚钱
        binding.groupPoverty.visibility = if (AdxCore.isCompliant() || !AdxCore.isAttributed()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        bubbleList.forEach { it.attachLifecycleOwner(viewLifecycleOwner) }
    }

    override fun initListener() {

        // 点击气泡
        bubbleList.forEach { bubble ->
            bubble.setOnViewClickListener {
                onClickBubble(bubble)
            }
        }

        // 转盘
        binding.ivTurntableBoard.setOnViewClickListener {
            startActivity(Intent(requireActivity(), TurntableActivity::class.java))
        }

        binding.ivSignInBoard.setOnViewClickListener {
            viewModel.showSignInDialog(requireActivity())
        }
        binding.ivPovertyBoard.setOnViewClickListener {
            viewModel.showPovertyWeldeZoDialog(requireActivity())
        }
    }

    override fun initData() {
    }

    private fun onClickBubble(view: DonateBubbleView) {
        if (view.isCooling()) return
        val model = viewModel
        val activity = requireActivity()
        // The limit check comes first, so a limited user gets the toast even while a claim is in
        // flight.
        if (model.isDailyLimited()) {
            // 今日领取已达上限
            Logger.show(activity.getString(R.string.toast_receive_num_limited))
        } else if (!model.isReceiving) {
            model.viewModelScope.launch {
                model.isReceiving = true
                // 按配置的百分比概率改为看视频捐赠
                val response: CommonRewardVo? =
                    if (Math.random() < GlobalConfigHolder.getInstance().getVideoDonatePercent() / 100.0) {
                        with(model) { activity.watchVideoAdToDonate() }
                    } else {
                        model.receive()
                    }
                // Null means no reward: clear the flag so the bubble can be tapped again and skip
                // the refresh, animation and dialog.
                if (response == null) {
                    model.isReceiving = false
                    return@launch
                }
                EventBus.post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
                binding.ivCat.let {
                    view.startReceiveFlyAnim(it)
                }
                getWeldeZoCore().showThrowSuccessDialog(
                    activity,
                    response.sumRewardNum(RewardTypeEnum.GOLD_COIN)
                )
                UserServiceLocator.getUserService().checkLogin()
                // Cleared only after the dialog and login check, so bubble taps during that time
                // are ignored.
                model.isReceiving = false
            }
        }
    }

}

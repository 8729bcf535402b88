/*
 * Shows a pull-to-refresh list of withdrawal options and reloads their config from
 * WithdrawViewModel on first load, on swipe, and once a countdown to the next day runs out. The
 * list is fed by collecting the view model's account-info flow, and each non-null emission
 * replaces the adapter's data with its withdrawTapVos. Tapping an item's operation image goes
 * through the adapter's callback holder, which hands the bound item to the view model to start a
 * withdrawal. The rule and donate icons open dialogs through the view model and getWeldeZoCore().
 */
package com.garvarel.withdraw.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppFragment
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.basic.util.TimeUtils
import com.garvarel.common.interfaces.getWeldeZoCore
import com.garvarel.withdraw.R
import com.garvarel.withdraw.bean.WithdrawConfigVo
import com.garvarel.withdraw.databinding.FragmentWithdrawTabBinding
import com.garvarel.withdraw.databinding.ItemWithdrawConfigBinding
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.misano.lib.flow.tickerFlow
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder
import com.misano.library.utils.AppLogger
import config.DebugConfig
import logging.Logger.showDebug
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.garvarel.basic.R as BasicR

class WithdrawTabFragment : BaseAppFragment<FragmentWithdrawTabBinding>() {
    private val viewModel: WithdrawViewModel by viewModels()

    /**
     * Lazy, so one adapter exists per fragment instance, shared by initView and the view holders'
     * click forwarding.
     */
    private val adapter: WithdrawAdapter by lazy { WithdrawAdapter() }

    override fun initListener() {
        binding.apply {
            ivRule.setOnViewClickListener {
                viewModel.showWithdrawRuleDialog(requireActivity())
            }
            ivDonate.setOnViewClickListener {
                getWeldeZoCore().showRewardDialog(requireActivity())
            }
            srlRefresh.setOnRefreshListener {
                viewModel.loadWithdrawConfig()
            }
        }
    }

    override fun initView(view: View) {
        binding.userBalance.attachToLifecycleOwner(viewLifecycleOwner)
        binding.rvContent.adapter = adapter
    }

    override fun initData() {
        viewModel.loadWithdrawConfig()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAccountInfoFlow().collect {
                // Null emissions are skipped entirely, so the refresh indicator keeps running
                // until a non-null account info arrives.
                if (it == null) {
                    return@collect
                }
                binding.srlRefresh.finishRefresh()
                adapter.dataHolder.setDataList(it.withdrawTapVos)
            }
        }
        // Runs before a new countdown is started and its job stored in crossDayUpdateJob at the
        // end of this method.
        cancelCrossDayUpdate()
        val owner = viewLifecycleOwner
        // The same millisecond value drives both the debug message and the ticker, so the logged
        // time matches the countdown.
        val crossDayTime = TimeUtils.crossDayMillis()
        val tag = owner.javaClass.simpleName
        // Debug builds only: the time left is formatted with common_timer_format_long from the
        // three parts that toTriple returns.
        if (DebugConfig.getInstance().isDebug()) {
            val format = TimeUtils.toTriple(crossDayTime)
            val message = "updateConfigWhenCrossDay()>>>" + ResourceFormatter.format(
                BasicR.string.common_timer_format_long, format.first, format.second, format.third
            ) + "\u540e\u6267\u884c\u66f4\u65b0\u914d\u7f6e\u903b\u8f91"
            showDebug(message)
            AppLogger.d(tag, message)
        }
        val flow = tickerFlow(crossDayTime)
        // Launched in the view lifecycle scope, so the countdown stops when the fragment's view is
        // destroyed. The job is also kept in crossDayUpdateJob below.
        val updateJob = owner.lifecycleScope.launch {
            flow.collect {
                // Less than a second left means the day has just rolled over
                if (it < 1000L) {
                    owner.lifecycleScope.launch {
                        val updateTag = owner.javaClass.simpleName
                        if (DebugConfig.getInstance().isDebug()) {
                            showDebug("updateConfigWhenCrossDay()>>>\u6267\u884c\u66f4\u65b0\u914d\u7f6e\u903b\u8f91")
                            AppLogger.i(updateTag, "updateConfigWhenCrossDay()>>>\u6267\u884c\u66f4\u65b0\u914d\u7f6e\u903b\u8f91")
                        }
                        // Same reload as a swipe refresh, so new items arrive through the
                        // account-info collector above.
                        viewModel.loadWithdrawConfig()
                    }
                }
            }
        }
        crossDayUpdateJob = updateJob
    }

    inner class WithdrawAdapter : BaseRecyclerAdapter<WithdrawConfigVo>() {
        init {
            // Item clicks from ConfigViewHolder land here; view and index are passed along but
            // only the item is used.
            callbackHolder.setOnItemClickCallback { view, vo: WithdrawConfigVo?, index ->
                launchWithdrawForConfig(view, vo, index)
            }
        }

        override fun onCreateVHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<WithdrawConfigVo> {
            return ConfigViewHolder(parent)
        }

        private fun launchWithdrawForConfig(view: View, vo: WithdrawConfigVo?, index: Int) {
            viewModel.launchWithdraw(requireActivity(), vo!!)
        }
    }


    /**
     * Inner, so onBindData can call the fragment's getString and reach its adapter field.
     */
    inner class ConfigViewHolder(parent: ViewGroup) :
        BaseAppViewHolder<WithdrawConfigVo, ItemWithdrawConfigBinding>(
            parent,
            R.layout.item_withdraw_config
        ) {

        override fun onBindData(item: WithdrawConfigVo, position: Int) {
            binding.apply {
                tvAmount.text = item.withdrawAmountDisplay
                tvConfigName.text = item.withdrawName
                tvConfigLabel.text = item.withdrawLabel
                // INVISIBLE rather than GONE keeps the label's space, so a row with a null or
                // empty label keeps the same layout as one with a label.
                tvConfigLabel.visibility= if (item.withdrawLabel.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                tvMoneyDisplay.text = item.showRequireGoldNum.toString()
                // Limited items get the limited text at 14 and saturation 0, while other items get
                // the normal text at 20 and saturation 1. Both branches set all three values
                // because holders are reused across rows.
                if (item.isLimited) {
                    tvConfigOperation.text = getString(R.string.withdraw_config_operation_limited)
                    tvConfigOperation.textSize = 14f
                    ivConfigOperation.setSaturation(0f)
                } else {
                    tvConfigOperation.text = getString(R.string.withdraw_config_operation)
                    tvConfigOperation.textSize = 20f
                    ivConfigOperation.setSaturation(1f)
                }
                // Sends the position captured at bind time to the adapter's callback holder, which
                // leads to launchWithdrawForConfig through the callback set in WithdrawAdapter's
                // init.
                ivConfigOperation.setOnViewClickListener {
                    adapter.callbackHolder.notifyItemClick(it, position)
                }
            }
        }
    }
}

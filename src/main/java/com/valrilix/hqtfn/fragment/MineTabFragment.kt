/*
 * Shows the user's profile, gold balance and daily task list on one tab, and sends taps to
 * settings, withdrawal, feedback and withdrawal records. Two flows drive the screen. The view
 * model's task list fills the adapter, and the user service's user info fills the header. Each
 * collector stops the pull-to-refresh spinner when it emits, so a refresh ends on whichever source
 * answers first. Both collectors run in the view lifecycle scope, so updates stop when the view is
 * destroyed.
 */
package com.valrilix.hqtfn.fragment

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppFragment
import com.garvarel.common.bean.isWechatBound
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.getWxAuthConfirm
import com.garvarel.common.interfaces.isSignedIn
import com.garvarel.common.ktx.loadHeadAvatar
import com.garvarel.common.util.AppRouter
import com.garvarel.task.adapter.DailyTaskAdapter
import com.garvarel.task.viewmodel.DailyTaskViewModel
import com.garvarel.withdraw.activity.WithdrawRecordActivity
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.FragmentMineTabBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.launch
import toast.showToast

class MineTabFragment : BaseAppFragment<FragmentMineTabBinding>() {

    private val viewModel by viewModels<DailyTaskViewModel>()

    /**
     * Built lazily on its first use in initView; each callback passes the tapped entry and the
     * host activity to the view model.
     */
    private val adapter: DailyTaskAdapter by lazy {
        DailyTaskAdapter(onClickDoTask = { viewModel.doDailyTask(requireActivity(), it) },
            onClickReceive = { viewModel.receiveDailyTaskReward(requireActivity(), it) })
    }

    override fun initData() {
        // Starts the load; its result reaches the screen only through the taskListFlow collector
        // below, which replaces the adapter's whole list on each emission.
        viewModel.loadDailyTaskList()
        val taskListFlow = viewModel.taskListFlow
        viewLifecycleOwner.lifecycleScope.launch {
            taskListFlow.collect {
                binding.srlRefresh.finishRefresh()
                adapter.dataHolder.setDataList(it)
            }
        }
    }

    override fun initListener() {
        val userInfoFlow = UserServiceLocator.getUserService().observeUserInfo()
        viewLifecycleOwner.lifecycleScope.launch {
            userInfoFlow.collect {
                binding.srlRefresh.finishRefresh()
                binding.ivHeadAvatar.loadHeadAvatar(it.headAvatar)
                binding.tvNickname.text = it.nickname
                binding.tvAccountCode.text = getString(R.string.user_info_account_code, it.accountCode)
                binding.tvBalanceNum.text = it.gold.toString()
                // The bind-WeChat prompt is visible only while the account is not WeChat-bound.
                binding.groupBindWx.isVisible = !it.isWechatBound
            }
        }

        binding.ivSetting.setOnViewClickListener {
            AppRouter.openSetting()
        }

        binding.ivHeadAvatarBoard.setOnViewClickListener {
            // Reads the cached user info at tap time rather than the flow, so a tap does nothing
            // once the account is bound.
            val isBindWX = UserServiceLocator.getUserService().userInfo.isWechatBound
            if (!isBindWX) {
                lifecycleScope.launch {
                    // Waits for the login screen's result; after a successful sign-in, the
                    // refreshed user info reaches the header through the collector above.
                    val authResult = getWxAuthConfirm().launchLoginFromFragment(fragment).isSignedIn()
                    if (authResult) {
                        UserServiceLocator.getUserService().requestUserInfo()
                    }
                }
            }
        }

        binding.tvWithdraw.setOnViewClickListener {
            AppRouter.openMainTab(NavigationTabEnum.WITHDRAW)
        }

        binding.tvFunctionFeedback.setOnViewClickListener {
            AppRouter.openFeedback()
        }

        binding.tvFunctionWithdrawRecord.setOnViewClickListener {
            startActivity(Intent(requireActivity(), WithdrawRecordActivity::class.java))
        }

        binding.tvFunctionAboutUs.setOnViewClickListener {
            AppRouter.openSetting()
        }

        binding.tvFunctionVersionUpgrade.setOnViewClickListener {
            // Only shows a toast from the shared string resource; no version check is made.
            getString(com.garvarel.basic.R.string.tool_soon_expect).showToast()
        }

        binding.srlRefresh.setOnRefreshListener {
            // Both requests run in one coroutine in this order, and each collector stops the
            // spinner when its data arrives.
            lifecycleScope.launch {
                UserServiceLocator.getUserService().requestUserInfo()
                viewModel.loadDailyTaskList()
            }
        }
    }

    override fun initView(view: View) {
        // Assigning the adapter here is what first creates it through the lazy delegate.
        binding.rvDailyTask.adapter = adapter
    }


}

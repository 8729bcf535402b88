/*
 * Lists the user's withdraw records in a paged RecyclerView with pull-to-refresh and load-more.
 * The view model's paging object feeds the adapter, and the swipe layout asks the view model to
 * refresh or load the next page. A coroutine watches the paging load state and ends the matching
 * refresh or load-more animation once loading stops.
 */
package com.garvarel.withdraw.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.common.R
import com.garvarel.withdraw.R as WithdrawR
import com.garvarel.withdraw.bean.WithdrawRecordVo
import com.garvarel.withdraw.databinding.ActivityWithdrawRecordBinding
import com.garvarel.withdraw.databinding.ItemWithdrawRecordBinding
import com.garvarel.withdraw.databinding.LayoutWithdrawRecordEmptyBinding
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.misano.library.adapter.BaseRecyclerAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawRecordActivity : BaseAppActivity<ActivityWithdrawRecordBinding>() {

    private val viewModel by viewModels<WithdrawViewModel>()

    private val adapter by lazy { WithdrawRecordAdapter() }

    override fun initData() {
        // Requests the first page straight away, without waiting for a pull gesture.
        viewModel.refreshRecordList()
    }

    override fun initView() {
        binding.rvContent.adapter = adapter
        // Links the view model's paging object to the same adapter the RecyclerView was just
        // given.
        viewModel.getRecordPaging().bindAdapter(adapter)
    }

    override fun initListener() {
        with(binding.srlRefresh) {
            setOnRefreshListener {
                viewModel.refreshRecordList()
            }
            setOnLoadMoreListener {
                viewModel.loadRecordList()
            }
        }
        with(viewModel) {
            getRecordPaging().run {
                // Collection runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    loadStateFlow().collect {
                        // Only states that are not loading end an animation, so the spinner is not
                        // stopped as soon as a request starts.
                        if (!it.isLoading()) {
                            // page 1 means a refresh, anything else a load-more
                            if (currentPage() == 1) {
                                binding.srlRefresh.finishRefresh()
                            } else {
                                binding.srlRefresh.finishLoadMore()
                            }
                        }
                    }
                }
            }
        }
    }

    override val isStatusBarTextDark = true

    inner class WithdrawRecordAdapter : BaseRecyclerAdapter<WithdrawRecordVo>() {

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The RecyclerView is passed only for layout params, with attachToRoot false, so the
            // inflater does not add the empty view to the list itself.
            setEmptyViewHolder(
                LayoutWithdrawRecordEmptyBinding.inflate(
                    LayoutInflater.from(context),
                    recyclerView,
                    false
                ).root
            )
        }

        override fun onCreateVHolder(parent: ViewGroup, i: Int) = ViewHolder(parent)
    }

    inner class ViewHolder(parent: ViewGroup) :
        BaseAppViewHolder<WithdrawRecordVo, ItemWithdrawRecordBinding>(parent, WithdrawR.layout.item_withdraw_record) {

        override fun onBindData(item: WithdrawRecordVo, i: Int) {
            binding.run {
                tvTitle.text = item.withdrawName
                tvTime.text = item.createTime
                // Shows the display string the record already carries, placed in the shared
                // amount-with-unit format.
                tvAmount.text = getString(R.string.amount_with_unit, item.amountDisplay)
            }
        }
    }
}

/*
 * Shows a dialog that lists the sign-in days from the given SignInVo, with the total invest number
 * shown in its header. initView attaches the adapter, and initData loads config.signList into it.
 * Each row's label and enabled state come from that day's isAvailable and config.todayNum. Tapping
 * a claimable day runs videoAdAction, and the dialog closes only when that call returns true.
 */
package com.garvarel.sign.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.sign.R
import com.garvarel.sign.bean.SignDayVo
import com.garvarel.sign.bean.SignInVo
import com.garvarel.sign.databinding.DialogSignInBinding
import com.garvarel.sign.databinding.ItemSignInBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder

import ktx.toInt

import kotlinx.coroutines.launch

class SignInDialog(
    context: Context,
    private val config: SignInVo,
    private val videoAdAction: suspend () -> Boolean,
) : BaseAppDialog<DialogSignInBinding>(context) {

    /**
     * Lazy, so initView and initData share the one instance whichever of them touches it first.
     */
    private val adapter: Adapter by lazy { Adapter() }

    override fun initData() {
        binding.tvTotalAmount.text = config.totalInvestNum.toString()
        adapter.dataHolder.setDataList(config.signList)
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
    }

    override fun initView() {
        binding.rvContent.adapter = adapter
    }

    inner class ViewHolder(parent: ViewGroup) :
        BaseAppViewHolder<SignDayVo, ItemSignInBinding>(parent, R.layout.item_sign_in) {
        override fun onBindData(item: SignDayVo, position: Int) {
            with(binding) {
                tvMoneyNum.text = item.deductGold.toString()
                tvTitle.text = getString(R.string.sign_in_item_title, item.deductGold)
                pbProgress.progress = (!item.isAvailable).toInt()
                // Future unclaimed days are also enabled here even though they read "coming";
                // onItemClick filters those taps.
                tvOperation.isEnabled = item.isAvailable
                // For example, with todayNum 3, day 4 reads coming, an unclaimed day 3 (or
                // earlier) reads sign, and a claimed day reads done.
                tvOperation.text = if (item.signDayNum > config.todayNum) {
                    getString(R.string.sign_in_item_operation_coming)
                } else if (item.isAvailable) {
                    getString(R.string.sign_in_item_operation_sign)
                } else {
                    getString(R.string.sign_in_item_operation_done)
                }
            }
        }
    }

    inner class Adapter : BaseRecyclerAdapter<SignDayVo>() {
        init {
            callbackHolder.addItemClickCallback { view, vo, i ->
                onItemClick(view, vo, i)
            }
        }

        fun onItemClick(view: View, vo: SignDayVo, i: Int) {
            // Days after todayNum are skipped even though their button is enabled.
            if (vo.signDayNum > config.todayNum) return
            if (!vo.isAvailable) return
            // Runs in the dialog's lifecycleScope. If videoAdAction returns false, the dialog
            // stays open so the user can try again.
            lifecycleScope.launch {
                if (videoAdAction.invoke()) {
                    dismiss()
                }
            }
        }

        override fun onCreateVHolder(parent: ViewGroup, i: Int): BaseRecyclerViewHolder<SignDayVo> =
            ViewHolder(parent)
    }
}

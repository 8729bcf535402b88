/*
 * Shows the newbie welfare reward as its gold-coin total, with close and action buttons that both
 * simply dismiss the dialog.
 */
package com.garvarel.newbie.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.newbie.databinding.DialogNewbieWelfareBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

/**
 * 新手福利
 */
class NewbieWelfareDialog(context: Context, private val reward: CommonRewardVo) : BaseAppDialog<DialogNewbieWelfareBinding>(context) {

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Only GOLD_COIN entries count toward the shown number.
        val num = reward.sumRewardNum(RewardTypeEnum.GOLD_COIN)
        binding.tvMoneyNum.text = num.toString()
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
        // The action button does nothing beyond closing, just like ivClose.
        binding.ivOperation.setOnViewClickListener {
            dismiss()
        }
    }
}

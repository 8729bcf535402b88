/*
 * Dialog showing a welfare message built from the reward value in GlobalConfigHolder, with that
 * value's integer text colored. Either image button closes it.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.graphics.Color
import config.GlobalConfigHolder
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.R
import com.garvarel.common.databinding.DialogBlessingWelfareBinding
import com.misano.lib.ktx.widget.viewClick
import textspan.color

/**
 * 赐福公益弹窗
 */
class BlessingWelfareDialog(
    context: Context
) : BaseAppDialog<DialogBlessingWelfareBinding>(context) {

    override fun initView() {

    }

    override fun initData() {
        // The raw value fills the string resource, while the color span targets its integer form,
        // so a value of 5.0 marks the text 5.
        binding.tvContent.text = getString(
            R.string.blessing_welfare_content,
            GlobalConfigHolder.config.reward.second
        ).color(
            GlobalConfigHolder.config.reward.second.toInt().toString(),
            color = Color.parseColor("#FFC016"),
        )
    }

    override fun initListener() {
        binding.apply {
            ivClose.viewClick {
                dismiss()
            }
            ivOperation.viewClick {
                dismiss()
            }
        }
    }

}

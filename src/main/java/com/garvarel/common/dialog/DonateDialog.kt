/*
 * Shows a simple dialog whose close icon only dismisses it, while the operation button runs the
 * caller's videoAction first.
 */
package com.garvarel.common.dialog

import android.content.Context
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.databinding.DialogDonateBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

/**
 * 打赏弹窗
 */
class DonateDialog(
    context: Context,
    private val videoAction: () -> Unit,
) : BaseAppDialog<DialogDonateBinding>(context) {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }

        // videoAction runs before dismiss, so it starts while the dialog is still showing.
        binding.ivOperation.setOnViewClickListener {
            videoAction.invoke()
            dismiss()
        }
    }
}

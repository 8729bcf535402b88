/*
 * Shows a donation result dialog with the donateNum number shown with its sign flipped. The close
 * icon only dismisses, while the operation icon runs the caller's videoAction and then dismisses.
 */
package com.garvarel.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.databinding.DialogDonateSuccessBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

/**
 * 捐助成功对话框
 */
class DonateSuccessDialog(
    context: Context,
    private val donateNum: Int,
    private val videoAction: () -> Unit,
) : BaseAppDialog<DialogDonateSuccessBinding>(context) {

    override fun initView() {
    }

    /**
     * The value is multiplied by -1 before display, so a donateNum of -50 shows "50" and 20 shows
     * "-20".
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 数值取反后显示
        binding.tvDonateNum.text = (donateNum * -1).toString()
    }

    override fun initListener() {
        binding.apply {
            ivClose.setOnViewClickListener {
                dismiss()
            }

            // videoAction runs before dismiss, so the callback fires while this dialog is still
            // showing.
            ivOperation.setOnViewClickListener {
                videoAction.invoke()
                dismiss()
            }
        }
    }
}

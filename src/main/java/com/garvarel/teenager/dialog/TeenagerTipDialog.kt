/*
 * Shows a dialog that cannot be cancelled by outside touch or back, with text that includes the
 * app name. The close icon only dismisses it, while the operation icon runs the caller's action
 * and then dismisses.
 */
package com.garvarel.teenager.dialog

import android.content.Context
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.teenager.R
import com.garvarel.teenager.databinding.DialogTeenagerTipBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

class TeenagerTipDialog(context: Context, private val action: () -> Unit) :
    BaseAppDialog<DialogTeenagerTipBinding>(context, dialogCancelable = false) {

    override val dialogWidthPercent = 0.8693333f

    override fun initData() {
        binding.tvContent.text = getString(R.string.teenager_tip_content, getString(R.string.app_name))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            // The action runs before dismiss, so it executes while the dialog is still showing.
            action()
            dismiss()
        }
    }
}

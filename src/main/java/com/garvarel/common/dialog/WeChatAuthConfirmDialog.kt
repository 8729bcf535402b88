/*
 * Shows a dialog that runs the caller's authorization callback only after the user has ticked the
 * agreement selector. initView makes the protocol text respond to link taps and styles the
 * user-agreement and privacy-agreement names inside it. initListener wires the close button, the
 * selector toggle and the operation button. If the selector is unticked, the operation button
 * shows a toast and stops; otherwise it hands the dialog itself to authBlock.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.R
import com.garvarel.common.databinding.DialogWeChatAuthConfirmBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.toggleSelected
import span.ColorSpan
import spannable.setSpan
import toast.showToast

/**
 * 微信授权弹窗
 */
class WeChatAuthConfirmDialog(context: Context, private val authBlock: (WeChatAuthConfirmDialog) -> Unit) : BaseAppDialog<DialogWeChatAuthConfirmBinding>(context) {

    /**
     * The close button is the only view handed to the base dialog's delayed-visibility list.
     */
    override val delayVisibleViewList: List<View> get() = listOf(binding.ivClose)

    override fun initView() {
        // Clickable spans in a TextView react to taps only with LinkMovementMethod set; without it
        // they would display but do nothing.
        binding.tvAuthProtocol.movementMethod = LinkMovementMethod.getInstance()
        initUserAgreementSpan()
        // Each init call reads the current text and writes it back, so this second span is added
        // on top of the first.
        initPrivacyAgreementSpan()
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener { dismiss() }
        binding.ivAuthSelector.setOnViewClickListener { it.toggleSelected() }
        binding.ivAuthOperation.setOnViewClickListener {
            // The selector's selected state, flipped by toggleSelected, is the only gate on
            // authorization.
            if (!binding.ivAuthSelector.isSelected) {
                getString(R.string.wechat_auth_protocol_read_first).showToast()
                return@setOnViewClickListener
            }
            // Passes the dialog itself, so the callback can dismiss it once authorization
            // finishes.
            authBlock.invoke(this)
        }
    }


    override fun initData() {

    }

    /**
     * 用户协议文本
     */
    private fun initUserAgreementSpan() {
        val userAgreementSpan = ColorSpan(getString(R.string.protocol_user_agreement), Color.parseColor("#FF7200"))
        // Marks the localized agreement name within the existing protocol text and keeps the
        // result for reassignment.
        val text = binding.tvAuthProtocol.text.setSpan(userAgreementSpan, getString(R.string.launcher_protocol_user_agreement_name))
        binding.tvAuthProtocol.text = text
    }

    /**
     * 隐私协议文本
     */
    private fun initPrivacyAgreementSpan() {
        val privacyAgreementSpan = ColorSpan(getString(R.string.protocol_privacy_agreement), Color.parseColor("#FF7200"))
        val text = binding.tvAuthProtocol.text.setSpan(privacyAgreementSpan, getString(R.string.launcher_protocol_privacy_agreement_name))
        binding.tvAuthProtocol.text = text
    }

}

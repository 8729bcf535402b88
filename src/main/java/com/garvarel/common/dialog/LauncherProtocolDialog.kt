/*
 * Shows a non-cancelable consent dialog for the user and privacy agreements. initView turns two
 * named phrases in the content text into clickable spans, each carrying its agreement's address
 * string. A click on either span also records through AdxCore that the protocol was clicked.
 * Confirming runs the optional confirmCallback and then dismisses. Cancelling opens a
 * CommonTipDialog whose cancel action exits the app.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import clickspan.ClickableTextSpan
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.R
import com.garvarel.common.databinding.DialogLauncherProtocolBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.ActivityUtils
import textspan.setSubTextSpan

class LauncherProtocolDialog(
    private val context: Context,
    private val confirmCallback: (() -> Unit)? = null,
) : BaseAppDialog<DialogLauncherProtocolBinding>(context, dialogCancelable = false) {

    override val dialogWidthPercent: Float
        get() = 0.928f

    override val delayVisibleViewList: List<View>
        get() = listOf()

    override fun initView() {
        // LinkMovementMethod lets the TextView pass touches on to its clickable spans; without it
        // the agreement phrases would not react to taps.
        binding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()

        // Each init call reads the current text and writes the spanned result back, so the privacy
        // call starts from text that already carries the user agreement span.
        initUserAgreementSpan()
        initPrivacyAgreementSpan()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.apply {
            // 同意条款
            ivOperationConfirm.setOnViewClickListener {
                // 通知
                confirmCallback?.invoke()
                dismiss()
            }

            // 退出应用
            ivOperationCancel.setOnViewClickListener {
                // Only the tip dialog's cancel action gets a callback, which exits the app. This
                // dialog is not dismissed here, so choosing the other option leaves the consent
                // dialog still showing.
                CommonTipDialog(
                    context = context,
                    content = getString(R.string.launcher_protocol_warning_content),
                    confirmText = getString(R.string.launcher_protocol_warning_think),
                    cancelText = getString(R.string.launcher_protocol_warning_exit),
                    cancelCallback = { ActivityUtils.getInstance().exitApp() }
                ).show()
            }
        }
    }

    // region 相关链接

    // 用户协议点击span
    private fun initUserAgreementSpan() {
        // agreementUrl holds the agreement page's address, and it becomes the span's argument.
        val agreementUrl = getString(R.string.protocol_user_agreement)
        // The span is built with the agreement address and attached to the substring named by the
        // user agreement name resource.
        val titleSpan = LauncherProtocolDialog.UserAgreementSpan(agreementUrl)
        val agreeCombinedSpan = binding.tvDialogContent.text.setSubTextSpan(
            subSpan = titleSpan,
            subText = getString(R.string.launcher_protocol_user_agreement_name)
        )
        binding.tvDialogContent.text = agreeCombinedSpan
    }

    // 隐私协议点击span
    private fun initPrivacyAgreementSpan() {
        val agreementUrl = getString(R.string.protocol_privacy_agreement)
        // The steps match the user agreement span, but use the privacy address and the privacy
        // agreement name.
        val titleSpan = LauncherProtocolDialog.PrivacyAgreementSpan(agreementUrl)
        val agreeCombinedSpan = binding.tvDialogContent.text.setSubTextSpan(
            subSpan = titleSpan,
            subText = getString(R.string.launcher_protocol_privacy_agreement_name)
        )
        binding.tvDialogContent.text = agreeCombinedSpan
    }

    // 用户协议
    class UserAgreementSpan(agreementUrl: String) : ClickableTextSpan(agreementUrl) {
        /**
         * super.onClick runs the base span's handling first, then the clicked flag is set to true;
         * the privacy span does the same.
         */
        override fun onClick(widget: View) {
            super.onClick(widget)
            // 协议点击
            AdxCore.setClickLauncherProtocol(true)
        }
    }

    // 隐私协议
    class PrivacyAgreementSpan(agreementUrl: String) : ClickableTextSpan(agreementUrl) {
        override fun onClick(widget: View) {
            super.onClick(widget)
            // 协议点击
            AdxCore.setClickLauncherProtocol(true)
        }

    }

    // endregion 相关链接
}

/*
 * Builds a reusable prompt dialog whose title, content, button texts, confirm icon and visibility
 * all come from constructor arguments and are applied in initData. The cancel and confirm buttons
 * each run their callback and then dismiss. The close icon runs closeCallback if one was given and
 * otherwise falls back to cancelCallback. Because hideClose defaults to hideCancel, hiding the
 * cancel group also hides the close icon unless told otherwise.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import com.garvarel.basic.R
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.databinding.DialogCommonTipBinding
import com.misano.lib.ktx.widget.setCompoundDrawablesRelativeByResId
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim

/**
 * 一个通用的提示弹窗
 * [context] 上下文
 * [title] 标题文案
 * [content] 提示内容
 * [cancelText] 取消文案
 * [confirmText] 确定文案
 * [hideCancel] 是否隐藏取消按钮
 * [hideClose] 是否隐藏关闭按钮
 * [confirmDrawableStart] 确定按钮起始位置的图标
 * [cancelable] 弹窗是否可取消
 * [tag] 弹窗的标记
 * [closeCallback] 点击关闭按钮的回调
 * [cancelCallback] 取消按钮或者关闭按钮的回调
 * [confirmCallback] 确定按钮的回调
 */
class CommonTipDialog(
    context: Context,
    private val title: String = context.getString(R.string.common_tip),
    private val content: CharSequence,
    private val cancelText: String = context.getString(R.string.common_cancel),
    private val confirmText: String = context.getString(R.string.common_confirm),
    private val hideCancel: Boolean = false,
    private val hideClose: Boolean = hideCancel,
    @DrawableRes private val confirmDrawableStart: Int = 0,
    cancelable: Boolean = true,
    tag: String? = null,
    private val closeCallback: (() -> Unit)? = null,
    private val cancelCallback: () -> Unit = {},
    private val confirmCallback: () -> Unit = {}
) : BaseAppDialog<DialogCommonTipBinding>(context, adKey = tag, dialogCancelable = cancelable) {
    override fun initData() {
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvOperationCancel.text = cancelText
            tvOperationConfirm.text = confirmText
            tvOperationConfirm.setCompoundDrawablesRelativeByResId(start = confirmDrawableStart)
            ivClose.visibility = if (hideClose) View.GONE else View.VISIBLE
            // GONE removes the cancel group from the layout, so it takes no space.
            groupCancelOperation.visibility = if (hideCancel) View.GONE else View.VISIBLE
        }
    }

    override fun initListener() {
        binding.ivOperationCancel.setOnViewClickListener {
            cancelCallback()
            dismiss()
        }
        binding.ivClose.setOnViewClickListener {
            // Leaving closeCallback null makes closing behave like cancelling.
            if (closeCallback == null) {
                cancelCallback()
            } else {
                closeCallback()
            }
            dismiss()
        }
        binding.ivOperationConfirm.setOnViewClickListener {
            confirmCallback()
            dismiss()
        }
    }

    override fun initView() {
        // This lets long content scroll inside the text view when its height is limited.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Posting delays the rotation until the view has been laid out. The rotation runs from 0
        // to 360 degrees over 3000 ms with repeatCount -1.
        binding.ivLight.post {
            binding.ivLight.startRotateAnim(0f, 360f, duration = 3000, repeatCount = -1)
        }
    }
}

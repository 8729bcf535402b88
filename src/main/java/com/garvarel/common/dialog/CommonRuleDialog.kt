/*
 * Rule dialog showing a title, defaulting to the common_activity_rule string, and HTML content
 * rendered in compact mode in a scrollable text view. The close icon is listed for delayed
 * visibility, and both the close and operation buttons dismiss the dialog.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.garvarel.basic.R
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.databinding.DialogCommonRuleBinding
import com.misano.lib.ktx.widget.viewClick

/**
 * 通用活动规则弹窗
 */
class CommonRuleDialog(
    context: Context,
    private val title: String = context.getString(R.string.common_activity_rule),
    private val content: String
) : BaseAppDialog<DialogCommonRuleBinding>(context) {

    /**
     * The getter builds a new list on each read and needs the binding to exist.
     */
    override val delayVisibleViewList: List<View>
        get() = listOf(binding.ivClose)

    override fun initView() {

    }

    override fun initData() {
        binding.apply {
            tvTitle.text = title
            tvContent.text = HtmlCompat.fromHtml(
                content,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
            // Lets the text scroll when the content is taller than the view.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    override fun initListener() {
        binding.apply {
            // 关闭弹窗
            ivClose.viewClick {
                dismiss()
            }
            ivOperation.viewClick {
                // 操作按钮
                dismiss()
            }
        }
    }
}

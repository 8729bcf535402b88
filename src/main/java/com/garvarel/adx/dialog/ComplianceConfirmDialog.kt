/*
 * A modal confirmation dialog that stretches to the full width of the screen and holds two
 * caller-supplied actions. The confirm button runs positiveAction and the cancel button runs
 * negativeAction. Each action runs before the dialog dismisses itself, so it runs while the dialog
 * is still showing.
 */
package com.garvarel.adx.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import com.garvarel.adx.R
import com.garvarel.adx.databinding.DialogComplianceConfirmBinding

internal class ComplianceConfirmDialog : ComponentDialog {

    private val binding by lazy {
        DialogComplianceConfirmBinding.inflate(layoutInflater)
    }

    //  构造函数，传入回调
    private val positiveAction: () -> Unit
    private val negativeAction: () -> Unit

    constructor(
        context: Context,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) : super(context, R.style.DialogStyle) {
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // 禁止取消对话框
        setCancelable(false)
        setCanceledOnTouchOutside(false) // 禁止点击外部关闭对话框

        // 在创建对话框后设置其宽高
        window?.let {
            // Applied after setContentView so the window fills the width while its height follows
            // the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //  设置按钮点击事件
        binding.tvCancel.setOnClickListener {
            negativeAction.invoke() //  取消
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            positiveAction.invoke() // 确定
            dismiss()
        }
    }
}

/*
 * Shows a bottom-anchored, non-cancelable dialog that plays a queue of dialogue lines one at a
 * time with a typewriter effect. Showing the dialog, or tapping the background or the content
 * container, calls popConversation. It cancels any running typing job, takes the next line off the
 * queue and reveals it character by character. Once the queue is empty, the next tap dismisses the
 * dialog.
 */
package com.garvarel.newbie.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.R
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.newbie.bean.NewDialogueVo
import com.garvarel.newbie.databinding.DialogNewbieConversationBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手对话弹窗
 */
class NewbieConversationDialog(context: Context, val list: List<NewDialogueVo>) : BaseAppDialog<DialogNewbieConversationBinding>(context, R.style.NoAnimDialogStyle, dialogCancelable = false) {

    /**
     * Copy consumed from the front, so the constructor list stays unchanged.
     */
    private val dataList = list.toMutableList()
    private var job: Job? = null

    override val dialogGravity: Int = Gravity.BOTTOM

    override val onClickContentContainer: (View) -> Unit = {
        popConversation()
    }

    override fun initListener() {
        binding.ivDialogBg.setOnViewClickListener(300L) {
            popConversation()
        }
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        popConversation()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    private fun popConversation() {
        // Tapping while a line is still typing cancels it and starts the next line.
        setJob(lifecycleScope.launch {
            binding.tvClickToContinue.isVisible = false
            if (dataList.isEmpty()) {
                dismiss()
                return@launch
            }
            val item = dataList.removeAt(0)
            // Inclusive range ends on the full text: "Hi" shows "", "H", "Hi", 100ms apart.
            for (i in 0..item.dialogueContent.length) {
                val showText = item.dialogueContent.substring(0, i)
                // 逐字显示
                binding.tvContent.text = showText
                delay(100)
            }
            binding.tvContent.text = item.dialogueContent
            // 可以点击继续
            binding.tvClickToContinue.isVisible = true
        })
    }

    // 取消上一个对话任务后再记录新的任务
    @Synchronized
    private fun setJob(job: Job) {
        // Only one typing coroutine may write tvContent at a time.
        this.job?.cancel()
        this.job = job
    }

}

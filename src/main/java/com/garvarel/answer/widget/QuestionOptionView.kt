package com.garvarel.answer.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.garvarel.answer.R
import com.garvarel.answer.databinding.ViewQuestionOptionBinding
import com.garvarel.basic.base.BaseAppView
import com.garvarel.common.util.SoundPlayerUtil

/**
 * 答题选项：显示选项内容；被点击后标出对错并播放对应音效
 */
class QuestionOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAppView<ViewQuestionOptionBinding>(context, attrs, defStyleAttr) {

    /** The option's text, which is the answer sent when it is chosen. */
    var option: String = ""
        private set

    /**
     * False until setOptionContent runs, so a click before that shows as wrong.
     */
    private var isAnswerCorrect = false

    /**
     * Call once per question. isAnswerCorrect decides the marks and sound that notifyClicked
     * gives.
     */
    fun setOptionContent(optionContent: String, isAnswerCorrect: Boolean, isForceVideoAd: Boolean) {
        option = optionContent
        this.isAnswerCorrect = isAnswerCorrect
        binding.tvOptionContent.text = optionContent
        // a new question clears the last choice
        binding.ivOptionBoard.isSelected = false
        binding.ivChosenResult.isVisible = false
        // only the right option of a forced question is answered through a video
        binding.ivForceVideo.isVisible = isForceVideoAd && isAnswerCorrect
        binding.ivForceTip.isVisible = isForceVideoAd && isAnswerCorrect
    }

    /**
     * Activated means correct and selected means chosen, for both the board and the result icon.
     * Each call plays the sound again.
     */
    fun notifyClicked() {
        binding.ivOptionBoard.isActivated = isAnswerCorrect
        binding.ivOptionBoard.isSelected = true
        binding.ivChosenResult.isActivated = isAnswerCorrect
        binding.ivChosenResult.isVisible = true
        SoundPlayerUtil.play(context, if (isAnswerCorrect) R.raw.answer_correct else R.raw.answer_mistake)
    }
}

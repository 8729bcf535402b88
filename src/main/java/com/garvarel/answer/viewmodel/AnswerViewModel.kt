/*
 * Sends question loading and answering to a shared repository, running each call in a coroutine
 * tied to this view model's lifetime. The UI reads the question state from the repository's flow.
 */
package com.garvarel.answer.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.garvarel.answer.R
import com.garvarel.answer.repository.AnswerRepository
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.common.viewmodel.BaseAppViewModel
import kotlinx.coroutines.launch

class AnswerViewModel(app: Application) : BaseAppViewModel(app) {
    private val repo by lazy { AnswerRepository.instance }

    fun loadQuestionInfo() = viewModelScope.launch {
        // Runs before the repository load in the same coroutine, so both answer sounds start
        // preloading before the questions load.
        SoundPlayerUtil.instance.preload(app, R.raw.answer_correct, R.raw.answer_mistake)
        repo.loadQuestionInfo()
    }

    fun getQuestionInfoFlow() = repo.questionInfoFlow

    fun answer(activity: FragmentActivity, option: String) = viewModelScope.launch {
        repo.answer(activity, option)
    }
}

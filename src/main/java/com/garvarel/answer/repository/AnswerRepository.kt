/*
 * Keeps the current quiz topic in a state flow and runs the answer cycle: submit the chosen
 * option, then load the next question into that flow. A correct option on a topic that needs a
 * forced video goes through a video ad instead of the HTTP answer call. Before any question has
 * loaded, answering only waits and then fetches one. Observers collect questionInfoFlow, which is
 * built from topicFlow.
 */
package com.garvarel.answer.repository

import androidx.fragment.app.FragmentActivity

import com.garvarel.answer.bean.TopicVo
import com.garvarel.answer.http.HttpApiAnswer
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.dismissLoading
import com.garvarel.common.dialog.showLoading
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.getAdSdkCore
import com.misano.lib.ktx.lazy.lazyMutableStateFlow
import com.misano.lib.ktx.lazy.lazyStateFlow

import defaults.Defaults

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AnswerRepository {
    val instance: AnswerRepository get() = this
    private val api: HttpApiAnswer by lazy { HttpManager.createApi(HttpApiAnswer::class.java) }
    /**
     * Starts as the placeholder topic, which answer() treats as "nothing loaded" until a
     * successful load replaces it.
     */
    private val topicFlow: MutableStateFlow<TopicVo> by lazyMutableStateFlow(Defaults.initialTopic())
    val questionInfoFlow: StateFlow<TopicVo> by lazyStateFlow(topicFlow)
    private val questionRequest by newHttpRequests()
    private val answerRequest by newHttpRequests()
    val currentTopic: TopicVo get() = topicFlow.value

    /**
     * 答题
     */
    suspend fun answer(activity: FragmentActivity, option: String?) {
        // The initial placeholder topic means no question has been loaded yet
        val topic = currentTopic.takeIf { it != Defaults.initialTopic() }
        when {
            topic != null -> when {
                // A wrong option always takes the normal HTTP path, even on a topic that needs a
                // forced video.
                topic.isCorrectOption(option) -> when {
                    topic.isForceVideoAd() -> forceVideoAdAnswer(activity, option)
                    else -> normalAnswer(activity, option)
                }

                else -> normalAnswer(activity, option)
            }

            else -> {
                // No topic yet, so the option is dropped and a question is fetched after a 500 ms
                // pause.
                delay(500)
                loadQuestionInfo()
            }
        }
    }

    /**
     * 加载题目信息
     */
    suspend fun loadQuestionInfo() {
        questionRequest.load<TopicVo>(
            block = { api.loadQuestionInfo() },
            onLogicSuccess = { it?.let { topicFlow.value = it } }
        )
    }

    /**
     * 正常答题
     */
    private suspend fun normalAnswer(activity: FragmentActivity, option: String?) {
        val rsp = answerRequest.load<CommonRewardVo?>(
            doStart = { activity.showLoading() },
            doFinish = { dismissLoading() },
            block = { api.answer(option) }
        )
        // The reward cache updates only on non-null data; a failed or empty response waits 500 ms,
        // and the next question loads in both cases.
        when (val reward = rsp.getOrNull()?.data) {
            null -> delay(500)
            else -> reward.updateCache()
        }
        loadQuestionInfo()
    }

    /**
     * 强制看视频答题
     */
    private suspend fun forceVideoAdAnswer(activity: FragmentActivity, option: String?) {
        // A null ad result returns without reloading, so the same topic stays current; the option
        // goes to the ad call, not to api.answer.
        getAdSdkCore().watchVideoAd(
            activity, VideoAdTypeEnum.ANSWER_FORCE_VIDEO, adKey = "rv005",
            option
        ) ?: return
        loadQuestionInfo()
    }
}

/*
 * Declares the quiz's two server calls: loadQuestionInfo fetches the current question, and answer
 * posts the chosen option's text as the form field "answer" and returns the reward, which may be
 * null.
 */
package com.garvarel.answer.http

import com.garvarel.answer.bean.TopicVo
import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApiAnswer : IHttpApi {
    @FormUrlEncoded
    @POST("/mapi/active/answer")
    suspend fun answer(@Field("answer") answer: String?): AppHttpResponse<CommonRewardVo?>

    @POST("/mapi/active/topic")
    suspend fun loadQuestionInfo(): AppHttpResponse<TopicVo>
}

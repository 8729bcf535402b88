package com.garvarel.answer.http;

import com.garvarel.answer.bean.TopicVo;
import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.bean.CommonRewardVo;
import com.garvarel.common.http.api.IHttpApi;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit suspend endpoints; each call resumes the given Continuation with the parsed
 * AppHttpResponse.
 */
public interface HttpApiAnswer extends IHttpApi {
  @FormUrlEncoded
  @POST("/mapi/active/answer")
  Object answer(@Field("answer") String answer, Continuation<? super AppHttpResponse<CommonRewardVo>> continuation);
  
  @POST("/mapi/active/topic")
  Object loadQuestionInfo(Continuation<? super AppHttpResponse<TopicVo>> continuation);
}

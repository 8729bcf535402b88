package com.garvarel.game.http;

import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.bean.CommonRewardVo;
import com.garvarel.common.http.api.IHttpApi;
import com.garvarel.game.bean.CatDetailVo;
import com.garvarel.game.bean.MessageCarouselVo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each call is a Kotlin suspend function: the trailing Continuation receives the AppHttpResponse,
 * and the Object return carries either the result or a suspension marker.
 */
public interface HttpApiGame extends IHttpApi {
    /**
     * Sends no form fields, unlike the reward report below.
     */
    @POST("/mapi/active/cat_detail")
    Object loadCatDetailInfo(Continuation<? super AppHttpResponse<CatDetailVo>> continuation);

    // 结算金额上报
    @FormUrlEncoded
    @POST("/mapi/active/cat_reward")
    Object reportMoneyReward(
        @Field("rewardType") int rewardType,
        @Field("rewardNum") int rewardNum,
        Continuation<? super AppHttpResponse<CommonRewardVo>> continuation
    );

    // 跑马灯
    @POST("/mapi/active/message_carousel")
    Object loadMarqueeList(Continuation<? super AppHttpResponse<List<MessageCarouselVo>>> continuation);
}

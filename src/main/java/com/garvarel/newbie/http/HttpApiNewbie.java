package com.garvarel.newbie.http;

import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.bean.CommonRewardVo;
import com.garvarel.common.http.api.IHttpApi;
import com.garvarel.newbie.bean.NewDialogueVo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * Retrofit service whose methods are Kotlin suspend functions. Each takes a Continuation and
 * returns Object, so callers must invoke them from a coroutine.
 */
public interface HttpApiNewbie extends IHttpApi {

    /**
     * 领取福利祝福红包
     */
    @POST("/mapi/new/welfare/receive_sky")
    Object receiveBlessingWelfareReward(Continuation<? super AppHttpResponse<CommonRewardVo>> callback);

    /**
     * 新人刮刮乐领取
     */
    @POST("/mapi/new/welfare/receive")
    Object receiveNewbieScratchReward(Continuation<? super AppHttpResponse<CommonRewardVo>> callback);

    /**
     * 新人福利聊天弹窗列表
     */
    @POST("/mapi/new/welfare/dialogue_list")
    Object loadConversationList(Continuation<? super AppHttpResponse<List<NewDialogueVo>>> callback);
}

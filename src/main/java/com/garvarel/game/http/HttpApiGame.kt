/*
 * Adds the cat game's calls to the common API: loading the cat detail, reporting a currency change
 * with rewardType and rewardNum as form fields, which returns a reward, and loading the marquee
 * messages.
 */
package com.garvarel.game.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.game.bean.CatDetailVo
import com.garvarel.game.bean.MessageCarouselVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApiGame : IHttpApi {
    /**
     * It takes no parameters, so it needs no form encoding.
     */
    @POST("/mapi/active/cat_detail")
    suspend fun loadCatDetailInfo(): AppHttpResponse<CatDetailVo>

    // 结算金额上报
    @FormUrlEncoded
    @POST("/mapi/active/cat_reward")
    suspend fun reportMoneyReward(
        @Field("rewardType") rewardType: Int,
        @Field("rewardNum") rewardNum: Int,
    ): AppHttpResponse<CommonRewardVo>

    // 跑马灯
    @POST("/mapi/active/message_carousel")
    suspend fun loadMarqueeList(): AppHttpResponse<List<MessageCarouselVo>>
}

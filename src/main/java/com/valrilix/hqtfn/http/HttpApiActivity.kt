package com.valrilix.hqtfn.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import retrofit2.http.POST

/** The activity tab: claiming a donate bubble's reward. */
interface HttpApiActivity : IHttpApi {

    /**
     * The request carries no fields, so nothing in it names the bubble claimed.
     */
    @POST("/mapi/activity/bubble/receive")
    suspend fun receiveDonateBubbleReward(): AppHttpResponse<CommonRewardVo>
}

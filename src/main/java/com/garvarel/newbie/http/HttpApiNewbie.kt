/*
 * Adds the newbie welfare calls to the common API: two parameterless POSTs that each claim a
 * reward and return it, and one that loads the lines of the welfare chat dialog.
 */
package com.garvarel.newbie.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.newbie.bean.NewDialogueVo
import retrofit2.http.POST

interface HttpApiNewbie : IHttpApi {

    /**
     * 领取福利祝福红包
     */
    @POST("/mapi/new/welfare/receive_sky")
    suspend fun receiveBlessingWelfareReward(): AppHttpResponse<CommonRewardVo>

    /**
     * 新人刮刮乐领取
     */
    @POST("/mapi/new/welfare/receive")
    suspend fun receiveNewbieScratchReward(): AppHttpResponse<CommonRewardVo>

    /**
     * 新人福利聊天弹窗列表
     */
    @POST("/mapi/new/welfare/dialogue_list")
    suspend fun loadConversationList(): AppHttpResponse<List<NewDialogueVo>>
}

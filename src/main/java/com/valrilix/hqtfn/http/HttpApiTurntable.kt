package com.valrilix.hqtfn.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import com.valrilix.hqtfn.bean.LuckyTurntableVo
import retrofit2.http.POST

/** The lucky turntable: its prizes and a free draw (its rule is IHttpApi's). */
interface HttpApiTurntable : IHttpApi {

    /**
     * Both turntable calls are POSTs with no fields.
     */
    @POST("/mapi/turntable/config")
    suspend fun loadTurntableConfig(): AppHttpResponse<List<LuckyTurntableVo>>

    /**
     * The draw answers with a reward value, not with an item of the config list.
     */
    @POST("/mapi/turntable/draw")
    suspend fun launchTurntableLotteryDraw(): AppHttpResponse<CommonRewardVo>
}

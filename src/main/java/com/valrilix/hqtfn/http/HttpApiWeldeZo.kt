package com.valrilix.hqtfn.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.valrilix.hqtfn.bean.WeldeZoVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The super red packet's server API: [sceneType] is the scene's code, [flag] the caller's remark. */
interface HttpApiWeldeZo {

    @FormUrlEncoded
    @POST("/mapi/super_red/info")
    suspend fun loadRedInfo(@Field("sceneType") sceneType: Int, @Field("flag") flag: String): AppHttpResponse<WeldeZoVo>

    /** Reports that the packet's step is done. */
    @FormUrlEncoded
    @POST("/mapi/super_red/stage")
    suspend fun report(@Field("sceneType") sceneType: Int, @Field("flag") flag: String): AppHttpResponse<Any?>

    /** A user's action on packet [super_red_no]; 5 trades it for another (CHANGE). */
    @FormUrlEncoded
    @POST("/mapi/super_red/flag")
    suspend fun userBehavior(@Field("type") type: Int, @Field("super_red_no") super_red_no: String): AppHttpResponse<Any?>

    @FormUrlEncoded
    @POST("/mapi/super_red/receive")
    suspend fun receive(@Field("sceneType") sceneType: Int, @Field("flag") flag: String): AppHttpResponse<CommonRewardVo>
}

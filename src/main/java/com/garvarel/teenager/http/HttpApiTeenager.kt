/*
 * Adds the teen mode calls to the common API. Each posts the password as a form field and returns
 * the server's addiction state.
 */
package com.garvarel.teenager.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.teenager.bean.AddictionVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 青少年模式：以密码开启，以同一密码关闭
 */
interface HttpApiTeenager : IHttpApi {

    @FormUrlEncoded
    @POST("/mapi/addiction/turn_on")
    suspend fun turnOn(@Field("password") password: String): AppHttpResponse<AddictionVo>

    /** passwordFlag 1: the password was right and the mode is off. */
    @FormUrlEncoded
    @POST("/mapi/addiction/turn_off")
    suspend fun turnOff(@Field("password") password: String): AppHttpResponse<AddictionVo>
}

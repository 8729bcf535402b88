package com.garvarel.sign.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.sign.bean.SignInVo
import retrofit2.http.POST

/**
 * Extending IHttpApi means the same created API also reaches the common endpoints.
 */
interface HttpApiSignIn : IHttpApi {

    /**
     * The leading slash replaces any path in the base URL.
     */
    @POST("/mapi/sign/reward_list")
    suspend fun loadSignInConfig(): AppHttpResponse<SignInVo>

}

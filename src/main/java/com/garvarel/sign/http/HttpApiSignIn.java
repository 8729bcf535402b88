package com.garvarel.sign.http;

import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.http.api.IHttpApi;
import com.garvarel.sign.bean.SignInVo;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

public interface HttpApiSignIn extends IHttpApi {

    /**
     * Suspend call; the leading slash replaces any path in the base URL.
     */
    @POST("/mapi/sign/reward_list")
    Object loadSignInConfig(Continuation<? super AppHttpResponse<SignInVo>> continuation);

}

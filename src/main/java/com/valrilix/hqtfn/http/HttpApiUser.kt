package com.valrilix.hqtfn.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.http.api.IHttpApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app server's user API: the account of this device. Each call answers with the user's info.
 */
interface HttpApiUser : IHttpApi {

    @POST("/mapi/user/register")
    suspend fun register(): AppHttpResponse<UserInfoBean>

    @POST("/mapi/user/login")
    suspend fun login(): AppHttpResponse<UserInfoBean>

    @POST("/mapi/user/info")
    suspend fun loadUserInfo(): AppHttpResponse<UserInfoBean>

    @POST("/mapi/user/sync")
    suspend fun syncUserData(): AppHttpResponse<UserInfoBean>

    /**
     * The code is sent as a form field and is used for this one call only.
     */
    @FormUrlEncoded
    @POST("/mapi/user/bind_wechat")
    suspend fun bindWeChat(@Field("code") code: String): AppHttpResponse<UserInfoBean>

    /** Binds the inviter whose invite code the user brought (the clipboard's text). */
    @FormUrlEncoded
    @POST("/mapi/user/bind_inviter")
    suspend fun bindInviter(@Field("inviteCode") inviteCode: String, @Field("content") content: String): AppHttpResponse<UserInfoBean>

    /**
     * Form-encoded, the Boolean is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("/mapi/user/message_switch")
    suspend fun updateMessageSwitch(@Field("enabled") enabled: Boolean): AppHttpResponse<UserInfoBean>

    /**
     * Cancel and logout also answer with a user; UserRepository opens the launcher only when they
     * succeed.
     */
    @POST("/mapi/user/cancel")
    suspend fun accountCancellation(): AppHttpResponse<UserInfoBean>

    @POST("/mapi/user/logout")
    suspend fun logout(): AppHttpResponse<UserInfoBean>
}

/*
 * Declares the server's common endpoints as Retrofit suspend functions. Each is a POST that
 * returns the server's response wrapper around its payload type. The form-encoded calls send their
 * arguments as named fields, and the upload sends a multipart body as it is. Module interfaces
 * that extend this one carry these calls too.
 */
package com.garvarel.common.http.api

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.GlobalDataBean
import com.garvarel.common.bean.RuleVo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app server's common API; each module's API extends it.
 */
interface IHttpApi {

    @POST("/mapi/common/global_info")
    suspend fun loadGlobalInfo(): AppHttpResponse<GlobalDataBean>

    /**
     * The multipart body is the whole request, and the reply's data is a string.
     */
    @POST("/mapi/common/upload")
    suspend fun uploadFile(@Body body: MultipartBody): AppHttpResponse<String>

    @FormUrlEncoded
    @POST("/mapi/common/user_behavior")
    suspend fun userBehavior(@Field("behavior") behavior: Int, @Field("remark") remark: String): AppHttpResponse<Any?>

    /**
     * ecpm is sent as text, not as a number.
     */
    @FormUrlEncoded
    @POST("/mapi/video/watch")
    suspend fun watchVideo(@Field("type") type: Int, @Field("ecpm") ecpm: String, @Field("remark") remark: String): AppHttpResponse<CommonRewardVo>

    @FormUrlEncoded
    @POST("/mapi/common/exit_app")
    suspend fun exitApp(@Field("exitTime") exitTime: Int): AppHttpResponse<Any?>

    /** The rule text (HTML) of a feature: 1 the cat game, 3 the lucky turntable. */
    @FormUrlEncoded
    @POST("/mapi/common/rule")
    suspend fun loadRuleContent(@Field("type") type: Int): AppHttpResponse<RuleVo>
}

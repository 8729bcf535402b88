package com.valrilix.hqtfn.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.http.api.IHttpApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The user's feedback: its text, its uploaded pictures ([fileIds], comma-separated) and a contact. */
interface HttpApiFeedback : IHttpApi {

    /**
     * Each field goes as a form pair; Retrofit leaves out a null contactMethod instead of sending
     * it empty.
     */
    @FormUrlEncoded
    @POST("/mapi/feedback/submit")
    suspend fun submitFeedback(
        @Field("content") content: String,
        @Field("fileIds") fileIds: String,
        @Field("contactMethod") contactMethod: String?,
    ): AppHttpResponse<Any?>
}

/*
 * Retrofit declarations of the withdraw endpoints; every call is a suspending POST whose reply is
 * parsed into the response wrappers.
 */
package com.garvarel.withdraw.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.AppPagingResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.withdraw.bean.WithdrawAccountInfoVo
import com.garvarel.withdraw.bean.WithdrawRecordVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApiWithdraw : IHttpApi {

    @POST("/mapi/withdraw/tap_list")
    suspend fun loadWithdrawAccountInfo(): AppHttpResponse<WithdrawAccountInfoVo>

    @FormUrlEncoded
    @POST("/mapi/withdraw/normal")
    suspend fun launchWithdraw(@Field("withdrawId") withdrawId: Int): AppHttpResponse<CommonRewardVo>

    @FormUrlEncoded
    @POST("/mapi/withdraw/record")
    suspend fun loadWithdrawRecordList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): AppPagingResponse<WithdrawRecordVo>

}

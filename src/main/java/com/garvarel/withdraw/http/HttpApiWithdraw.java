package com.garvarel.withdraw.http;

import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.bean.AppPagingResponse;
import com.garvarel.common.bean.CommonRewardVo;
import com.garvarel.common.http.api.IHttpApi;
import com.garvarel.withdraw.bean.WithdrawAccountInfoVo;
import com.garvarel.withdraw.bean.WithdrawRecordVo;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each trailing Continuation makes the method a Kotlin suspend call.
 */
public interface HttpApiWithdraw extends IHttpApi {

    @POST("/mapi/withdraw/tap_list")
    Object loadWithdrawAccountInfo(Continuation<? super AppHttpResponse<WithdrawAccountInfoVo>> continuation);

    @FormUrlEncoded
    @POST("/mapi/withdraw/normal")
    Object launchWithdraw(@Field("withdrawId") int withdrawId, Continuation<? super AppHttpResponse<CommonRewardVo>> continuation);

    @FormUrlEncoded
    @POST("/mapi/withdraw/record")
    Object loadWithdrawRecordList(@Field("page") int page, @Field("pageSize") int pageSize, Continuation<? super AppPagingResponse<WithdrawRecordVo>> continuation);

}

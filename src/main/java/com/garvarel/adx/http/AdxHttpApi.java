package com.garvarel.adx.http;

import com.garvarel.adx.bean.ChannelInfoVo;
import com.garvarel.adx.bean.HttpResponse;
import com.garvarel.adx.bean.MpHttpRequestParam;
import com.garvarel.adx.bean.OperatePolicyLogDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdxHttpApi {
    // Default-argument bridge: bit 0 of mask substitutes a default request parameter.
    static Object getChannelInfo$default(AdxHttpApi api, MpHttpRequestParam mpHttpRequestParam, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChannelInfo");
        }
        // Mask bit 1 swaps in a new all-default parameter. Its 4095 (0xFFF) marks all twelve
        // constructor arguments before it as defaulted.
        return api.getChannelInfo((mask & 1) != 0
                ? new MpHttpRequestParam(null, 0, null, null, 0L, 0, 0, null, null, null, null, null, 4095, null)
                : mpHttpRequestParam, continuation);
    }

    static Object requestReportCoerceCompliance$default(AdxHttpApi api, MpHttpRequestParam mpHttpRequestParam, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestReportCoerceCompliance");
        }
        return api.requestReportCoerceCompliance((mask & 1) != 0
                ? new MpHttpRequestParam(null, 0, null, null, 0L, 0, 0, null, null, null, null, null, 4095, null)
                : mpHttpRequestParam, continuation);
    }

    static Object requestMSAPemFileContent$default(AdxHttpApi api, MpHttpRequestParam mpHttpRequestParam, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestMSAPemFileContent");
        }
        return api.requestMSAPemFileContent((mask & 1) != 0
                ? new MpHttpRequestParam(null, 0, null, null, 0L, 0, 0, null, null, null, null, null, 4095, null)
                : mpHttpRequestParam, continuation);
    }

    /**
     * Paths are relative to the Retrofit base URL. Each method is a suspend call that receives its
     * Continuation as the last argument.
     */
    @POST("/api/v3/getChannelInfo")
    Object getChannelInfo(@Body MpHttpRequestParam mpHttpRequestParam, Continuation<? super HttpResponse<ChannelInfoVo>> continuation);

    @POST("/api/v3/securityCertificate")
    Object requestMSAPemFileContent(@Body MpHttpRequestParam mpHttpRequestParam, Continuation<? super HttpResponse<String>> continuation);

    /**
     * This request takes an OperatePolicyLogDto and has no default-argument bridge, unlike the
     * MpHttpRequestParam requests.
     */
    @POST("/api/v3/uploadAdvertLog")
    Object requestReportAdvertisementAction(@Body OperatePolicyLogDto operatePolicyLogDto, Continuation<? super HttpResponse<Object>> continuation);

    @POST("/api/v3/uploadCompliance")
    Object requestReportCoerceCompliance(@Body MpHttpRequestParam mpHttpRequestParam, Continuation<? super HttpResponse<Object>> continuation);
}

/*
 * Declares the Retrofit endpoints the SDK calls. The two GET methods take a caller-supplied full
 * URL. The three POST methods use fixed paths and send per-call headers with a request body the
 * caller has already encoded.
 */
package com.hihonor.adsdk.base.request;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.resp.GameReserveResult;
import com.hihonor.adsdk.base.net.resp.InitResp;
import com.hihonor.adsdk.base.http.ApiRequest;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.SkipCallbackExecutor;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdApi {

    // The response is consumed on the calling thread, without the callback executor
    @SkipCallbackExecutor
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * Unlike download, the body is converted to GameReserveResult by the configured converter and
     * delivered through the normal callback executor.
     */
    @GET
    Call<GameReserveResult> getGameReserve(@Url String url);

    /**
     * Relative paths resolve against the Retrofit base URL, and the ApiRequest return type needs a
     * matching call adapter registered on that Retrofit instance.
     */
    @POST("/api/ad-media/v1/sdk/init")
    ApiRequest<InitResp> initSdk(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("/api/ad-media/v2/sdk/ads")
    ApiRequest<BaseAdInfoResp> requestAds(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("/api/ad-bizlog/v1/media/workflow")
    ApiRequest<String> reportWorkflow(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

}

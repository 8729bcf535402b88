// Stand-in for the Honor ad SDK check tool's HTTP contract (com.hihonor.adsdk, an ad service, not
// served), at the path that ADUnitGet signs.
package com.hihonor.adsdk.tools.core;

import com.hihonor.adsdk.tools.bean.ResListBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UnitApi {
    @POST("/api/ad-media/v1/getTestAdUnitsByMediaId")
    Call<ResListBean> getUnit(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);
}

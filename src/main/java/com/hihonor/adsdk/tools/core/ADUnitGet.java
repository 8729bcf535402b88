/*
 * Fetches test ad units for a media id by posting the request bean's JSON to a fixed endpoint
 * through a Retrofit service. It always returns a response bean whose data list is non-null, and
 * that list is empty when the call fails.
 */
package com.hihonor.adsdk.tools.core;

import android.util.Log;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.net.RequestHeader;
import com.hihonor.adsdk.base.net.RetrofitManager;
import com.hihonor.adsdk.base.net.request.RequestUtils;
import com.hihonor.adsdk.tools.bean.ReqBaseBean;
import com.hihonor.adsdk.tools.bean.ResListBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Response;

public abstract class ADUnitGet implements CheckBaseCore {
    private static final String LOG_TAG = "ADUnitGet";
    private final UnitApi mService = RetrofitManager.getInstance().create(UnitApi.class);

    public ResListBean getAdUnit(ReqBaseBean reqBaseBean) {
        ResListBean resListBean = new ResListBean();
        RequestHeader requestHeader = RequestUtils.createHeader(HnAds.get().getContext(), "/api/ad-media/v1/getTestAdUnitsByMediaId", reqBaseBean.toJson());
        RequestBody requestBody = RequestUtils.createJsonBody(reqBaseBean.toJson());
        try {
            // execute() runs the call synchronously, so this blocks the calling thread until the
            // server answers or I/O fails.
            Response<ResListBean> response = this.mService.getUnit(requestHeader.getHeaders(), requestBody).execute();
            // A non-2xx status gives an empty bean, while a 2xx with no body leaves null, which
            // the checks below replace.
            resListBean = response.isSuccessful() ? response.body() : new ResListBean();
        } catch (IOException e) {
            Log.e(LOG_TAG, "getAdUnit, getUnit error, IOException: " + e.getMessage());
        }
        if (resListBean == null) {
            resListBean = new ResListBean();
        }
        if (resListBean.getData() == null) {
            resListBean.setData(new ArrayList<>());
        }
        return resListBean;
    }
}

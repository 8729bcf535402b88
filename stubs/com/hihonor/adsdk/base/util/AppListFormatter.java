// Stand-in for the Honor ad SDK's JSON formatter (com.hihonor.adsdk, an ad service, not served): Gson.
package com.hihonor.adsdk.base.util;

import com.google.gson.Gson;
import com.hihonor.adsdk.base.bean.VideoReportBean;
import com.hihonor.adsdk.base.net.request.TrackAdReqBase;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

import java.util.ArrayList;

public final class AppListFormatter {
    private static final Gson GSON = new Gson();

    private AppListFormatter() {
    }

    public static String format(ArrayList<TrackAdReqBase<TrackAdRequest>> requests) {
        return GSON.toJson(requests);
    }

    public static String formatBean(VideoReportBean bean) {
        return GSON.toJson(bean);
    }
}

/*
 * Base for request-report events, which have request type 1. A subclass first sets fields such as
 * the scene on the public trackRequest wrapper, then calls buildRequestBody. That call adds the
 * media id from the global HnAds config, the SDK version and the payload, then formats a
 * one-element list into the params as a POST body.
 */
package com.hihonor.adsdk.base.track.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.net.request.TrackAdReqBase;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;
import com.hihonor.adsdk.base.util.AppListFormatter;

import java.util.ArrayList;

/**
 * 追踪请求事件类
 */
public abstract class TrackRequestEvent extends BaseEvent2 {


    /**
     * Each event instance has its own wrapper, which subclasses configure before building.
     */
    public TrackAdReqBase<TrackAdRequest> trackRequest = new TrackAdReqBase<>();

    public void buildRequestBody(@NonNull TrackAdRequest request) {
        trackRequest.setMediaId(HnAds.get().getCfg().getAppId());
        trackRequest.setSdkVersion("1.0.23.300");
        trackRequest.setData(request);

        // The body format expects a list, so the single wrapper is placed in a list of capacity
        // one.
        ArrayList<TrackAdReqBase<TrackAdRequest>> requests = new ArrayList<>(1);
        requests.add(trackRequest);
        params.put("__REQ_BODY__", AppListFormatter.format(requests));
        params.put("__TRACK_METHOD__", "POST");
    }

    @Override
    public int getRequestType() {
        return 1;
    }

}

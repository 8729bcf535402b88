/*
 * Reports an SDK ad request as event type 36, following the same flow as the media variant but
 * with the SDK-ADS-REQ scene.
 */
package com.hihonor.adsdk.base.track.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * 请求广告
 */
public class SdkAdRequestEvent extends TrackRequestEvent {

    public SdkAdRequestEvent(@NonNull TrackAdRequest request) {
        // Set before buildRequestBody packs the wrapper into the body.
        trackRequest.setScene("SDK-ADS-REQ");
        buildRequestBody(request);
    }

    @Override
    public int getEventType() {
        return 36;
    }
}

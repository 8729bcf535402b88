/*
 * Reports a media ad request as event type 34. It tags the shared request wrapper with the
 * MEDIA-ADS-REQ scene, then builds the POST body.
 */
package com.hihonor.adsdk.base.track.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class MediaAdRequestEvent extends TrackRequestEvent {

    public MediaAdRequestEvent(@NonNull TrackAdRequest request) {
        // The scene has to be set first, because buildRequestBody packs the wrapper into the body.
        trackRequest.setScene("MEDIA-ADS-REQ");
        buildRequestBody(request);
    }

    @Override
    public int getEventType() {
        // 请求媒体广告上报
        return 34;
    }
}

/*
 * Tracks an ad close under event type 12 as action 6, code 0. It writes the dislike code and text
 * into a JSON extension, and both constructors go through one helper.
 */
package com.hihonor.adsdk.base.track.event;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public class AdCloseEvent extends BaseTrackEvent {

    public AdCloseEvent(String dislikeStr) {
        addDislikeInfo(new DislikeInfo(dislikeStr));
    }

    /**
     * The code and text are inserted as quoted strings, so code 3 gives "reason":"3".
     */
    private void addDislikeInfo(DislikeInfo dislikeInfo) {
        addEvent(6, 0, "ad close", "{\"reason\":\"" + dislikeInfo.getCode() + "\",\"desc\":\"" + dislikeInfo.getText() +"\"}");
    }

    public AdCloseEvent(DislikeInfo dislikeInfo) {
        addDislikeInfo(dislikeInfo);
    }

    @Override
    public int getEventType() {
        return 12;
    }
}

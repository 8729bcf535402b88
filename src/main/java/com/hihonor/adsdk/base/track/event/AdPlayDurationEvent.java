/*
 * Play-duration event of type 24: action 9, code 0, with the duration as a quoted JSON string.
 */
package com.hihonor.adsdk.base.track.event;

public class AdPlayDurationEvent extends BaseTrackEvent {

    public AdPlayDurationEvent(int playTime) {
        addEvent(9, 0, "", "{\"duration\":\"" + playTime + "\"}");
    }

    @Override
    public int getEventType() {
        return 24;
    }
}

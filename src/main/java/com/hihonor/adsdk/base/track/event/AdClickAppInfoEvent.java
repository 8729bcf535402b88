/*
 * Tracks an app-info click: action 12, with the click type as a quoted JSON string, under event
 * type 33.
 */
package com.hihonor.adsdk.base.track.event;

public class AdClickAppInfoEvent extends BaseTrackEvent {

    public AdClickAppInfoEvent(int type) {
        addEvent(12, 0, "Ad click app info.", "{\"type\":\"" + type + "\"}");
    }

    @Override
    public int getEventType() {
        return 33;
    }
}

/*
 * Error event of type 15: action 7, carrying the given code and message and no extension.
 */
package com.hihonor.adsdk.base.track.event;

public class AdErrorEvent extends BaseTrackEvent {

    public AdErrorEvent(int code, String errorMsg) {
        addEvent(7, code, errorMsg, "");
    }

    @Override
    public int getEventType() {
        return 15;
    }
}

/*
 * Load-result event of type 8: action 1, carrying the code and message and no extension.
 */
package com.hihonor.adsdk.base.track.event;

public class AdLoadEvent extends BaseTrackEvent {

    public AdLoadEvent(int code, String errorMsg) {
        addEvent(1, code, errorMsg, "");
    }

    @Override
    public int getEventType() {
            return 8;
    }
}

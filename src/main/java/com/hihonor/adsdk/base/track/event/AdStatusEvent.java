/*
 * Status event of type 3 that hands its state and code to the inherited initEvent.
 */
package com.hihonor.adsdk.base.track.event;

public class AdStatusEvent extends BaseEvent2 {

    public AdStatusEvent(int eventState, int eventCode) {
        initEvent(eventState, eventCode);
    }

    @Override
    public int getEventType() {
        return 3;
    }
}

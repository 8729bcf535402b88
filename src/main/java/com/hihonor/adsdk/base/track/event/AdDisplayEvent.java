/*
 * Display event of type 4 that hands its state and code to the inherited initEvent.
 */
package com.hihonor.adsdk.base.track.event;

public class AdDisplayEvent extends BaseEvent2 {

    public AdDisplayEvent(int eventState, int eventCode) {
        initEvent(eventState, eventCode);
    }

    @Override
    public int getEventType() {
        return 4;
    }
}

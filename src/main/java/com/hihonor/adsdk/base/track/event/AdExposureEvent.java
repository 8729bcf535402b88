/*
 * Exposure event of type 6 that hands its state and code to the inherited initEvent.
 */
package com.hihonor.adsdk.base.track.event;

public class AdExposureEvent extends BaseEvent2 {

    public AdExposureEvent(int eventState, int eventCode){
        initEvent(eventState, eventCode);
    }

    @Override
    public int getEventType() {
        return 6;
    }
}

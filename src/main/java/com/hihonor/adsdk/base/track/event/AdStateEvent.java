/*
 * Event type 29, which adds no parameters beyond those of its base.
 */
package com.hihonor.adsdk.base.track.event;

public class AdStateEvent extends BaseEvent2 {

    @Override
    public int getEventType() {
        return 29;
    }
}

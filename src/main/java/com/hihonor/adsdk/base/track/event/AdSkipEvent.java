/*
 * Skip event of type 28, which adds no parameters of its own.
 */
package com.hihonor.adsdk.base.track.event;

public class AdSkipEvent extends BaseEvent2 {

    @Override
    public int getEventType() {

        return 28;
    }
}

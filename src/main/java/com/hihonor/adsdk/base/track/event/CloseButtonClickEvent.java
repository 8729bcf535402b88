/*
 * Close-button click event of type 11: action 5, code 0, a fixed message and no extension.
 */
package com.hihonor.adsdk.base.track.event;

public class CloseButtonClickEvent extends BaseTrackEvent {

    public CloseButtonClickEvent() {
        addEvent(5, 0, "Click ad close button", "");
    }

    @Override
    public int getEventType() {
        return 11;
    }
}

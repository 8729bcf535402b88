/*
 * Reports a landing page close: the constructor hands slot and context to LandingPageEvent, then
 * copies the given info through fillLandingPageInfo, matching the open, download and install state
 * events except for its event id.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;
import com.hihonor.adsdk.base.report.event.LandingPageInfo;

public class CloseStateEvent extends LandingPageEvent {

    public CloseStateEvent(LandingPageInfo landingPageInfo, String slotId,
            @NonNull EventContext context) {
        super(slotId, context);
        fillLandingPageInfo(landingPageInfo);
    }

    @Override
    public String getEventId() {
        return "8817000044";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getEventType() {
        return 1;
    }
}

/*
 * Reports a landing page error: the code is stored as text under error_code before the landing
 * page fields are filled in, and unlike the other landing page state events here it has priority 1
 * and is not persistent.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;
import com.hihonor.adsdk.base.report.event.LandingPageInfo;

public class ErrorCodeStateEvent extends LandingPageEvent {

    public ErrorCodeStateEvent(int errorCode, LandingPageInfo landingPageInfo, String slotId,
            @NonNull EventContext context) {
        super(slotId, context);
        this.params.put("error_code", String.valueOf(errorCode));
        fillLandingPageInfo(landingPageInfo);
    }

    @Override
    public String getEventId() {
        return "8817000032";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getEventType() {
        return 1;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}

// Stand-in for the Honor ad SDK's report commons (com.hihonor.adsdk, an ad service, not served): the one
// context of events that belong to no ad slot.
package com.hihonor.adsdk.base.report.core.common;

import com.hihonor.adsdk.base.report.event.EventContext;

public final class ReportCommon {
    private static final EventContext COMMON_CONTEXT = new EventContext();

    private ReportCommon() {
    }

    public static EventContext getCommonContext() {
        return COMMON_CONTEXT;
    }
}

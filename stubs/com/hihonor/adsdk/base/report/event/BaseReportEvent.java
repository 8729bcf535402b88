// Stand-in for the Honor ad SDK's report event (com.hihonor.adsdk, an ad service, not served). The SDK's
// reporter sends events to the Honor ad server; neither is here, so an event holds its parameters and
// tells its id, priority, type and whether it is kept and sent. The events are written in two forms:
// params, getEventId, getPriority, getEventType, or eventParams, getReportCode, getLevel, getReportType.
// Both are here; params and eventParams are one map, and each getter of the first form answers what the
// second one says when the event does not override it.
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseReportEvent {
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> eventParams = params;

    public BaseReportEvent(String slotId, EventContext context) {
    }

    protected void addParam(String key, String value) {
        params.put(key, value);
    }

    public String getEventId() {
        return getReportCode();
    }

    public String getReportCode() {
        return null;
    }

    public int getPriority() {
        return getLevel();
    }

    public int getLevel() {
        return 0;
    }

    public int getEventType() {
        return getReportType();
    }

    public int getReportType() {
        return 0;
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean shouldReport() {
        return true;
    }
}

// Stand-in for the Honor ad SDK's track event (com.hihonor.adsdk, an ad service, not served). The SDK's
// tracker puts an event's macro values (__ACTION__, __CODE__, ...) into third-party tracking URLs and
// calls them; no tracker is here, so an event holds its macro values. initEvent puts the state as the
// action and the code, unless the event already put its own, and stamps the time.
package com.hihonor.adsdk.base.track.event;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent2 {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void initEvent(int eventState, int eventCode) {
        params.put("__ACTION__", String.valueOf(eventState));
        params.putIfAbsent("__CODE__", String.valueOf(eventCode));
        params.put("__TIME__", String.valueOf(System.currentTimeMillis()));
    }

    public abstract int getEventType();

    // 0 calls the URL with GET; request events (1) POST their body.
    public int getRequestType() {
        return 0;
    }
}

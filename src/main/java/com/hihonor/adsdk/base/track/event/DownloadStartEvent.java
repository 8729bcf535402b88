/*
 * Download-start event of type 22. It presets code 30023 and a fixed message, then calls the
 * inherited initEvent.
 */
package com.hihonor.adsdk.base.track.event;

public class DownloadStartEvent extends BaseEvent2 {
    public DownloadStartEvent(int eventState, int eventCode){
        params.put("__CODE__", String.valueOf(30023));
        params.put("__MSG__", "AD download or recover start");
        // Called after the two puts, so any of those keys that initEvent writes take precedence.
        initEvent(eventState, eventCode);
    }

    @Override
    public int getEventType() {
        return 22;
    }
}

/*
 * Event type 1 that fills the same width, height and current-time keys as AdShowTimeEvent, each as
 * a decimal string.
 */
package com.hihonor.adsdk.base.track.event;

public class AdSizeReportEvent extends BaseEvent2 {

    public AdSizeReportEvent(int width, int height) {
        params.put("__WIDTH__", width + "");
        params.put("__HEIGHT__", height + "");
        params.put("__SHOW_TIME__", System.currentTimeMillis() + "");
    }

    @Override
    public int getEventType() {
        return 1;
    }

}

// Stand-in for the Honor ad SDK's video-playback record (com.hihonor.adsdk, an ad service, not served).
// The SDK's player fills it; that player is not here, so a record reads zero.
package com.hihonor.adsdk.base.bean;

public class VideoReportBean {
    public int getPlayerSource() {
        return 0;
    }

    public int getPlayAction() {
        return 0;
    }

    public long getCurrentSecond() {
        return 0;
    }

    public int getCurrentPercent() {
        return 0;
    }
}

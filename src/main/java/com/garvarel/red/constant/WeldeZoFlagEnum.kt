package com.garvarel.red.constant

/** How a super red packet is earned: by trying an advertised app, or by watching videos. */
enum class WeldeZoFlagEnum(val flag: Int) {
    /**
     * showSceneDialog opens the video task dialog only for VIDEO_TASK. Any other flag gets the
     * primary dialog.
     */
    DOWNLOAD_APP(1),
    VIDEO_TASK(2),
}

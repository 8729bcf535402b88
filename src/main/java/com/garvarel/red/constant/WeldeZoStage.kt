package com.garvarel.red.constant

/** The steps of a super red packet, in order; [stage] is the server's progress code. */
enum class WeldeZoStage(val stage: Int) {
    /**
     * WeldeZoSdk acts on EXPERIENCE when the app comes back to the front.
     */
    VIDEO_AD(1),
    EXPERIENCE(2),
    AVAILABLE(3),
    COMPLETE(4),
}

package com.garvarel.common.constant

/** Where a super red packet is offered: [scene] names it locally, [code] for the server. */
enum class WeldeZoSceneEnum(val scene: String, val code: Int) {
    /**
     * [code] goes to the server and must stay fixed; [scene] is the local name.
     */
    WITHDRAW("withdraw", 1),
    POVERTY("poverty", 2),
}

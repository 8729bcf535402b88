package com.garvarel.common.constant

/** What a reward video is watched for; [type] is the module the server rewards it under. */
enum class VideoAdTypeEnum(val type: Int) {
    /**
     * [type] is sent to the server as the module number, so each existing value must stay as it
     * is.
     */
    DONATE(1),
    THROW_MONEY(2),
    DAILY_CLOCK(3),
    TOGGLE_CAT_MODE(4),
    ANSWER_FORCE_VIDEO(5),
    NO_OPERATION(6),
    WITHDRAW_PREPOSE_VIDEO(7),
    DAILY_TASK(8),
    NEWBIE_WELFARE(9),
    DONATE_BUBBLE(10),
    SIGN_IN(11),
    TURNTABLE(12),
    SUPER_RED_DOWNLOAD_VIDEO_COMPLETE(13),
    SUPER_RED_WATCH_VIDEO(14),
}

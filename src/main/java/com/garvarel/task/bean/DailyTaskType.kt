/*
 * Maps each daily task kind to the server's taskType number.
 */
package com.garvarel.task.bean

/**
 * 每日任务类型，[type] 为服务端的 taskType
 */
enum class DailyTaskType(val type: Int) {
    SIGN_IN(1),
    VIDEO_AD(2),
    DONATE(3),
    TURNTABLE(4),
    POVERTY(5),
}

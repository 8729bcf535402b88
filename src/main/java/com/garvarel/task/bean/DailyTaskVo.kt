/*
 * Holds one daily task as received, with raw integer codes and counters. Display values are
 * computed from those fields on each read, so changing a count or the status changes the icon,
 * progress text and button label at once. Claimable means the required count is reached and the
 * status is not 1, and status 1 means finished.
 */
package com.garvarel.task.bean

import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.task.R
import java.io.Serializable

/**
 * ° 每日任务实体
 *
 * @property taskName 任务名称
 * @property taskDesc 任务描述
 * @property taskType 任务类型, [DailyTaskType]
 * @property rewardType 奖励类型
 * @property requireSchedule 要求推进次数
 * @property completeSchedule 完成推进的次数
 * @property taskStatus 任务状态
 */
data class DailyTaskVo(
    val taskName: String,
    val taskDesc: String,
    val taskType: Int,
    val rewardType: Int,
    val requireSchedule: Int,
    val completeSchedule: Int,
    val taskStatus: Int,
) : Serializable {

    /**
     * 任务图标资源 id
     */
    val taskIconResId: Int
        get() = when (taskTypeEnum) {
            // taskTypeEnum falls back to VIDEO_AD when the code is unknown, so an unrecognised
            // task type shows the video-ad icon.
            DailyTaskType.SIGN_IN -> R.drawable.icon_task_icon_sign_in
            DailyTaskType.VIDEO_AD -> R.drawable.icon_task_icon_video_ad
            DailyTaskType.DONATE -> R.drawable.icon_task_icon_donate
            DailyTaskType.TURNTABLE -> R.drawable.icon_task_icon_turntable
            DailyTaskType.POVERTY -> R.drawable.icon_task_icon_poverty
        }

    /**
     * 任务类型
     */
    val taskTypeEnum: DailyTaskType
        get() = findTaskType(taskType) ?: DailyTaskType.VIDEO_AD

    /**
     * 任务进度
     */
    val taskProgress: String
        get() = "($completeSchedule/$requireSchedule)"

    /**
     * 是否可领取
     */
    val isAvailable: Boolean
        get() = completeSchedule >= requireSchedule && !isComplete

    /**
     * 是否完成
     */
    val isComplete: Boolean
        get() = taskStatus == 1

    /**
     * 任务状态
     */
    val taskStatusName: String
        get() = when {
            // The order of these checks matters. Status 1 always shows the complete label, even at
            // 3/3. Status 0 at 3/3 shows the available label, and at 1/3 it shows the to-do label.
            isComplete -> ResourceFormatter.getString(R.string.daily_task_operation_complete)
            isAvailable -> ResourceFormatter.getString(R.string.daily_task_operation_available)
            else -> ResourceFormatter.getString(R.string.daily_task_operation_todo)
        }
}

@file:JvmName("CommonRewardVoKt")

package com.garvarel.common.bean

import com.garvarel.basic.base.EventBus
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.interfaces.UserServiceLocator
import config.GlobalConfigHolder

/**
 * 当当前奖励的金币数小于等于全局配置的金币范围下限时，触发祝福奖励事件。
 *
 * 具体逻辑：
 *
 * - 从全局配置中获取奖励金币的范围
 * - 比较当前奖励对象的金币数是否小于等于该范围的最小值
 * - 若满足条件，通过 [EventBus] 发送 [TriggerBlessingRewardEvent] 事件
 */
fun CommonRewardVo.triggerBlessingIfLow() {
    val range = GlobalConfigHolder.getDefaultGlobalConfig().goldRange
    // The check is inclusive: with a range of 10..50, a gold of 10 still triggers the event, while
    // 11 does not.
    if (gold <= range.first) {
        EventBus.post(TriggerBlessingRewardEvent())
    }
}

/**
 * 过滤当前 [CommonRewardVo] 中的奖励项，提取指定类型 [RewardTypeEnum] 的奖励项集合。
 *
 * @param type 当前要提取的奖励类型，来自 [RewardTypeEnum]
 * @return 返回所有类型匹配的 [RewardItemVo] 列表，若无则为空列表
 */
fun CommonRewardVo.filterRewardsByType(type: RewardTypeEnum): List<RewardItemVo> {
    return rewardItemVos.filter { it.rewardKey == type.key }
}

/**
 * 统计当前 [CommonRewardVo] 中指定类型奖励项的总数量。
 *
 * @param type 当前要统计的奖励类型，来自 [RewardTypeEnum]
 * @return 返回该类型奖励项的 [RewardItemVo.rewardNum] 总和
 */
fun CommonRewardVo.sumRewardNum(type: RewardTypeEnum): Int {
    // Returns 0 when no item has the matching key.
    return rewardItemVos
        .filter { it.rewardKey == type.key }
        .sumOf { it.rewardNum }
}

/**
 * 更新缓存：先保存，再判断是否需要触发祝福奖励事件。
 */
suspend fun CommonRewardVo.updateCache() {
    // Reporting comes first; if it throws, the function exits and no blessing event is posted.
    UserServiceLocator.userService.reportReward(this)
    triggerBlessingIfLow()
}

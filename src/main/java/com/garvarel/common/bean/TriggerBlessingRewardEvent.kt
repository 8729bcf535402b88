package com.garvarel.common.bean

import com.garvarel.basic.base.BaseEvent

/** A low reward came in: the blessing welfare is offered. */
class TriggerBlessingRewardEvent : BaseEvent<Unit>()

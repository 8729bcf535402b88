package com.garvarel.common.event

import com.garvarel.basic.base.BaseEvent

/** A reward video is showing. */
class RewardVideoAdShownEvent : BaseEvent<Unit>()

/** A reward video was watched to its end. */
class RewardVideoAdCompleteEvent : BaseEvent<Unit>()

package com.garvarel.basic.event

import com.garvarel.basic.base.BaseEvent

/** Posted by BaseAppActivity for every key event it dispatches. */
class ActivityDispatchKeyEvent : BaseEvent<Unit>()

/** Posted by BaseAppActivity for every touch event it dispatches. */
class ActivityDispatchTouchEvent : BaseEvent<Unit>()

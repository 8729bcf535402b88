package com.garvarel.basic.base

/**
 * The app's one event bus: greenrobot's default instance, so posts reach every registered
 * activity, fragment and dialog.
 */
object EventBus {

    /**
     * The same instance as greenrobot's getDefault(), so registrations made directly with
     * greenrobot see these posts.
     */
    fun getDefault(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

    fun post(event: Any) = getDefault().post(event)
}

/** Posts [event] on the app's event bus. */
fun post(event: Any) = EventBus.post(event)

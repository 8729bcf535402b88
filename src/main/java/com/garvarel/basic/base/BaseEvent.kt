package com.garvarel.basic.base

/**
 * Base of the events posted through [EventBus]; subscribers take BaseEvent<*> and check the type.
 */
open class BaseEvent<T>(val data: T? = null)

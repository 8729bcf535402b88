/*
 * Holds one lazily created main coroutine scope and a serverTime extension that passes a fixed key
 * to getServerTime.
 */
package com.garvarel.adx.constant

import com.misano.lib.httpktx.util.HttpServerTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

val HttpServerTimeUtil.serverTime: Long
    get() = this.getServerTime("AdxServerTime")

val mainScope: CoroutineScope by lazy {
    MainScope()
}

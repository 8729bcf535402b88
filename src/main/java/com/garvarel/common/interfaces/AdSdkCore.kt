/*
 * Exposes the IAdSdkCore service, looked up through RouterUtil on each read.
 */
package com.garvarel.common.interfaces

import com.garvarel.basic.util.RouterUtil

val AdSdkCore: IAdSdkCore
    get() = RouterUtil.getRouterService(IAdSdkCore::class.java)

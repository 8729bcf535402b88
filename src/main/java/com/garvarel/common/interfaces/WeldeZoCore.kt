package com.garvarel.common.interfaces

import com.garvarel.basic.util.RouterUtil

/**
 * Typed as IRewardVideoAdManager, not IWeldeZoCore, and looked up through RouterUtil on each
 * access.
 */
val WeldeZoCore: IRewardVideoAdManager
    get() = RouterUtil.getRouterService(IRewardVideoAdManager::class.java)

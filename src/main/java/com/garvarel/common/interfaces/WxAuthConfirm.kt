/*
 * Exposes the IAuthLauncher service, looked up through RouterUtil on each read.
 */
package com.garvarel.common.interfaces

import com.garvarel.basic.util.RouterUtil

val WxAuthConfirm: IAuthLauncher
    get() = RouterUtil.getRouterService(IAuthLauncher::class.java)

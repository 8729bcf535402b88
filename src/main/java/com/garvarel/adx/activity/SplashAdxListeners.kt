/*
 * Global hooks that receive the splash ad events forwarded from SplashAdxActivity; both start as
 * no-op listeners.
 */
package com.garvarel.adx.activity

import listener.AdLoadListener
import listener.AdPlayListener

internal var loadCallback: AdLoadListener? =  AdLoadListener { ecpm: Number -> }
internal var playCallback = AdPlayListener { 
    
}

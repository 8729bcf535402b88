/*
 * Extension that builds a PreloadAd from this ad type and the given listener, which may be null.
 */
package com.garvarel.adx.core

import listener.AdLoadListener
import com.garvarel.adx.constant.AdTypeEnum

fun AdTypeEnum.createPreloadAd(loadListener: AdLoadListener?): PreloadAd {
    return PreloadAd(this, loadListener)
}

/*
 * Immutable data pairing an ad type with an optional load listener, compared by value.
 */
package com.garvarel.adx.core

import listener.AdLoadListener
import com.garvarel.adx.constant.AdTypeEnum

data class PreloadAd(val adType: AdTypeEnum, val loadListener: AdLoadListener? = null)

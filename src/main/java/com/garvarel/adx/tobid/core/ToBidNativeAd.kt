package com.garvarel.adx.tobid.core

import com.windmill.sdk.natives.WMNativeAdData
import java.util.Collections

/**
 * Process-wide; iterating still requires synchronizing on the list itself.
 */
val nativeAdCacheList: MutableList<WMNativeAdData> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Collections.synchronizedList(mutableListOf<WMNativeAdData>())
}

/*
 * Checks how BannerAdapter hands data to its holder. Creating a holder from a context yields a
 * plain BaseBannerViewHolder, and a bound holder receives the set ad size before the ad. The
 * anonymous holder records each call into one list, so a single comparison checks both the values
 * and their order.
 */
package com.hihonor.adsdk.banner.api

import com.hihonor.adsdk.base.api.BaseAd
import com.hihonor.adsdk.picturetextad.TestAd
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BannerAdapterTest {

    @Test
    fun holderGetsTheSizeBeforeTheAd() {
        val ad = TestAd()
        val calls = mutableListOf<Any>()
        val holder = object : BaseBannerViewHolder() {
            override fun setAdSize(width: Int, height: Int) { calls += width to height }
            override fun bindData(baseAd: BaseAd) { calls += baseAd }
        }
        val adapter = BannerAdapter(ad)
        // Called with a context, hnadsa returns the default holder type.
        assertEquals(BaseBannerViewHolder::class.java, adapter.hnadsa(RuntimeEnvironment.getApplication()).javaClass)
        adapter.setAdSize(320, 50)
        adapter.hnadsa(holder)
        assertEquals(listOf<Any>(320 to 50, ad), calls)
        // assertSame confirms that the holder receives the adapter's own ad instance, not just an
        // equal object.
        assertSame(ad, calls[1])
    }
}

/*
 * Checks how reward adapters choose their layout and holder. The layout depends on the ad's shape
 * and purpose, and the holder on the adapter model or the screen configuration. layouts maps each
 * of the four ads to the layout an adapter picks for it. holder inflates that layout, creates the
 * holder, checks that it has a player view, and returns the holder's class.
 */
package com.hihonor.adsdk.reward.opt

import android.view.LayoutInflater
import com.hihonor.adsdk.picturetextad.TestAd
import com.hihonor.adsdk.reward.R
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RewardAdapterTest {
    // One ad per layout model, in the model's order: horizontal, its download variant, portrait, its download variant.
    private val ads = listOf(TestAd(1280, 720), TestAd(1280, 720, purpose = 1), TestAd(720, 1280), TestAd(720, 1280, purpose = 2))
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new adapter for each ad, so the results are listed in the order of ads.
     */
    private fun layouts(adapter: (TestAd) -> BaseRewardAdapter<*>) = ads.map { adapter(it).layoutId }

    private fun holder(adapter: BaseRewardAdapter<*>) =
        adapter.onCreateViewHolder(LayoutInflater.from(context).inflate(adapter.layoutId, null), context).also {
            assertNotNull(it.mAdPlayerView)
        }.javaClass

    @Test
    fun layoutFollowsTheLayoutModel() {
        // Adapter 02 uses its own horizontal layouts for the two 1280x720 ads and style1 for the
        // two 720x1280 ads.
        assertEquals(listOf(R.layout.honor_ads_reward_horizontal_720_1280_02, R.layout.honor_ads_reward_horizontal_720_1280_02_download,
            R.layout.honor_ads_reward_portrait_style1, R.layout.honor_ads_reward_portrait_style1_download), layouts(::RewardAdapter02))
        val style1 = listOf(R.layout.honor_ads_reward_portrait_style1, R.layout.honor_ads_reward_portrait_style1_download)
        val style2 = listOf(R.layout.honor_ads_reward_portrait_style2, R.layout.honor_ads_reward_portrait_style2_download)
        // Adapters 03 and 04 use style1 for every ad, and 05 and 06 use style2.
        assertEquals(style1 + style1, layouts(::RewardAdapter03))
        assertEquals(style1 + style1, layouts(::RewardAdapter04))
        assertEquals(style2 + style2, layouts(::RewardAdapter05))
        assertEquals(style2 + style2, layouts(::RewardAdapter06))
        // Adapters 07 and 08 use their own horizontal layouts for the 1280x720 ads and style2 for
        // the 720x1280 ads.
        assertEquals(listOf(R.layout.honor_ads_reward_horizontal_1280_720_07, R.layout.honor_ads_reward_horizontal_1280_720_07_download) + style2,
            layouts(::RewardAdapter07))
        assertEquals(listOf(R.layout.honor_ads_reward_horizontal_720_1280_08, R.layout.honor_ads_reward_horizontal_720_1280_08_download) + style2,
            layouts(::RewardAdapter08))
    }

    @Test
    fun holderFollowsTheModelOrTheDevice() {
        // For adapter 07 the holder depends only on shape: the 1280x720 ads get VerticalByMin and
        // the 720x1280 ads get HorizontalByMaxAdaptFolding, whatever their purpose.
        assertEquals(listOf(RewardHolderBaseVerticalByMin::class.java, RewardHolderBaseVerticalByMin::class.java,
            RewardHolderBaseHorizontalByMaxAdaptFolding::class.java, RewardHolderBaseHorizontalByMaxAdaptFolding::class.java),
            ads.map { holder(RewardAdapter07(it)) })
        assertEquals(RewardHolder02::class.java, holder(RewardAdapter02(ads[2])))
        assertEquals(RewardHolderBaseHorizontalByMin::class.java, holder(RewardAdapter04(ads[0])))
        assertEquals(RewardHolderFullScreen::class.java, holder(RewardAdapter03(ads[0])))
        // On the 600dp-wide pad qualifiers, adapter 05 picks VerticalByMax for a 1280x720 ad.
        RuntimeEnvironment.setQualifiers("sw600dp-w800dp-h1280dp")
        assertEquals(RewardHolderBaseVerticalByMax::class.java, holder(RewardAdapter05(ads[0])))
    }
}

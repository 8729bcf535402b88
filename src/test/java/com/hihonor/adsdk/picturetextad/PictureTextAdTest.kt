/*
 * Checks the picture-and-text ad templates. Each adapter's normal and download layouts produce the
 * expected holder and bind the title and brand. Images take a dimension ratio, the small
 * template's title line count depends on font scale and purpose, and the app dot depends on the
 * flag and the title. bind inflates the chosen layout, creates the holder, binds the ad and
 * returns the root for view lookups. TestAd is also reused by the banner, interstitial and reward
 * tests.
 */
package com.hihonor.adsdk.picturetextad

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hihonor.adsdk.base.api.BaseAd
import com.hihonor.adsdk.picturetextad.adapter.AppPictureAdapter
import com.hihonor.adsdk.picturetextad.adapter.BasePictureTextAdapter
import com.hihonor.adsdk.picturetextad.adapter.BigPictureAdapter
import com.hihonor.adsdk.picturetextad.adapter.HorizontalVideoViewAdapter
import com.hihonor.adsdk.picturetextad.adapter.SmallPictureAdapter
import com.hihonor.adsdk.picturetextad.adapter.ThreePictureAdapter
import com.hihonor.adsdk.picturetextad.adapter.VerticalVideoViewAdapter
import com.hihonor.adsdk.picturetextad.holder.AppDownloadViewHolder
import com.hihonor.adsdk.picturetextad.holder.BigPictureAdViewHolder
import com.hihonor.adsdk.picturetextad.holder.HorizontalVideoViewHolder
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder
import com.hihonor.adsdk.picturetextad.holder.SmallPictureViewHolder
import com.hihonor.adsdk.picturetextad.holder.ThreePictureAdViewHolder
import com.hihonor.adsdk.picturetextad.holder.VerticalVideoViewHolder
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Every getter returns its constructor value, with zero size and proportion by default, a
 * non-empty title and a fixed brand, so the bound views always have text to check.
 */
class TestAd(
    private val width: Int = 0, private val height: Int = 0, private val proportion: Float = 0f,
    private val purpose: Int = 0, private val flag: Int = 0, private val title: String = "标题",
) : BaseAd {
    override fun getImgWidth() = width
    override fun getImgHeight() = height
    override fun getProportion() = proportion
    override fun getPromotionPurpose() = purpose
    override fun getAdFlag() = flag
    override fun getTitle() = title
    override fun getBrand() = "品牌"
}

@RunWith(AppTestRunner::class)
class PictureTextAdTest {

    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    private fun <VH : PictureBaseViewHolder> bind(adapter: BasePictureTextAdapter<VH>, ad: BaseAd, download: Boolean = false): View {
        // When download is true, the adapter's download layout is inflated instead of its default
        // one.
        val root = inflate(if (download) adapter.defDownloadLayoutId else adapter.defLayoutId)
        adapter.onCreateViewHolder(root).bindData(ad)
        return root
    }

    /**
     * Reads the ConstraintLayout dimensionRatio string of the view with the given id.
     */
    private fun ratio(root: View, id: Int) = (root.findViewById<View>(id).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    @Test
    fun eachTemplateBindsBothItsLayouts() {
        val ad = TestAd()
        val templates = mapOf(
            AppPictureAdapter(ad) to AppDownloadViewHolder::class.java,
            BigPictureAdapter(ad) to BigPictureAdViewHolder::class.java,
            SmallPictureAdapter(ad) to SmallPictureViewHolder::class.java,
            ThreePictureAdapter(ad) to ThreePictureAdViewHolder::class.java,
            HorizontalVideoViewAdapter(ad) to HorizontalVideoViewHolder::class.java,
            VerticalVideoViewAdapter(ad) to VerticalVideoViewHolder::class.java,
        )
        for ((adapter, holder) in templates) {
            for (layout in listOf(adapter.defLayoutId, adapter.defDownloadLayoutId)) {
                val root = inflate(layout)
                val viewHolder = adapter.onCreateViewHolder(root)
                // The holder must be exactly the expected class, not a subclass.
                assertEquals(holder, viewHolder.javaClass)
                viewHolder.bindData(ad)
                assertEquals("标题", root.findViewById<TextView>(R.id.ad_title).text.toString())
                assertEquals("品牌", root.findViewById<TextView>(R.id.ad_brand).text.toString())
            }
        }
    }

    @Test
    fun picturesTakeTheAdsRatioOnlyWhenItHasAProportion() {
        // The ratio comes from the bound ad: with no proportion it stays "3:2", and with
        // proportion 1.5 it becomes the raw "600:400".
        assertEquals("3:2", ratio(bind(SmallPictureAdapter(TestAd(600, 400)), TestAd(600, 400)), R.id.ad_image))
        assertEquals("600:400", ratio(bind(SmallPictureAdapter(TestAd()), TestAd(600, 400, 1.5f)), R.id.ad_image))
        val three = bind(ThreePictureAdapter(TestAd()), TestAd(300, 100, 3f))
        // Each of the three images gets the same ratio.
        for (id in listOf(R.id.ad_image, R.id.ad_image2, R.id.ad_image3)) assertEquals("300:100", ratio(three, id))
        // In the download layout, a bound ad without a proportion leaves the third image at "3:2".
        assertEquals("3:2", ratio(bind(ThreePictureAdapter(TestAd()), TestAd(300, 100), true), R.id.ad_image3))
    }

    @Test
    fun smallTitleKeepsOneLineOnlyForLargeTextAndOtherPurposes() {
        fun lines(ad: TestAd) = bind(SmallPictureAdapter(ad), ad).findViewById<TextView>(R.id.ad_title).maxLines
        assertEquals(2, lines(TestAd(purpose = 1)))
        RuntimeEnvironment.setFontScale(1.3f)
        // At font scale 1.3, an ad with purpose 1 gets a one-line title, while purposes 0 and 4
        // keep two lines.
        assertEquals(1, lines(TestAd(purpose = 1)))
        assertEquals(2, lines(TestAd(purpose = 0)))
        assertEquals(2, lines(TestAd(purpose = 4)))
    }

    @Test
    fun appDotShowsForFlaggedAdsWithATitle() {
        fun dot(ad: TestAd) = bind(AppPictureAdapter(ad), ad).findViewById<View>(R.id.ad_dot).visibility
        assertEquals(View.VISIBLE, dot(TestAd(flag = 1)))
        assertEquals(View.GONE, dot(TestAd(flag = 0)))
        // An empty title hides the dot even when the flag is set.
        assertEquals(View.GONE, dot(TestAd(flag = 1, title = "")))
    }
}

/*
 * Checks the sizes and corner flags of the interstitial image templates. size initialises an
 * adapter in a freshly built activity with an ad of proportion 1.5, checks that the image view
 * matches the frame, and returns the frame's width and height. The sizing test switches qualifiers
 * from phone portrait to landscape, then to a 600dp-wide pad, and finally turns on the hinge
 * sensor. Each step needs a new activity so that the new configuration applies.
 */
package com.hihonor.adsdk.interstitial.adapter.image

import android.app.Activity
import android.content.pm.PackageManager
import com.hihonor.adsdk.picturetextad.TestAd
import host.AppTestRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(AppTestRunner::class)
class InterstitialImageAdapterTest {
    /**
     * A proportion of 1.5 gives a 3:2 frame, such as 255 by 170 or 180 by 120.
     */
    private val ad = TestAd(proportion = 1.5f)

    private fun size(adapter: InterstitialImageBaseAdapter): List<Int> {
        adapter.init(ad, Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(adapter.frameLayout.layoutParams.width, adapter.imageView.layoutParams.width)
        assertEquals(adapter.frameLayout.layoutParams.height, adapter.imageView.layoutParams.height)
        return listOf(adapter.frameLayout.layoutParams.width, adapter.frameLayout.layoutParams.height)
    }

    @Test
    fun templatesSizeByPhonePadAndUnfoldedFoldable() {
        // The qualifiers apply to the next activity that size builds.
        RuntimeEnvironment.setQualifiers("w400dp-h800dp")
        assertEquals(listOf(255, 170), size(InterstitialImageTemplateTwoAdapter()))
        assertEquals(listOf(180, 120), size(InterstitialImageTemplateThreeAdapter()))
        RuntimeEnvironment.setQualifiers("w800dp-h400dp-land")
        assertEquals(listOf(480, 320), size(InterstitialImageTemplateThreeAdapter()))
        RuntimeEnvironment.setQualifiers("sw600dp-w800dp-h1280dp-port")
        assertEquals(listOf(504, 336), size(InterstitialImageTemplateTwoAdapter()))
        assertEquals(listOf(240, 160), size(InterstitialImageTemplateThreeAdapter()))
        // With the hinge-angle feature on, the sizes grow; 280 / 1.5 = 186.67, so the height 186
        // shows it is rounded down.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE, true)
        assertEquals(listOf(540, 360), size(InterstitialImageTemplateTwoAdapter()))
        assertEquals(listOf(280, 186), size(InterstitialImageTemplateThreeAdapter()))
    }

    @Test
    fun cornersMirrorRightToLeft() {
        // The array holds four per-corner flags; under a right-to-left locale the pattern is
        // reversed.
        assertArrayEquals(arrayOf(true, false, false, true), InterstitialImageTemplateTwoAdapter().partCornerRadius)
        val locale = Locale.getDefault()
        // try/finally restores the default locale, so later code runs under the original locale
        // even if the assertion fails.
        Locale.setDefault(Locale("ar"))
        try {
            assertArrayEquals(arrayOf(false, true, true, false), InterstitialImageTemplateThreeAdapter().partCornerRadius)
        } finally {
            Locale.setDefault(locale)
        }
    }
}

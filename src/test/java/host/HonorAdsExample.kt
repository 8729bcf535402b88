/*
 * Runs the single HonorAds.run test through JUnitCore from a main method, so it can be started as
 * a program. Failure traces are printed, and the exit code is 0 only on success. The test runs
 * under AppTestRunner and uses the hihonor SDK classes: a key-value store counter, a report event,
 * a track event, and the layouts that two ad adapters pick for a 1280×720 ad.
 */
package host

import com.hihonor.adsdk.base.api.BaseAd
import com.hihonor.adsdk.base.report.core.common.ReportCommon
import com.hihonor.adsdk.base.report.event.ButtonOneClickEvent
import com.hihonor.adsdk.base.track.event.AdCloseEvent
import com.hihonor.adsdk.picturetextad.adapter.SmallPictureAdapter
import com.hihonor.adsdk.reward.opt.RewardAdapter07
import com.hihonor.hianalytics.util.BaseMMKVUtils
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/**
 * README's example of the com.hihonor pieces, under Robolectric as the app's start runs:
 * mvn -q test-compile exec:exec@hihonor
 */
object HonorAdsExample {
    @JvmStatic
    fun main(args: Array<String>) {
        // Request.method runs only the named test method.
        val result = JUnitCore().run(Request.method(HonorAds::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
class HonorAds {
    @Test
    fun run() {
        val store = BaseMMKVUtils.getInstance("example")
        // Reads the stored count, defaulting to 0, and writes it back one higher.
        store.put("opened", store.getInt("opened", 0) + 1)
        println("opened: ${store.getInt("opened")}")

        val click = ButtonOneClickEvent(linkedMapOf("slot" to "s1"), 1, 2, "s1", ReportCommon.getCommonContext())
        println("report event ${click.eventId}: ${click.params}")
        val close = AdCloseEvent("不感兴趣")
        println("track event ${close.eventType}: ${close.params}")

        // Implements only the image size; the adapters below are built from this ad.
        val ad = object : BaseAd {
            override fun getImgWidth() = 1280
            override fun getImgHeight() = 720
        }
        val res = RuntimeEnvironment.getApplication().resources
        // Prints entry names rather than raw resource ids.
        println("reward layout: ${res.getResourceEntryName(RewardAdapter07(ad).layoutId)}")
        println("picture-text layout: ${res.getResourceEntryName(SmallPictureAdapter(ad).defLayoutId)}")
    }
}

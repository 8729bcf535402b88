/*
 * Checks that track events fill their macro parameter maps, whose keys are wrapped in double
 * underscores. The close, error, download and price events set action, code, message, extension
 * and price macros. The request events record POST as the method and carry a JSON array body.
 */
package com.hihonor.adsdk.base.track.event

import com.hihonor.adsdk.base.net.request.TrackAdRequest
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TrackEventsTest {

    @Test
    fun trackEventsFillTheirMacros() {
        val close = AdCloseEvent("不感兴趣")
        assertEquals(12, close.eventType)
        assertEquals("6", close.params["__ACTION__"])
        assertEquals("0", close.params["__CODE__"])
        assertEquals("ad close", close.params["__MSG__"])
        assertEquals("%7B%22reason%22%3A%22%22%2C%22desc%22%3A%22%E4%B8%8D%E6%84%9F%E5%85%B4%E8%B6%A3%22%7D",
            close.params["__EXT__"])
        // The time value changes from run to run, so only its presence is checked.
        assertTrue(close.params.containsKey("__TIME__"))

        val error = AdErrorEvent(500, null)
        // A null message becomes an empty __MSG__, and no __EXT__ key is written.
        assertEquals("", error.params["__MSG__"])
        assertFalse(error.params.containsKey("__EXT__"))

        val download = DownloadStartEvent(2, 1)
        assertEquals("30023", download.params["__CODE__"])
        // Both price values are written as strings.
        assertEquals(mapOf("__PRICE__" to "1500", "__PRICE_RS__" to "1"), PriceEvent(1500, 1).params)
    }

    @Test
    fun requestEventsPostTheirRequest() {
        val event = SdkAdRequestEvent(TrackAdRequest())
        assertEquals(36, event.eventType)
        assertEquals(1, event.requestType)
        assertEquals("POST", event.params["__TRACK_METHOD__"])
        // A new TrackAdRequest produces a one-element array with the SDK request scene, an empty
        // mediaId and empty data.
        assertEquals("""[{"scene":"SDK-ADS-REQ","mediaId":"","sdkVersion":"1.0.23.300","data":{}}]""",
            event.params["__REQ_BODY__"])
        // The media request event uses its own scene in the body.
        assertTrue(MediaAdRequestEvent(TrackAdRequest()).params["__REQ_BODY__"]!!.contains("MEDIA-ADS-REQ"))
    }
}

/*
 * Checks how report events build their parameter maps, event ids, priorities, event types and
 * persistence flags. Some events take their values from constructor arguments and others from a
 * stored AdEventData. Every event is built with the common report context, and all parameter
 * values come out as strings.
 */
package com.hihonor.adsdk.base.report.event

import com.hihonor.adsdk.base.api.BaseAd
import com.hihonor.adsdk.base.bean.VideoReportBean
import com.hihonor.adsdk.base.report.core.common.ReportCommon
import com.hihonor.adsdk.base.video.report.event.VideoActionReport
import com.hihonor.adsdk.base.video.report.event.VideoProgressReport
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReportEventsTest {
    private val context = ReportCommon.getCommonContext()
    /**
     * Several tests reuse these fields: the request id appears as item_pos, the app version as
     * click_type, the error message as msg, the error code as error_code and the trace id as
     * player_source.
     */
    private val stored = AdEventData.AdEventDataBuilder().withRequestId("req").withAppVersion("9")
        .withErrorMsg("boom").withErrorCode("7").withTraceId("trace").build()

    @Test
    fun clickEventsPutTheirKeysOverTheCallers() {
        // The caller's item_pos of "old" is replaced by the position 2, and click_type 3 and
        // button "1" are added; slot is kept.
        val click = ButtonOneClickEvent(linkedMapOf("item_pos" to "old", "slot" to "s"), 2, 3, "s", context)
        assertEquals(mapOf("item_pos" to "2", "slot" to "s", "click_type" to "3", "button" to "1"), click.params)
        assertEquals("8817000007", click.eventId)
        assertEquals(0, click.priority)
        assertEquals(1, click.eventType)
        assertTrue(click.isPersistent)

        val message = MessageEvent("hi")
        assertEquals(mapOf("msg" to "hi"), message.params)
        // Unlike the click event, a MessageEvent is not persistent.
        assertFalse(message.isPersistent)
    }

    @Test
    fun storedDataFillsTheSameKeys() {
        // ItemClickTypeEvent carries only item_pos and click_type from the stored data.
        assertEquals(mapOf("item_pos" to "req", "click_type" to "9"), ItemClickTypeEvent(stored, "s", context).params)
        assertEquals(mapOf("item_pos" to "req", "error_code" to "7", "msg" to "boom", "click_type" to "9"),
            ItemErrorEvent(stored, "s", context).params)
        assertEquals(mapOf("item_pos" to "req", "msg" to "boom"), AdPositionEvent(stored, "s", context).params)
    }

    @Test
    fun failureEventsTellTheirIdLevelAndType() {
        val fail = LoadRequestFailEvent("500", "t", "m", "req", 2, context)
        assertEquals(mapOf("error_code" to "500", "type" to "t", "msg" to "m", "load_type" to "2"), fail.params)
        assertEquals("8817000043", fail.eventId)
        assertEquals(1, fail.priority)
        assertEquals(0, fail.eventType)
        // A RenderErrorEvent built with these arguments reports shouldReport as false.
        assertFalse(RenderErrorEvent("req", context, 1, 2, "m").shouldReport())
    }

    @Test
    fun landingPageEventsLeaveOutUnsetCounts() {
        // Only the position and click count are overridden; the other getters keep
        // LandingPageInfo's defaults.
        val info = object : LandingPageInfo() {
            override fun getItemPos() = "1"
            override fun getClickTimes() = 3
        }
        val event = ErrorCodeStateEvent(404, info, "s", context)
        assertEquals("404", event.params["error_code"])
        assertEquals("1", event.params["item_pos"])
        assertEquals("3", event.params["click_times"])
        // Counts left unset are omitted from the map rather than written as values.
        assertFalse(event.params.containsKey("main_page"))
        assertFalse(event.params.containsKey("jump_times"))
        // A missing WeChat version is written as the text "null" rather than left out.
        assertEquals("null", event.params["wechat_version"])
        // A null info produces an empty map.
        assertEquals(mapOf<String, String>(), OpenStateEvent(null, "s", context).params)
    }

    @Test
    fun videoReportsShareOneCodeAndTellTheirType() {
        val ad = object : BaseAd {
            // The ad's sequence of 4 becomes item_pos.
            override fun getSequence() = 4
        }
        val progress = VideoProgressReport(ad, VideoReportBean(), "ext", context)
        assertEquals("8817000047", progress.eventId)
        assertEquals(1, progress.eventType)
        // The progress report has type "2", and the action report below has type "3".
        assertEquals("2", progress.params["type"])
        assertEquals("4", progress.params["item_pos"])
        assertEquals("0", progress.params["ad_player_type"])
        // current_percent is present even when the VideoReportBean is empty.
        assertTrue(progress.params.containsKey("current_percent"))

        val action = VideoActionReport(stored, "ext", context)
        assertEquals(mapOf("ad_player_type" to "0", "item_pos" to "req", "msg" to "boom", "type" to "3",
            "player_source" to "trace"), action.params)
    }
}

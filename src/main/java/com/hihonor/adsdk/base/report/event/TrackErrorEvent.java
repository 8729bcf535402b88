/*
 * Adds an error code, error message and a "track_event" of "2" to the track url event, and keeps
 * that event's id, priority and type.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 上报 trackurl 时的信息，附带错误码和错误信息
 */
public class TrackErrorEvent extends TrackUrlEvent {
    public TrackErrorEvent(String posId, EventContext context, String url, int type, int code, String
            msg, String trackEventId) {
        super(posId, context, url, type, trackEventId);

        // The super call has already put trackurl, type and track_record_id, so these three keys
        // are added after them.
        params.put("error_code", "" + code);
        params.put("error_msg", msg);
        params.put("track_event", String.valueOf(2));
    }
}

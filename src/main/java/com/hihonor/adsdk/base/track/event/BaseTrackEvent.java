/*
 * Gives tracking subclasses one helper that fills the common action, code, message, extension and
 * time keys of the inherited params.
 */
package com.hihonor.adsdk.base.track.event;

import android.text.TextUtils;

import com.hihonor.adsdk.common.util.StringEncoder;

/**
 * 广告事件追踪类
 */
public abstract class BaseTrackEvent extends BaseEvent2 {
    public void addEvent(int action, int code, String msg, String ext) {
        // Null message and extension become empty strings, so every key still gets a value.
        String msgValue = msg != null ? msg : "";
        String extValue = ext != null ? ext : "";
        params.put("__ACTION__", "" + action);
        params.put("__CODE__", "" + code);
        params.put("__MSG__", msgValue);
        // An empty or null extension is left out, so no __EXT__ key is written for it.
        if (!TextUtils.isEmpty(extValue)) {
            params.put("__EXT__", StringEncoder.encode(extValue));
        }
        // Stamped at call time with the current millisecond clock.
        params.put("__TIME__", "" + System.currentTimeMillis());
    }

}

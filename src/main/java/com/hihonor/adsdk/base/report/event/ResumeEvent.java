/*
 * Reports a resume with its type, scene and resume time stored as text, and lets the caller chain
 * setDpMethod on the new event to add a dp_method value.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

public class ResumeEvent extends BaseReportEvent {


    public ResumeEvent(String slotId, @NonNull EventContext context, int type, int scenes, long resumeTime) {
        super(slotId, context);
        // Ints are stored as decimal text, so type 2 becomes "2".
        this.params.put("type", String.valueOf(type));
        this.params.put("scenes", String.valueOf(scenes));
        // 两个分支写入的 resume_time 相同
        if (scenes == 0) {
            this.params.put("resume_time", String.valueOf(resumeTime));
        } else {
            this.params.put("resume_time", String.valueOf(resumeTime));
        }

    }

    @Override
    public String getEventId() {
        return "8817000051";
    }

    /**
     * 设置dp_method.
     *
     * @param dpMethod dp_method取值
     * @return 当前事件
     */
    public ResumeEvent setDpMethod(int dpMethod) {
        // dp_method is present only if this is called; a second call replaces the earlier value.
        this.params.put("dp_method", String.valueOf(dpMethod));
        return this;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getEventType() {
        return 1;
    }
}

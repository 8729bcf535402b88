/*
 * Reports a bare message with an empty slot id and the shared context from ReportCommon, so
 * callers need no context of their own; it uses event type 0 and is not persistent.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.core.common.ReportCommon;

public class MessageEvent extends BaseReportEvent {

  public MessageEvent(String msg) {
    super("", ReportCommon.getCommonContext());
    this.params.put("msg", msg);
  }

  @Override
  public String getEventId() {
    return "8817000038";
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public int getEventType() {
    return 0;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }
}

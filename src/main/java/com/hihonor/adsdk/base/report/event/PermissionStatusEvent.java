/*
 * Reports three permission flags as decimal text under one event id, using an empty slot id and
 * the shared ReportCommon context; priority 1, event type 0 and no persistence set it apart from
 * the click events.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.core.common.ReportCommon;

public class PermissionStatusEvent extends BaseReportEvent {


  public PermissionStatusEvent(int locationPermission, int installListPermission,
      int hnOaidLimit) {
    super("", ReportCommon.getCommonContext());
    this.params.put("location_permission",
        String.valueOf(locationPermission));
    this.params
        .put("install_list_permission", String.valueOf(installListPermission));
    this.params.put("hn_oaid_limit", String.valueOf(hnOaidLimit));
  }


  @Override
  public String getEventId() {
    return "8817000036";
  }

  @Override
  public int getPriority() {
    return 1;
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

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the context of a report
// event (who reports it). The events only hand it to BaseReportEvent.
package com.hihonor.adsdk.base.report.event;

public class EventContext {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): a status result handed to
// StatusListener.
package com.hihonor.adsdk.base.state;

public class StatusResult {
}

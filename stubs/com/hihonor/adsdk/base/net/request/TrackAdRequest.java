// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the ad request that a
// request track event sends as its body's data.
package com.hihonor.adsdk.base.net.request;

public class TrackAdRequest {
}

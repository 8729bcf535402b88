// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): one ad as the server
// sends it, listed by AdListCallback.
package com.hihonor.adsdk.base.bean;

public class BaseAdInfo {
}

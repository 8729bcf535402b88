// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the ad server's answer to
// an ad request, named by AdApi and AdRequestConfig.
package com.hihonor.adsdk.base.bean;

public class BaseAdInfoResp {
}

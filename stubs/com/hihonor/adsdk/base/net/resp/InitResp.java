// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the SDK-init answer named
// by AdApi.
package com.hihonor.adsdk.base.net.resp;

public class InitResp {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the holder of a server
// answer, carried by AdRequestConfig.
package com.hihonor.adsdk.base.response;

public class ResponseHolder<T> {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the SDK's call type that
// AdApi's POST requests return. No AdApi is created here.
package com.hihonor.adsdk.base.http;

public interface ApiRequest<T> {
}

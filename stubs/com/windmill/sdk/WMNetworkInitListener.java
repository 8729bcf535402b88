// Stand-in for the ToBid (WindMill) ad SDK's network-adapter init listener.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int channelId, Object initInstance);

    void onNetworkInitSuccess(int channelId);

    void onNetworkInitFailed(int channelId, int errorCode, String errorMsg);
}

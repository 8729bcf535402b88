// Stand-in for the Honor ad SDK's tracked-request wrapper (com.hihonor.adsdk, an ad service, not served):
// the fields that a request track event sets before it writes the wrapper as its body.
package com.hihonor.adsdk.base.net.request;

public class TrackAdReqBase<T> {
    private String scene;
    private String mediaId;
    private String sdkVersion;
    private T data;

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setData(T data) {
        this.data = data;
    }
}

// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served): a shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public byte[] thumbData;
}

// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served). There is no WeChat app on
// this machine: the API answers as when WeChat is not installed, unless a caller hands it one
// ("installedWeChat"), which then receives every request sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.function.Consumer;

public final class WXAPIFactory {

    /** The WeChat app that requests go to; null when none is installed. */
    public static Consumer<BaseReq> installedWeChat;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return installedWeChat != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (installedWeChat == null) return false;
                installedWeChat.accept(req);
                return true;
            }
        };
    }
}

// Stand-in for the Honor ad SDK's entry (com.hihonor.adsdk, an ad service, not served). The app never
// initialises the SDK, so its context is the app's own and its config names no media (app) id.
package com.hihonor.adsdk.base;

import android.content.Context;

import com.garvarel.basic.base.BaseApplication;

public final class HnAds {
    private static final HnAds INSTANCE = new HnAds();
    private final Config cfg = new Config();

    private HnAds() {
    }

    public static HnAds get() {
        return INSTANCE;
    }

    public Context getContext() {
        return BaseApplication.getAppContext();
    }

    public Config getCfg() {
        return cfg;
    }

    public static final class Config {
        public String getAppId() {
            return "";
        }
    }
}

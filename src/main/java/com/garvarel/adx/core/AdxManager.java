/*
 * Declares initialization from an Application, an AdxConfig and an InitCallback, plus config
 * replacement and access to the ad provider.
 */
package com.garvarel.adx.core;

import android.app.Application;

import com.garvarel.adx.bean.AdxConfig;

import com.garvarel.adx.core.AdxCore.InitCallback;

public interface AdxManager {
    AdxAdProvider getAdProvider();

    void initialize(Application application, AdxConfig adxConfig, InitCallback initCallback);

    void setConfig(AdxConfig adxConfig);
}

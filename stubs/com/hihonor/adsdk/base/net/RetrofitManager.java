// Stand-in for the Honor ad SDK's Retrofit holder (com.hihonor.adsdk, an ad service, not served). The
// Honor ad server is not here: its base URL points at this machine, where no such server answers, so a
// call ends as an offline one does.
package com.hihonor.adsdk.base.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

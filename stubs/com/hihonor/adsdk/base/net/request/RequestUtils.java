// Stand-in for the Honor ad SDK's request helper (com.hihonor.adsdk, an ad service, not served). The SDK
// signs its requests for the Honor ad server; that server is not here, so the header carries no
// signature. The body is the JSON as given.
package com.hihonor.adsdk.base.net.request;

import android.content.Context;

import com.hihonor.adsdk.base.net.RequestHeader;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static RequestHeader createHeader(Context context, String path, String json) {
        return new RequestHeader();
    }

    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
    }
}

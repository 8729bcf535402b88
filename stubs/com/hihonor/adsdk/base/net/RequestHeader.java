// Stand-in for the Honor ad SDK's request headers (com.hihonor.adsdk, an ad service, not served).
package com.hihonor.adsdk.base.net;

import java.util.HashMap;
import java.util.Map;

public class RequestHeader {
    private final Map<String, String> headers = new HashMap<>();

    public Map<String, String> getHeaders() {
        return headers;
    }
}

// Stand-in for the Honor ad SDK's encoder (com.hihonor.adsdk, an ad service, not served): a value that
// goes into a tracking URL's macro is URL-encoded.
package com.hihonor.adsdk.common.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}

// Stand-in for the Honor ad SDK's ad (com.hihonor.adsdk, an ad service, not served): the getters that the
// templates and events read. The SDK fills an ad from the server's answer; an ad that sets nothing reads
// empty.
package com.hihonor.adsdk.base.api;

import java.util.Collections;
import java.util.List;

public interface BaseAd {
    default int getSequence() {
        return 0;
    }

    default int getItemPosition() {
        return 0;
    }

    default List<String> getImages() {
        return Collections.emptyList();
    }

    default String getTrackUrl() {
        return "";
    }

    default String getBrand() {
        return "";
    }

    default int getAdFlag() {
        return 0;
    }

    default String getTitle() {
        return "";
    }

    default int getImgWidth() {
        return 0;
    }

    default int getImgHeight() {
        return 0;
    }

    // The image's width over its height; 0 when unknown.
    default float getProportion() {
        return 0f;
    }

    default int getPromotionPurpose() {
        return 0;
    }
}

// Stand-in for the ToBid (WindMill) ad SDK's record of one loaded ad.
package com.windmill.sdk.models;

import java.util.UUID;

public class AdInfo {
    /** The house ad's price, in cents per thousand impressions. */
    private static final String HOUSE_ECPM = "1000";

    private final String placementId;
    private final int networkId;
    private final String networkName;
    private final String adSourceId;
    private final String segmentId;
    private final String adId = UUID.randomUUID().toString();

    public AdInfo(String placementId, int networkId, String networkName, String adSourceId, String segmentId) {
        this.placementId = placementId;
        this.networkId = networkId;
        this.networkName = networkName;
        this.adSourceId = adSourceId;
        this.segmentId = segmentId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * Every ad here has this one fixed price and currency, unlike ToBid, where each ad carries its
     * own network's bid.
     */
    public String geteCPM() {
        return HOUSE_ECPM;
    }

    public String getCurrency() {
        return "CNY";
    }

    public String getAdId() {
        return adId;
    }

    public String getSegmentId() {
        return segmentId;
    }
}

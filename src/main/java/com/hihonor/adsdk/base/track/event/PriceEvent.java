/*
 * Bidding event of type 27 that stores the price and price result as strings and never calls
 * addEvent.
 */
package com.hihonor.adsdk.base.track.event;

/**
 * 广告竞价
 */
public class PriceEvent extends BaseTrackEvent {
    public PriceEvent(long price, int priceRs) {
        params.put("__PRICE__", price + "");
        params.put("__PRICE_RS__", priceRs + "");
    }

    @Override
    public int getEventType() {
        return 27;
    }
}

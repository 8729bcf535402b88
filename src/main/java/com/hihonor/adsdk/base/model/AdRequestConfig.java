/*
 * Bundles what one ad request carries: the slot, a response holder for BaseAdInfoResp, an int
 * request type and a trace id. Values are set through the nested AdRequestConfigBuilder and copied
 * into the outer object by its constructor, which build() calls; the result exposes getters only.
 * Unset fields are null, or 0 for requestType.
 */
package com.hihonor.adsdk.base.model;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.response.ResponseHolder;

public class AdRequestConfig {

    private AdSlot adSlot;

    private ResponseHolder<BaseAdInfoResp> response;

    /**
     * Stored as given; the builder defaults it to 0 and nothing here restricts its range.
     */
    private int requestType;

    private String traceId;

    /**
     * Reads the four builder fields through static getters; a null builder throws
     * NullPointerException, and no field is validated.
     */
    public AdRequestConfig(AdRequestConfigBuilder builder) {

        this.adSlot = AdRequestConfigBuilder.getAdSlot(builder);

        this.response = AdRequestConfigBuilder.getResponse(builder);

        this.requestType = AdRequestConfigBuilder.getRequestType(builder);

        this.traceId = AdRequestConfigBuilder.getTraceId(builder);
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }
    public int getRequestType() {
        return requestType;
    }



    public ResponseHolder<BaseAdInfoResp> getResponse() {
        return response;
    }

    public String getTraceId() {
        return traceId;
    }



    public static class AdRequestConfigBuilder {

        private AdSlot adSlot;

        private ResponseHolder<BaseAdInfoResp> response;

        private int requestType;

        private String traceId;

        public AdRequestConfigBuilder() {

        }

        public static AdSlot getAdSlot(AdRequestConfig.AdRequestConfigBuilder builder) {
            return builder.adSlot;
        }

        public static ResponseHolder getResponse(
                AdRequestConfig.AdRequestConfigBuilder builder) {
            return builder.response;
        }

        public static int getRequestType(AdRequestConfigBuilder builder) {
            return builder.requestType;
        }

        public static String getTraceId(AdRequestConfigBuilder builder) {
            return builder.traceId;
        }


        /**
         * Setters store the value and return this for chaining; a second call replaces the first
         * value.
         */
        public AdRequestConfig.AdRequestConfigBuilder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }


        public AdRequestConfig.AdRequestConfigBuilder setResponse(
                ResponseHolder<BaseAdInfoResp> response) {
            this.response = response;
            return this;
        }

        public AdRequestConfig.AdRequestConfigBuilder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public AdRequestConfig.AdRequestConfigBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        /**
         * Each call builds a new config from the builder's current values.
         */
        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}

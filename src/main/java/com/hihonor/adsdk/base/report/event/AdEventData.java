/*
 * Carries the fields of one ad report record and is built through the nested AdEventDataBuilder:
 * callers chain with-methods on the builder, call build(), and the constructor copies every
 * builder value into the new object through the builder's public static accessors. After
 * construction most fields can still be changed through setters, but errorCode, userAgent, region
 * and the four final ints (cacheSize, duration, priority, pageSize) can only come from the
 * builder. Anything never set on the builder keeps the Java default: null for strings, 0 for the
 * int and long fields, 0.0 for price.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * 上报信息实体
 */
public class AdEventData {
    /**
     * Each String field holds whatever the builder had at build time, so any of them may be null
     * when the matching with-method was never called, and the getters return it unchanged.
     */
    private String channel;
    private String deviceId;
    private String adType;
    private String sessionId;
    private String slotId;
    private String placementId;
    private String extra;
    /**
     * startTime and timestamp are copied as plain longs with no unit or clock applied here, so a
     * value of 0 can mean either an explicit zero or a field the builder never set.
     */
    private long startTime;
    private long timestamp;
    private String traceId;
    private String requestId;
    private String creativeId;
    private String errorMsg;
    /**
     * errorCode is kept as a String and has no setter, so withErrorCode on the builder is the only
     * way to give it a value.
     */
    private String errorCode;

    private String reason;
    /**
     * delayMs is stored as given; nothing in this class adds it to or compares it with any of the
     * time fields.
     */
    private long delayMs;

    private String title;
    private String pageUrl;
    private String landingUrl;
    private String clickUrl;

    /**
     * loadType, displayType, retryCount, pageNo and netType are ints that read 0 when unset, so 0
     * cannot be told apart from a value someone chose.
     */
    private int loadType;
    private int displayType;
    private int retryCount;
    private String appVersion;
    private String eventTag;
    private int pageNo;
    /**
     * price is a double read back as stored; currency is a separate field and no conversion or
     * rounding happens between them.
     */
    private double price;
    private String currency;
    private String bidId;
    private String exposureId;
    private String extraJson;
    private String packageName;
    private String userAgent;
    private String region;
    private int netType;

    /**
     * These five time fields are copied and set independently; nothing here checks their order, so
     * for example endTime may be earlier than startTime if a caller passes it that way.
     */
    private long downloadTime;
    private long renderTime;
    private long clickTime;
    private long closeTime;
    private long endTime;

    /**
     * Takes a snapshot of the builder at the moment of the call: Strings are immutable and the
     * rest are primitives, so later with-calls on the same builder do not change this object. A
     * null builder throws NullPointerException at the first accessor call. This public constructor
     * does the same as build() on the builder.
     */
    public AdEventData(AdEventDataBuilder builder) {
        this.slotId = AdEventDataBuilder.getSlotId(builder);
        this.packageName = AdEventDataBuilder.getPackageName(builder);
        this.adType = AdEventDataBuilder.getAdType(builder);
        this.displayType = AdEventDataBuilder.getDisplayType(builder);
        this.loadType = AdEventDataBuilder.getLoadType(builder);
        this.title = AdEventDataBuilder.getTitle(builder);
        this.landingUrl = AdEventDataBuilder.getLandingUrl(builder);
        this.clickUrl = AdEventDataBuilder.getClickUrl(builder);
        this.deviceId = AdEventDataBuilder.getDeviceId(builder);
        this.appVersion = AdEventDataBuilder.getAppVersion(builder);
        this.requestId = AdEventDataBuilder.getRequestId(builder);
        this.placementId = AdEventDataBuilder.getPlacementId(builder);
        this.traceId = AdEventDataBuilder.getTraceId(builder);
        this.channel = AdEventDataBuilder.getChannel(builder);
        // timestamp and startTime are copied separately, so setting one on the builder leaves the
        // other at 0.
        this.timestamp = AdEventDataBuilder.getTimestamp(builder);
        this.creativeId = AdEventDataBuilder.getCreativeId(builder);

        this.bidId = AdEventDataBuilder.getBidId(builder);
        this.sessionId = AdEventDataBuilder.getSessionId(builder);
        this.retryCount = AdEventDataBuilder.getRetryCount(builder);
        this.errorMsg = AdEventDataBuilder.getErrorMsg(builder);
        this.errorCode = AdEventDataBuilder.getErrorCode(builder);
        this.pageNo = AdEventDataBuilder.getPageNo(builder);
        this.pageUrl = AdEventDataBuilder.getPageUrl(builder);
        this.eventTag = AdEventDataBuilder.getEventTag(builder);
        this.extraJson = AdEventDataBuilder.getExtraJson(builder);
        this.netType = AdEventDataBuilder.getNetType(builder);
        this.exposureId = AdEventDataBuilder.getExposureId(builder);
        this.price = AdEventDataBuilder.getPrice(builder);
        this.currency = AdEventDataBuilder.getCurrency(builder);
        this.startTime = AdEventDataBuilder.getStartTime(builder);

        this.endTime = AdEventDataBuilder.getEndTime(builder);
        this.reason = AdEventDataBuilder.getReason(builder);
        this.delayMs = AdEventDataBuilder.getDelayMs(builder);
        this.downloadTime = AdEventDataBuilder.getDownloadTime(builder);
        this.renderTime = AdEventDataBuilder.getRenderTime(builder);
        this.clickTime = AdEventDataBuilder.getClickTime(builder);
        this.closeTime = AdEventDataBuilder.getCloseTime(builder);
        // These four assignments must stay: the fields are blank finals, so every constructor has
        // to set each exactly once, and no setter can change them afterwards.
        this.pageSize = AdEventDataBuilder.getPageSize(builder);
        this.cacheSize = AdEventDataBuilder.getCacheSize(builder);
        this.duration = AdEventDataBuilder.getDuration(builder);
        this.priority = AdEventDataBuilder.getPriority(builder);
        this.userAgent = AdEventDataBuilder.getUserAgent(builder);
        this.region = AdEventDataBuilder.getRegion(builder);
        // extra is a plain String distinct from extraJson; both are copied without parsing or
        // checks.
        this.extra = AdEventDataBuilder.getExtra(builder);
    }

    /**
     * Returns the value passed to withCacheSize.
     */
    public int getCacheSize() {
        return this.cacheSize;
    }

    /**
     * Declared after the constructor, which Java allows; being final, it keeps the builder's
     * cacheSize for the object's whole life.
     */
    private final int cacheSize;

    /**
     * Fixed at construction from withDuration; it is an int, unlike the long time fields.
     */
    private final int duration;

    /**
     * Fixed at construction from withPriority and read back by getPriority; defaults to 0 when
     * unset.
     */
    private final int priority;

    /**
     * Fixed at construction from withPageSize and independent of pageNo, which stays mutable.
     */
    private final int pageSize;

    public String getTraceId() {
        return traceId;
    }

    /**
     * Returns the requestId copied from the builder or the latest setRequestId value, possibly
     * null.
     */
    public String getRequestId() {
        return requestId;
    }

    public int getDuration() {
        return duration;
    }

    public int getPriority() {
        return priority;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPrice() {
        return price;
    }

    public String getExposureId() {
        return exposureId;
    }

    /**
     * A setter changes only this object; the builder it came from and any other object built from
     * that builder keep their own values.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * After construction displayType can be changed here, unlike pageSize, which has no setter.
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Overwrites the built timestamp with no check, so negative or 0 values are stored as given.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns 0 when neither the builder nor setDisplayType gave a value.
     */
    public int getDisplayType() {
        return displayType;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTitle() {
        return title;
    }

    /**
     * region has no setter, so this always returns the value copied from withRegion, or null.
     */
    public String getRegion() {
        return region;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the value passed to withPageSize.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * userAgent has no setter; this returns the builder's value, or null if withUserAgent was
     * never called.
     */
    public String getUserAgent() {
        return userAgent;
    }

    public int getLoadType() {
        return loadType;
    }

    public String getAdType() {
        return adType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the errorCode text from the builder, or null; it is never converted to a number
     * here.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getEventTag() {
        return eventTag;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public String getChannel() {
        return channel;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Returns 0 when no timestamp was set on the builder and setTimestamp was never called.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getBidId() {
        return bidId;
    }

    public String getExtra() {
        return extra;
    }

    public int getNetType() {
        return netType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getReason() {
        // Returns the reason from the builder or from setReason, whichever came last, or null.
        return reason;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public long getRenderTime() {
        return renderTime;
    }

    public long getClickTime() {
        return clickTime;
    }

    /**
     * Writes placementId, the same field setPlacementKey writes, so whichever of the two is called
     * last decides what getPlacementId returns.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setExposureId(String exposureId) {
        this.exposureId = exposureId;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Writes the placementId field, exactly as setPlacementId does; there is no separate placement
     * key field, e.g. setPlacementId("p1") followed by setPlacementKey("p2") makes getPlacementId
     * return "p2".
     */
    public void setPlacementKey(String placementId) {
        this.placementId = placementId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDelayMs() {
        return delayMs;
    }

    public void setRenderTime(long renderTime) {
        this.renderTime = renderTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    /**
     * Replaces the built price as is; currency is not touched, so the two can drift apart if only
     * one is updated.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    /**
     * Stores delayMs with no range check; negative values are kept.
     */
    public void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Replaces startTime only; timestamp and endTime keep their current values.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Mutable, chainable collector of report fields: each with-method overwrites one field and
     * returns this same builder, so the last call for a field wins, e.g.
     * withSlotId("a").withSlotId("b") leaves slotId as "b". No with-method checks its argument, so
     * null strings and any numbers are accepted.
     */
    public static class AdEventDataBuilder {
        /**
         * Builder fields mirror those of AdEventData and start at Java defaults until a
         * with-method sets them.
         */
        private String channel;
        private String adType;
        private String sessionId;
        private String slotId;
        private String placementId;
        private int netType;
        private int loadType;
        private String exposureId;
        private String packageName;
        private String bidId;
        private String requestId;
        private String extraJson;
        private long timestamp;
        private String title;
        private String extra;

        private String traceId;
        private int retryCount;
        private int pageNo;
        /**
         * pageSize, like cacheSize, duration and priority below, becomes a final field in the
         * built object, so the builder is the only place to set it.
         */
        private int pageSize;
        private long startTime;
        private double price;
        private String currency;
        private String creativeId;
        private String errorMsg;
        private String errorCode;

        private String reason;
        private long delayMs;
        private String pageUrl;
        private String landingUrl;
        private long downloadTime;
        private long renderTime;
        private long clickTime;
        private long closeTime;
        private long endTime;
        private String eventTag;
        private String clickUrl;
        private String appVersion;
        private String deviceId;
        private int displayType;
        private int cacheSize;
        private int duration;
        private int priority;
        private String userAgent;
        private String region;

        /**
         * Returns this so calls can be chained; passing null clears any session id set earlier on
         * this builder.
         */
        public AdEventDataBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public AdEventDataBuilder withDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        public AdEventDataBuilder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdEventDataBuilder withLoadType(int loadType) {
            this.loadType = loadType;
            return this;
        }

        public AdEventDataBuilder withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public AdEventDataBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdEventDataBuilder withClickTime(long clickTime) {
            this.clickTime = clickTime;
            return this;
        }

        public AdEventDataBuilder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public AdEventDataBuilder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public AdEventDataBuilder withLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            return this;
        }

        public AdEventDataBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdEventDataBuilder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public AdEventDataBuilder withAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public AdEventDataBuilder withClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        public AdEventDataBuilder withErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * The only way to give a built object an errorCode, since AdEventData has no setter for
         * it.
         */
        public AdEventDataBuilder withErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public AdEventDataBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public AdEventDataBuilder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public AdEventDataBuilder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AdEventDataBuilder withExposureId(String exposureId) {
            this.exposureId = exposureId;
            return this;
        }

        public AdEventDataBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public AdEventDataBuilder withExtraJson(String extraJson) {
            this.extraJson = extraJson;
            return this;
        }

        public AdEventDataBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdEventDataBuilder withPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdEventDataBuilder withBidId(String bidId) {
            this.bidId = bidId;
            return this;
        }

        public AdEventDataBuilder withExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public AdEventDataBuilder withNetType(int netType) {
            this.netType = netType;
            return this;
        }

        public AdEventDataBuilder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public AdEventDataBuilder withDelayMs(long delayMs) {
            this.delayMs = delayMs;
            return this;
        }

        public AdEventDataBuilder withCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public AdEventDataBuilder withCloseTime(long closeTime) {
            this.closeTime = closeTime;
            return this;
        }

        public AdEventDataBuilder withRenderTime(long renderTime) {
            this.renderTime = renderTime;
            return this;
        }

        public AdEventDataBuilder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public AdEventDataBuilder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public AdEventDataBuilder withPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public AdEventDataBuilder withPrice(double price) {
            this.price = price;
            return this;
        }

        public AdEventDataBuilder withDownloadTime(long downloadTime) {
            this.downloadTime = downloadTime;
            return this;
        }

        /**
         * Sets the value that becomes the final pageSize; it cannot be changed after build().
         */
        public AdEventDataBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public AdEventDataBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Sets the value that becomes the final cacheSize and is later returned by getCacheSize.
         */
        public AdEventDataBuilder withCacheSize(int cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public AdEventDataBuilder withDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public AdEventDataBuilder withRegion(String region) {
            this.region = region;
            return this;
        }

        public AdEventDataBuilder withPageNo(int pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public AdEventDataBuilder withStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * The static accessors are public and read a given builder's private fields; the
         * AdEventData constructor calls one per field. Each returns the current value with no
         * defaulting and throws NullPointerException for a null builder.
         */
        public static long getDownloadTime(AdEventDataBuilder builder) {
            return builder.downloadTime;
        }

        public static long getRenderTime(AdEventDataBuilder builder) {
            return builder.renderTime;
        }

        public static long getClickTime(AdEventDataBuilder builder) {
            return builder.clickTime;
        }

        public static long getCloseTime(AdEventDataBuilder builder) {
            return builder.closeTime;
        }

        /**
         * Used by the constructor to fill the final pageSize field.
         */
        public static int getPageSize(AdEventDataBuilder builder) {
            return builder.pageSize;
        }

        public static int getCacheSize(AdEventDataBuilder builder) {
            return builder.cacheSize;
        }

        public static int getDuration(AdEventDataBuilder builder) {
            return builder.duration;
        }

        public static int getPriority(AdEventDataBuilder builder) {
            return builder.priority;
        }

        public static String getSlotId(AdEventDataBuilder builder) {
            return builder.slotId;
        }

        public static String getPackageName(AdEventDataBuilder builder) {
            return builder.packageName;
        }

        public static String getRequestId(AdEventDataBuilder builder) {
            return builder.requestId;
        }

        public static String getPlacementId(AdEventDataBuilder builder) {
            return builder.placementId;
        }

        public static String getTraceId(AdEventDataBuilder builder) {
            return builder.traceId;
        }

        public static String getChannel(AdEventDataBuilder builder) {
            return builder.channel;
        }

        public static long getTimestamp(AdEventDataBuilder builder) {
            return builder.timestamp;
        }

        public static String getCreativeId(AdEventDataBuilder builder) {
            return builder.creativeId;
        }

        public static String getBidId(AdEventDataBuilder builder) {
            return builder.bidId;
        }

        public static String getSessionId(AdEventDataBuilder builder) {
            return builder.sessionId;
        }

        public static int getRetryCount(AdEventDataBuilder builder) {
            return builder.retryCount;
        }

        public static String getErrorMsg(AdEventDataBuilder builder) {
            return builder.errorMsg;
        }

        public static String getErrorCode(AdEventDataBuilder builder) {
            return builder.errorCode;
        }

        public static String getAdType(AdEventDataBuilder builder) {
            return builder.adType;
        }

        public static int getPageNo(AdEventDataBuilder builder) {
            return builder.pageNo;
        }

        public static String getPageUrl(AdEventDataBuilder builder) {
            return builder.pageUrl;
        }

        public static String getEventTag(AdEventDataBuilder builder) {
            return builder.eventTag;
        }

        public static String getExtraJson(AdEventDataBuilder builder) {
            return builder.extraJson;
        }

        public static int getNetType(AdEventDataBuilder builder) {
            return builder.netType;
        }

        public static String getExposureId(AdEventDataBuilder builder) {
            return builder.exposureId;
        }

        /**
         * Returns 0.0 when withPrice was never called.
         */
        public static double getPrice(AdEventDataBuilder builder) {
            return builder.price;
        }

        public static String getCurrency(AdEventDataBuilder builder) {
            return builder.currency;
        }

        public static long getStartTime(AdEventDataBuilder builder) {
            return builder.startTime;
        }

        public static long getEndTime(AdEventDataBuilder builder) {
            return builder.endTime;
        }

        public static int getDisplayType(AdEventDataBuilder builder) {
            return builder.displayType;
        }

        public static String getReason(AdEventDataBuilder builder) {
            return builder.reason;
        }

        public static long getDelayMs(AdEventDataBuilder builder) {
            return builder.delayMs;
        }

        public static int getLoadType(AdEventDataBuilder builder) {
            return builder.loadType;
        }

        public static String getUserAgent(AdEventDataBuilder builder) {
            return builder.userAgent;
        }

        public static String getRegion(AdEventDataBuilder builder) {
            return builder.region;
        }

        public static String getExtra(AdEventDataBuilder builder) {
            return builder.extra;
        }

        public static String getTitle(AdEventDataBuilder builder) {
            return builder.title;
        }

        public static String getLandingUrl(AdEventDataBuilder builder) {
            return builder.landingUrl;
        }

        public static String getClickUrl(AdEventDataBuilder builder) {
            return builder.clickUrl;
        }

        public static String getDeviceId(AdEventDataBuilder builder) {
            return builder.deviceId;
        }

        public static String getAppVersion(AdEventDataBuilder builder) {
            return builder.appVersion;
        }

        /**
         * Each call returns a new AdEventData, so one builder can produce several records; e.g.
         * build(), then withRetryCount(2), then build() gives a first record with retryCount 0 and
         * a second with retryCount 2.
         */
        public AdEventData build() {
            return new AdEventData(this);
        }
    }
}

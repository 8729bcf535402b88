/*
 * Holds display data for one ad in an object whose fields can only be set through the nested
 * AdDisplayInfoBuilder. A caller chains the builder's setters and then calls build(), which passes
 * the builder to the constructor; the constructor copies every field out through the builder's
 * static getters. After that the object offers getters only, so later changes to the builder do
 * not reach an instance already built. Fields never set on the builder keep Java defaults: 0 for
 * numbers, false for clickable and null for strings.
 */
package com.hihonor.adsdk.base.model;

public class AdDisplayInfo {

    /**
     * Ad identifier; stays null when the builder never received setAdId.
     */
    private String adId;

    /**
     * 广告类型
     */
    private int adType;

    /**
     * 展示类型
     */
    private int displayType;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 展示时间
     */
    private long showTime;

    /**
     * 广告位置
     */
    private int position;

    /**
     * 展示时长
     */
    private int duration;

    /**
     * Material address; null unless setMaterialUrl was called.
     */
    private String materialUrl;

    private String adTitle;

    /**
     * 跳转链接
     */
    private String landingUrl;

    /**
     * 是否可点击
     */
    private boolean clickable;

    /**
     * 优先级
     */
    private int priority;

    /**
     * Copies all twelve builder fields once. A null builder makes the first static getter throw
     * NullPointerException. No value is checked, so for example an expireTime earlier than
     * showTime is accepted as given.
     */
    public AdDisplayInfo(AdDisplayInfoBuilder builder) {

        this.adId = AdDisplayInfoBuilder.getAdId(builder);

        this.adTitle = AdDisplayInfoBuilder.getAdTitle(builder);

        this.adType = AdDisplayInfoBuilder.getAdType(builder);

        this.displayType = AdDisplayInfoBuilder.getDisplayType(builder);

        this.expireTime = AdDisplayInfoBuilder.getExpireTime(builder);

        this.showTime = AdDisplayInfoBuilder.getShowTime(builder);

        this.position = AdDisplayInfoBuilder.getPosition(builder);

        this.duration = AdDisplayInfoBuilder.getDuration(builder);

        this.landingUrl = AdDisplayInfoBuilder.getLandingUrl(builder);

        this.priority = AdDisplayInfoBuilder.getPriority(builder);

        this.clickable = AdDisplayInfoBuilder.isClickable(builder);

        this.materialUrl = AdDisplayInfoBuilder.getMaterialUrl(builder);
    }

    public int getAdType() {
        return adType;
    }

    public int getDuration() {
        return duration;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public int getPosition() {
        return position;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getPriority() {
        return priority;
    }

    public String getAdId() {
        return adId;
    }


    public String getAdTitle() {
        return adTitle;
    }

    public long getShowTime() {
        return showTime;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    /**
     * Returned exactly as set; this class never compares it with showTime or with the current
     * time.
     */
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * False unless setClickable(true) was called on the builder.
     */
    public boolean isClickable() {
        return clickable;
    }

    /**
     * Mutable holder that collects values before build(); nothing in it guards against setters
     * being called from several threads at once.
     */
    public static final class AdDisplayInfoBuilder {
        /**
         * 广告类型
         */
        private int adType;

        /**
         * 广告ID
         */
        private String adId;

        /**
         * 广告标题
         */
        private String adTitle;

        /**
         * 展示类型
         */
        private int displayType;

        /**
         * 过期时间
         */
        private long expireTime;

        /**
         * 展示时间
         */
        private long showTime;

        /**
         * 广告位置
         */
        private int position;

        /**
         * 展示时长
         */
        private int duration;

        private String materialUrl;

        /**
         * 跳转链接
         */
        private String landingUrl;

        /**
         * 优先级
         */
        private int priority;

        /**
         * 是否可点击
         */
        private boolean clickable;

        /**
         * Leaves every field at its default until a setter runs.
         */
        public AdDisplayInfoBuilder() {

        }

        /**
         * Static accessors that read a given builder's private field; the outer constructor reads
         * through them, and passing null throws NullPointerException.
         */
        public static String getAdId(AdDisplayInfoBuilder builder) {
            return builder.adId;
        }

        public static String getAdTitle(AdDisplayInfoBuilder builder) {
            return builder.adTitle;
        }

        public static boolean isClickable(AdDisplayInfoBuilder builder) {
            return builder.clickable;
        }

        public static String getMaterialUrl(AdDisplayInfoBuilder builder) {
            return builder.materialUrl;
        }

        public static int getAdType(AdDisplayInfoBuilder builder) {
            return builder.adType;
        }

        public static int getDisplayType(AdDisplayInfoBuilder builder) {
            return builder.displayType;
        }

        public static long getExpireTime(AdDisplayInfoBuilder builder) {
            return builder.expireTime;
        }

        public static long getShowTime(AdDisplayInfoBuilder builder) {
            return builder.showTime;
        }

        public static int getPosition(AdDisplayInfoBuilder builder) {
            return builder.position;
        }

        public static int getDuration(AdDisplayInfoBuilder builder) {
            return builder.duration;
        }

        public static String getLandingUrl(AdDisplayInfoBuilder builder) {
            return builder.landingUrl;
        }

        public static int getPriority(AdDisplayInfoBuilder builder) {
            return builder.priority;
        }

        /**
         * Each setter stores its value and returns this, so calls chain as new
         * AdDisplayInfoBuilder().setAdId(id).setPriority(2).build(); setting a field twice keeps
         * the last value.
         */
        public AdDisplayInfoBuilder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public AdDisplayInfoBuilder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public AdDisplayInfoBuilder setAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public AdDisplayInfoBuilder setDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        public AdDisplayInfoBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public AdDisplayInfoBuilder setShowTime(long showTime) {
            this.showTime = showTime;
            return this;
        }

        public AdDisplayInfoBuilder setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public AdDisplayInfoBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public AdDisplayInfoBuilder setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
            return this;
        }

        public AdDisplayInfoBuilder setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            return this;
        }

        public AdDisplayInfoBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public AdDisplayInfoBuilder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects: build, then setPosition(3), then build again yields two instances that
         * differ only in position.
         */
        public AdDisplayInfo build() {
            return new AdDisplayInfo(this);
        }
    }
}

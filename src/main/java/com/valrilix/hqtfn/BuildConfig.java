package com.valrilix.hqtfn;

/**
 * The build's flags (what Android's build generates): this build is the release one, as shipped.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valrilix.hqtfn";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}

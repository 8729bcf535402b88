package com.valrilix.hqtfn;

/**
 * The build's flags (what Android's build generates): this build is the debug one.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.valrilix.hqtfn";
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}

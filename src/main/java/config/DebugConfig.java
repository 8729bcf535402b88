package config;

import android.content.Context;

import com.garvarel.basic.base.BaseApplication;

/**
 * The app's build switches, set once at start by BasicInitUtil.
 */
public final class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    private boolean debug;

    private DebugConfig() {
    }

    public static DebugConfig get() {
        return INSTANCE;
    }

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public void init(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public Context getContext() {
        return BaseApplication.getContext();
    }
}

package config;

import android.content.Context;

import appkit.AppKit;
import com.garvarel.basic.base.BaseApplication;
import com.garvarel.common.constant.AppConstant;
import registry.ServiceRegistry;

/**
 * The app's build switches, set once at start by StartUpInitializer.
 */
public final class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    /** The one instance, read as DebugConfig.instance. */
    public static final DebugConfig instance = INSTANCE;

    /**
     * False until init is called.
     */
    private boolean debug;

    private DebugConfig() {
    }

    public static DebugConfig get() {
        return INSTANCE;
    }

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public static DebugConfig instance() {
        return INSTANCE;
    }

    /** The setting that points the test environment at another host (the server stand-in). */
    public static final String TEST_HOST_SETTING = "hqtfn.test.host";

    public void init(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public Context getContext() {
        return BaseApplication.getContext();
    }

    public boolean isLogEnabled() {
        return debug;
    }

    /**
     * The API host: the app's (AppKit) for the current environment, or in the test environment
     * the host that the hqtfn.test.host setting names, when it is set.
     */
    public String getHost() {
        // Read from the JVM system properties, not from stored app settings.
        String testHost = System.getProperty(TEST_HOST_SETTING);
        // The override never applies in the product environment, even when the property is set.
        if (testHost != null && !AppConstant.INSTANCE.isProductEnvironment()) {
            return testHost;
        }
        AppKit appKit = ServiceRegistry.INSTANCE.resolve(AppKit.class).create();
        // Empty when the registry's factory gives no AppKit.
        return appKit == null ? "" : appKit.getAppHttpUrl();
    }

    /**
     * Always the same value as getHost.
     */
    public String baseUrl() {
        return getHost();
    }
}

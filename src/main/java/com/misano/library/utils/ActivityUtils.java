package com.misano.library.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created.
 */
public final class ActivityUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    private final List<Activity> activities = new ArrayList<>();
    private final List<OnAppStatusChangedListener> listeners = new ArrayList<>();
    private Application application;
    private int startedCount;

    /** Hears the app come back to the foreground (its first started activity, at [time] ms) and leave it (its last stopped). */
    public interface OnAppStatusChangedListener {
        void onApplicationShown(long time);

        default void onApplicationHidden() {
        }
    }

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    /** Starts tracking; later calls with the same application do nothing. */
    public void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        // The same application again keeps the current stack, count and registration.
        if (application == app) {
            return;
        }
        // When switching applications, the old one is unhooked and tracking restarts from an empty
        // stack and a zero count.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        startedCount = 0;
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getLastActivity() {
        // Activities are appended on creation and removed on destruction, so the last entry is the
        // newest one still alive.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The activity on top: the most recently created one still alive, or null. */
    public Activity getTopActivity() {
        return getLastActivity();
    }

    /** The stack of live activities: this object. */
    public static ActivityUtils getActivityStack() {
        return INSTANCE;
    }

    /** Finishes every live activity. */
    public void finishAll() {
        // The loop runs over a copy so removals made in onActivityDestroyed can't disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Leaves the app: every activity is finished. */
    public void exitApp() {
        finishAll();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void addListener(OnAppStatusChangedListener listener) {
        // A listener added twice is held only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnAppStatusChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the step from 0 to 1 counts as coming to the foreground. Moving between activities
        // keeps the count above 0.
        if (startedCount++ == 0) {
            // A copy, so a listener may remove itself while being notified.
            for (OnAppStatusChangedListener listener : new ArrayList<>(listeners)) {
                listener.onApplicationShown(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check keeps the count from going below 0 when an activity that started before init
        // stops.
        if (startedCount > 0 && --startedCount == 0) {
            for (OnAppStatusChangedListener listener : new ArrayList<>(listeners)) {
                listener.onApplicationHidden();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

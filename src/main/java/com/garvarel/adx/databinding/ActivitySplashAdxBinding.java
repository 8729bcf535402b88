/*
 * Binds the splash layout, whose root is a ConstraintLayout, to typed fields. inflate() builds the
 * layout detached, adds it to a parent only when asked, and then passes it to bind(). bind() looks
 * up the single required ad container child and throws if it is absent.
 */
package com.garvarel.adx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.adx.R;

public final class ActivitySplashAdxBinding implements ViewBinding {
    /**
     * Child with ID flAdContainer; it is never null once constructed, because bind() rejects a
     * layout that lacks it.
     */
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySplashAdxBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.flAdContainer = frameLayout;
    }

    @NonNull
    public static ActivitySplashAdxBinding bind(@NonNull View view) {
        // Looks the ID up among the given view's children, so view must be the inflated layout
        // root.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainer);
        if (frameLayout != null) {
            // The cast requires the passed view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivitySplashAdxBinding((ConstraintLayout) view, frameLayout);
        }
        // Reached only when the container is missing; the message carries the resource name of
        // flAdContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.flAdContainer)));
    }

    @NonNull
    public static ActivitySplashAdxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so the view is never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplashAdxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false lets its layout params apply while returning the layout
        // root itself, which is what bind() expects.
        View inflate = layoutInflater.inflate(R.layout.activity_splash_adx, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

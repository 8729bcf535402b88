/*
 * Binds the dialog container layout. bind() looks up the ad container, the content container and
 * the background view under a root. The inflate methods inflate that layout and pass the result to
 * bind(). The root is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.garvarel.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.basic.R;

public final class LayoutDialogContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final FrameLayout flContentContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View viewBackground;

    /**
     * Only bind() calls it, once all three views are found.
     */
    private LayoutDialogContainerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.flAdContainer = frameLayout;
        this.flContentContainer = frameLayout2;
        this.viewBackground = view;
    }

    @NonNull
    public static LayoutDialogContainerBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the error names the first missing view.
        int i = R.id.flAdContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainer);
        if (frameLayout != null) {
            i = R.id.flContentContainer;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flContentContainer);
            if (frameLayout2 != null) {
                i = R.id.viewBackground;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewBackground);
                if (findChildViewById != null) {
                    return new LayoutDialogContainerBinding((ConstraintLayout) view, frameLayout, frameLayout2, findChildViewById);
                }
            }
        }
        // Reached when any of the three views is absent; getResourceName turns i into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so layout params still come from viewGroup, then adds the
        // view only when z is true. A true z with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.layout_dialog_container, viewGroup, false);
        if (z) {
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

/*
 * Holds typed references to the views of the item_daily_task layout so callers avoid repeated
 * lookups. Either inflate method builds the view tree and hands its root to bind. bind finds five
 * child views by id, casts each to its declared type and passes them with the root to the private
 * constructor. The resulting object only stores these references, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.garvarel.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.task.R;
import com.misano.library.view.XMStrokeTextView;

public final class ItemDailyTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which fulfils the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageFilterView ivTaskBoard;
    @NonNull
    public final ImageFilterView ivTaskIcon;
    @NonNull
    public final TextView tvTaskDesc;
    @NonNull
    public final XMStrokeTextView tvTaskOperation;
    @NonNull
    public final XMStrokeTextView tvTaskTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageFilterView ivTaskBoard,
                                 @NonNull ImageFilterView ivTaskIcon,
                                 @NonNull TextView tvTaskDesc,
                                 @NonNull XMStrokeTextView tvTaskOperation,
                                 @NonNull XMStrokeTextView tvTaskTitle) {
        this.rootView = rootView;
        this.ivTaskBoard = ivTaskBoard;
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskOperation = tvTaskOperation;
        this.tvTaskTitle = tvTaskTitle;
    }

    @NonNull
    public static ItemDailyTaskBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ivTaskBoard;
        // Lookups run in a fixed order. The first one that returns null skips the rest and falls
        // through to the throw below, with id still holding that view's id.
        ImageFilterView ivTaskBoard = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (ivTaskBoard != null) {
            id = R.id.ivTaskIcon;
            ImageFilterView ivTaskIcon = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (ivTaskIcon != null) {
                id = R.id.tvTaskDesc;
                TextView tvTaskDesc = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTaskDesc != null) {
                    id = R.id.tvTaskOperation;
                    XMStrokeTextView tvTaskOperation = (XMStrokeTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTaskOperation != null) {
                        id = R.id.tvTaskTitle;
                        XMStrokeTextView tvTaskTitle = (XMStrokeTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTaskTitle != null) {
                            // Casting the root assumes the layout's top element is a
                            // ConstraintLayout; any other type would raise ClassCastException here
                            // rather than the missing-view error.
                            return new ItemDailyTaskBinding((ConstraintLayout) view, ivTaskBoard, ivTaskIcon, tvTaskDesc, tvTaskOperation, tvTaskTitle);
                        }

                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so whoever adds it
        // later must size it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. Adding is then done explicitly, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

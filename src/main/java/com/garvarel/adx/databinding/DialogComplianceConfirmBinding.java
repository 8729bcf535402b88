/*
 * Binds the compliance confirm dialog layout to seven typed child views plus its ConstraintLayout
 * root. inflate() builds the layout detached, adds it to a parent only when asked, and hands it to
 * bind(). bind() looks the children up one at a time in a fixed order. It constructs the binding
 * only when all seven are found; otherwise it throws a NullPointerException naming the first ID
 * that was missing. The binding only holds references; nothing here sets text, images or
 * listeners.
 */
package com.garvarel.adx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.adx.R;

public final class DialogComplianceConfirmBinding implements ViewBinding {
    /**
     * Image view found by R.id.ivBody, the first child bind() checks.
     */
    @NonNull
    public final ImageFilterView ivBody;
    @NonNull
    public final Space spaceBodyBottom;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    /**
     * Root view passed to bind(); it stays private and is exposed through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View viewHorizontalLine;
    @NonNull
    public final View viewVerticalLine;

    /**
     * Private, so instances come only from bind(), and every field is a non-null view that was
     * found in the layout.
     */
    private DialogComplianceConfirmBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageFilterView imageFilterView, @NonNull Space space, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull View viewHorizontalLine, @NonNull View viewVerticalLine) {
        this.rootView = constraintLayout;
        this.ivBody = imageFilterView;
        this.spaceBodyBottom = space;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.viewHorizontalLine = viewHorizontalLine;
        this.viewVerticalLine = viewVerticalLine;
    }

    @NonNull
    public static DialogComplianceConfirmBinding bind(@NonNull View view) {
        // missingId holds the ID being looked up, so the exception names the first missing view in lookup
        // order.
        int missingId = R.id.ivBody;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.ivBody);
        if (imageFilterView != null) {
            missingId = R.id.spaceBodyBottom;
            Space space = (Space) ViewBindings.findChildViewById(view, R.id.spaceBodyBottom);
            if (space != null) {
                missingId = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (tvCancel != null) {
                    missingId = R.id.tvConfirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                    if (tvConfirm != null) {
                        missingId = R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                        if (tvContent != null) {
                            missingId = R.id.viewHorizontalLine;
                            View viewHorizontalLine = ViewBindings.findChildViewById(view, R.id.viewHorizontalLine);
                            if (viewHorizontalLine != null) {
                                missingId = R.id.viewVerticalLine;
                                View viewVerticalLine = ViewBindings.findChildViewById(view, R.id.viewVerticalLine);
                                if (viewVerticalLine != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // requires the root to be a ConstraintLayout, or a
                                    // ClassCastException is thrown.
                                    return new DialogComplianceConfirmBinding((ConstraintLayout) view, imageFilterView, space, tvCancel, tvConfirm, tvContent, viewHorizontalLine, viewVerticalLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivBody, spaceBodyBottom and tvCancel resolve but tvConfirm does not,
        // missingId still holds R.id.tvConfirm. The message therefore names tvConfirm, and the
        // later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogComplianceConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the returned view stays unattached until the caller adds
        // it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogComplianceConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflate detached so bind() sees the layout root rather than the parent; attach only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_compliance_confirm, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // addView runs before bind(), so if a child is missing the exception is thrown after the
        // view is already attached to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root given to bind(), which inflate() may already have added to a
        // parent.
        return this.rootView;
    }
}

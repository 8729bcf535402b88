/*
 * Binds the five child views of the dialog_teenager_tip layout to typed fields. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up each child by id in
 * order, casts it and passes all of them with the root to the private constructor, and the first
 * missing id stops the lookup with an exception naming it. getRoot returns the ConstraintLayout
 * that bind received.
 */
package com.garvarel.teenager.databinding;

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

import com.garvarel.teenager.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogTeenagerTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final XMAutoHeightImageView ivClose;
    @NonNull
    public final XMAutoHeightImageView ivDialogBg;
    @NonNull
    public final ImageFilterView ivOperation;
    @NonNull
    public final XMAutoHeightImageView ivUnbrella;
    @NonNull
    public final TextView tvContent;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private DialogTeenagerTipBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull XMAutoHeightImageView ivClose,
                                     @NonNull XMAutoHeightImageView ivDialogBg,
                                     @NonNull ImageFilterView ivOperation,
                                     @NonNull XMAutoHeightImageView ivUnbrella,
                                     @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBg = ivDialogBg;
        this.ivOperation = ivOperation;
        this.ivUnbrella = ivUnbrella;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogTeenagerTipBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ivClose;
        // Searches beneath view for the id. A null result skips every later lookup and drops to
        // the throw with id unchanged.
        XMAutoHeightImageView ivClose = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivDialogBg;
            XMAutoHeightImageView ivDialogBg = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
            if (ivDialogBg != null) {
                id = R.id.ivOperation;
                ImageFilterView ivOperation = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                if (ivOperation != null) {
                    id = R.id.ivUnbrella;
                    XMAutoHeightImageView ivUnbrella = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
                    if (ivUnbrella != null) {
                        id = R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvContent != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one; otherwise ClassCastException is thrown here.
                            return new DialogTeenagerTipBinding((ConstraintLayout) view, ivClose, ivDialogBg, ivOperation, ivUnbrella, tvContent);
                        }

                    }
                }
            }
        }
        // For example, if ivOperation is absent, ivUnbrella and tvContent are never looked up and
        // the message shows ivOperation's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTeenagerTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenagerTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind, and the parent, when
        // given, only supplies layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_teenager_tip, parent, false);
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

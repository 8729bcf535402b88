/*
 * Gathers the ten child views of the activity_teenager_password layout into one object with a
 * typed field for each. The inflate methods create the view tree from that layout and pass its
 * root to bind. bind finds each child by id in a fixed order, casts it to its declared type and
 * hands all of them, with the root, to the private constructor. A single missing child stops the
 * lookup and raises an exception naming that id, so a returned binding always has every field set.
 * The object keeps no other state, and getRoot gives back the ConstraintLayout that bind received.
 */
package com.garvarel.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.teenager.R;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;

public final class ActivityTeenagerPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText etPasswordInput;
    @NonNull
    public final ImageFilterView ivBack;
    /**
     * The four XMAutoHeightImageView fields are bound from separate ids, ivPassword1 to
     * ivPassword4, and bind checks them in that numeric order.
     */
    @NonNull
    public final XMAutoHeightImageView ivPassword1;
    @NonNull
    public final XMAutoHeightImageView ivPassword2;
    @NonNull
    public final XMAutoHeightImageView ivPassword3;
    @NonNull
    public final XMAutoHeightImageView ivPassword4;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvPasswordMode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final XMAutoFitStatusHeightView viewAutoFitStatusTitle;

    /**
     * Only bind calls this, after confirming each view exists, which is why every parameter can be
     * marked non-null.
     */
    private ActivityTeenagerPasswordBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull EditText etPasswordInput,
                                            @NonNull ImageFilterView ivBack,
                                            @NonNull XMAutoHeightImageView ivPassword1,
                                            @NonNull XMAutoHeightImageView ivPassword2,
                                            @NonNull XMAutoHeightImageView ivPassword3,
                                            @NonNull XMAutoHeightImageView ivPassword4,
                                            @NonNull TextView tvForgetPassword,
                                            @NonNull TextView tvPasswordMode,
                                            @NonNull TextView tvTitle,
                                            @NonNull XMAutoFitStatusHeightView viewAutoFitStatusTitle) {
        this.rootView = rootView;
        this.etPasswordInput = etPasswordInput;
        this.ivBack = ivBack;
        this.ivPassword1 = ivPassword1;
        this.ivPassword2 = ivPassword2;
        this.ivPassword3 = ivPassword3;
        this.ivPassword4 = ivPassword4;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPasswordMode = tvPasswordMode;
        this.tvTitle = tvTitle;
        this.viewAutoFitStatusTitle = viewAutoFitStatusTitle;
    }

    @NonNull
    public static ActivityTeenagerPasswordBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.etPasswordInput;
        // Each findChildViewById call searches beneath view for one id and yields null when none
        // matches. Because the ifs are nested, later ids are never looked up after a miss.
        EditText etPasswordInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (etPasswordInput != null) {
            id = R.id.ivBack;
            ImageFilterView ivBack = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = R.id.ivPassword1;
                XMAutoHeightImageView ivPassword1 = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
                if (ivPassword1 != null) {
                    id = R.id.ivPassword2;
                    XMAutoHeightImageView ivPassword2 = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
                    if (ivPassword2 != null) {
                        id = R.id.ivPassword3;
                        XMAutoHeightImageView ivPassword3 = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
                        if (ivPassword3 != null) {
                            id = R.id.ivPassword4;
                            XMAutoHeightImageView ivPassword4 = (XMAutoHeightImageView) ViewBindings.findChildViewById(view, id);
                            if (ivPassword4 != null) {
                                id = R.id.tvForgetPassword;
                                TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvForgetPassword != null) {
                                    id = R.id.tvPasswordMode;
                                    TextView tvPasswordMode = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvPasswordMode != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            id = R.id.viewAutoFitStatusTitle;
                                            XMAutoFitStatusHeightView viewAutoFitStatusTitle = (XMAutoFitStatusHeightView) ViewBindings.findChildViewById(view, id);
                                            if (viewAutoFitStatusTitle != null) {
                                                // The root cast requires the layout's top element to
                                                // be a ConstraintLayout; any other type fails with
                                                // ClassCastException instead of the missing-view
                                                // message.
                                                return new ActivityTeenagerPasswordBinding((ConstraintLayout) view, etPasswordInput, ivBack, ivPassword1, ivPassword2, ivPassword3, ivPassword4, tvForgetPassword, tvPasswordMode, tvTitle, viewAutoFitStatusTitle);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a miss, with id holding the id of the first absent view. For example, if
        // ivPassword3 is missing, the message names ivPassword3 and the five lookups after it
        // never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means inflation creates no layout params for the root, leaving
        // sizing to whoever attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind must
        // receive, rather than the parent. The parent is used only to build layout params.
        View root = inflater.inflate(R.layout.activity_teenager_password, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same view bind received, already cast to ConstraintLayout.
        return rootView;
    }
}

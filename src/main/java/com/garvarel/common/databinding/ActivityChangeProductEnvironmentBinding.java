/*
 * Inflates the activity_change_product_environment layout and holds typed, non-null references to
 * its ConstraintLayout root and five child views. Both inflate overloads end in bind, the only
 * caller of the private constructor, so an instance exists only when all five lookups succeed.
 * Otherwise bind throws before any object is built.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.garvarel.common.view.TitleBarView;

public final class ActivityChangeProductEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivOperationConfirm;

  @NonNull
  public final ImageFilterView ivOperationReset;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvHttpDebug;

  @NonNull
  public final AppCompatTextView tvHttpRelease;

  private ActivityChangeProductEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivOperationConfirm, @NonNull ImageFilterView ivOperationReset,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView tvHttpDebug,
      @NonNull AppCompatTextView tvHttpRelease) {
    this.rootView = rootView;
    this.ivOperationConfirm = ivOperationConfirm;
    this.ivOperationReset = ivOperationReset;
    this.titleBar = titleBar;
    this.tvHttpDebug = tvHttpDebug;
    this.tvHttpRelease = tvHttpRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProductEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProductEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout's own root rather than
    // parent. When a parent is given, it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_change_product_environment, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProductEnvironmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the throw
    // below, with id left at that view's id.
    missingId: {
      id = R.id.ivOperationConfirm;
      ImageFilterView ivOperationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationConfirm == null) {
        break missingId;
      }

      id = R.id.ivOperationReset;
      ImageFilterView ivOperationReset = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationReset == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHttpDebug;
      AppCompatTextView tvHttpDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpDebug == null) {
        break missingId;
      }

      id = R.id.tvHttpRelease;
      AppCompatTextView tvHttpRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpRelease == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityChangeProductEnvironmentBinding((ConstraintLayout) rootView,
          ivOperationConfirm, ivOperationReset, titleBar, tvHttpDebug, tvHttpRelease);
    }
    // getResourceName returns the package:type/entry form. For example, if only tvHttpDebug is
    // absent, the first three lookups pass, id is R.id.tvHttpDebug and the message ends in
    // id/tvHttpDebug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_user_balance layout, exposing one TextView inside its ConstraintLayout root.
 * inflate builds the tree and bind checks that the TextView exists before constructing the
 * binding.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;

public final class ViewUserBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBalanceNum;

  private ViewUserBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBalanceNum) {
    this.rootView = rootView;
    this.tvBalanceNum = tvBalanceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned and gets parent's layout params.
    // The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    missingId: {
      id = R.id.tvBalanceNum;
      // As the only lookup, a failure here always means tvBalanceNum is missing, and the message
      // names it.
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewUserBalanceBinding((ConstraintLayout) rootView, tvBalanceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, callers never get a binding with a null tvBalanceNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

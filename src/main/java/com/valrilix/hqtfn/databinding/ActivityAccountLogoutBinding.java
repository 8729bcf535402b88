/*
 * Finds the layout's views once and keeps them in fields. inflate builds the layout and hands it
 * to bind, which looks up each required id under the root and either returns a binding or throws,
 * naming the first id it could not find.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the views of R.layout.activity_account_logout.
 */
public final class ActivityAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmOperation;

  private ActivityAccountLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirmOperation) {
    this.rootView = rootView;
    this.tvConfirmOperation = tvConfirmOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachment happens
    // here when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being sought, so after a break it names the missing view, for example
    // com.valrilix.hqtfn:id/tvConfirmOperation.
    missingId: {
      id = R.id.tvConfirmOperation;
      TextView tvConfirmOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOperation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityAccountLogoutBinding((ConstraintLayout) rootView, tvConfirmOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

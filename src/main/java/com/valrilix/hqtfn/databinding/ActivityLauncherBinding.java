/*
 * Wraps an inflated activity_launcher tree so callers reach its three required child views through
 * typed fields instead of lookups. Either inflate method builds the tree and hands its root to
 * bind, or bind is called on a root inflated elsewhere. A binding is built only when all three ids
 * are found; otherwise bind throws with the first missing id's name.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the views of R.layout.activity_launcher: the WeChat sign-in group that a signed-out user sees.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the given root to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAuthLogin;

  @NonNull
  public final ImageView ivAuthOperation;

  @NonNull
  public final TextView tvAuthDesc;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAuthLogin, @NonNull ImageView ivAuthOperation, @NonNull TextView tvAuthDesc) {
    this.rootView = rootView;
    this.groupAuthLogin = groupAuthLogin;
    this.ivAuthOperation = ivAuthOperation;
    this.tvAuthDesc = tvAuthDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view, and the
    // adding is done by hand just below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing, and the lookups after it never run.
    missingId: {
      id = R.id.groupAuthLogin;
      Group groupAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthLogin == null) {
        break missingId;
      }

      id = R.id.ivAuthOperation;
      ImageView ivAuthOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthOperation == null) {
        break missingId;
      }

      id = R.id.tvAuthDesc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((ConstraintLayout) rootView, groupAuthLogin, ivAuthOperation, tvAuthDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

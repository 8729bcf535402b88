/*
 * Binds the dialog_trigger_auto_reward_ad layout to typed fields. inflate builds the view tree,
 * bind finds the three image views and the progress bar in it, and the private constructor stores
 * them with the root. Each field is final, so one binding always refers to one tree.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogTriggerAutoRewardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivCircle;

  @NonNull
  public final XMAutoHeightImageView ivProgressBg;

  @NonNull
  public final XMAutoHeightImageView ivTitle;

  @NonNull
  public final ProgressBar pbProgress;

  private DialogTriggerAutoRewardAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivCircle, @NonNull XMAutoHeightImageView ivProgressBg,
      @NonNull XMAutoHeightImageView ivTitle, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivProgressBg = ivProgressBg;
    this.ivTitle = ivTitle;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTriggerAutoRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, since the inflater has
    // no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTriggerAutoRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_trigger_auto_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTriggerAutoRewardAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    missingId: {
      // Views are looked up in this order. If ivTitle and pbProgress are both absent, the error
      // names ivTitle.
      id = R.id.ivCircle;
      XMAutoHeightImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivProgressBg;
      XMAutoHeightImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      XMAutoHeightImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogTriggerAutoRewardAdBinding((ConstraintLayout) rootView, ivCircle,
          ivProgressBg, ivTitle, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the withdraw success dialog's layout: a ConstraintLayout root and two required Group
 * children. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each id in turn and throws with the
 * resource name of the first view that is missing.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvarel.withdraw.R;

/**
 * Binds R.layout.dialog_withdraw_success: the paying and the success groups.
 */
public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPaying;

  @NonNull
  public final Group groupSuccess;

  private DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPaying, @NonNull Group groupSuccess) {
    this.rootView = rootView;
    this.groupPaying = groupPaying;
    this.groupSuccess = groupSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. Success returns from inside the block.
    missingId: {
      id = R.id.groupPaying;
      Group groupPaying = ViewBindings.findChildViewById(rootView, id);
      if (groupPaying == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogWithdrawSuccessBinding((ConstraintLayout) rootView, groupPaying, groupSuccess);
    }
    // Turns the id into its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

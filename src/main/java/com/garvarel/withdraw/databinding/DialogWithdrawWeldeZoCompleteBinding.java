/*
 * Ties the three image views of a dialog layout to typed fields. Both inflate overloads end in
 * bind, which looks each view up by id in the order ivClose, ivLight, ivOperation and throws on
 * the first one absent, naming its resource. getRoot hands back the layout's root so a caller can
 * set it as the dialog's content.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;

/**
 * Binds R.layout.dialog_withdraw_super_red_complete: the rotating light and the two buttons.
 */
public final class DialogWithdrawWeldeZoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  private DialogWithdrawWeldeZoCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivLight, @NonNull XMAutoHeightImageView ivOperation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivOperation = ivOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawWeldeZoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawWeldeZoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below so that root is always
    // the layout's own root and never the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_withdraw_super_red_complete, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawWeldeZoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      return new DialogWithdrawWeldeZoCompleteBinding((ConstraintLayout) rootView, ivClose, ivLight, ivOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_donating layout, with its background and light images, a ProgressBar and a text
 * view, to typed fields. inflate creates the tree, and bind resolves the four children under the
 * root. bind throws as soon as one is missing instead of returning a partly filled binding.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogDonatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private DialogDonatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivLight,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.ivLight = ivLight;
    this.pbProgress = pbProgress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot set to false keeps the returned view as the layout root. addView
   * then attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogDonatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_donating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivDialogBg, ivLight, pbProgress and tvContent in that order. The first one that is
   * absent decides the reported ID.
   */
  @NonNull
  public static DialogDonatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labelled block lands on the error path below the return.
    missingId: {
      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogDonatingBinding((ConstraintLayout) rootView, ivDialogBg, ivLight, pbProgress,
          tvContent);
    }
    // For example, if pbProgress is absent, id still holds R.id.pbProgress, and the message ends
    // with the resource name ":id/pbProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated exit-confirm dialog layout and exposes each child view as a typed final field:
 * two option boards, two check images, a close image and a background image, all inside a
 * ConstraintLayout root. Callers either inflate the layout with inflate, which passes the new root
 * to bind, or pass an existing root straight to bind. bind looks up every child by id and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogWeldeZoExitConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivChangeOptionBoard;

  @NonNull
  public final XMAutoHeightImageView ivChangeOptionCheck;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final ImageFilterView ivExitOptionBoard;

  @NonNull
  public final XMAutoHeightImageView ivExitOptionCheck;

  private DialogWeldeZoExitConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivChangeOptionBoard,
      @NonNull XMAutoHeightImageView ivChangeOptionCheck, @NonNull XMAutoHeightImageView ivClose,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull ImageFilterView ivExitOptionBoard,
      @NonNull XMAutoHeightImageView ivExitOptionCheck) {
    this.rootView = rootView;
    this.ivChangeOptionBoard = ivChangeOptionBoard;
    this.ivChangeOptionCheck = ivChangeOptionCheck;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivExitOptionBoard = ivExitOptionBoard;
    this.ivExitOptionCheck = ivExitOptionCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeldeZoExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeldeZoExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so bind receives the inflated root
    // itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_super_red_exit_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeldeZoExitConfirmBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, and the message below names that id.
    int id;
    missingId: {
      id = R.id.ivChangeOptionBoard;
      // findChildViewById searches only the descendants of rootView, so a view with one of these
      // ids must sit inside the root and cannot be the root.
      ImageFilterView ivChangeOptionBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOptionBoard == null) {
        break missingId;
      }

      id = R.id.ivChangeOptionCheck;
      XMAutoHeightImageView ivChangeOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOptionCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivExitOptionBoard;
      ImageFilterView ivExitOptionBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivExitOptionBoard == null) {
        break missingId;
      }

      id = R.id.ivExitOptionCheck;
      XMAutoHeightImageView ivExitOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExitOptionCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // raises a ClassCastException here instead.
      return new DialogWeldeZoExitConfirmBinding((ConstraintLayout) rootView, ivChangeOptionBoard,
          ivChangeOptionCheck, ivClose, ivDialogBg, ivExitOptionBoard, ivExitOptionCheck);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

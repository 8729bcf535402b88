/*
 * Binds the dialog_sign_in layout to typed references for its close and background images, content
 * list, four spacing views and total-amount text. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order. It returns a
 * new instance only when all eight lookups succeed, and otherwise throws with the resource name of
 * the first id it could not find.
 */
package com.garvarel.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.sign.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMAutoSizeStrokeTextView;

public final class DialogSignInBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final Space spaceContentTop;

  @NonNull
  public final Space spaceTotalAmountEnd;

  @NonNull
  public final Space spaceTotalAmountStart;

  @NonNull
  public final XMAutoSizeStrokeTextView tvTotalAmount;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull RecyclerView rvContent, @NonNull Space spaceContentBottom,
      @NonNull Space spaceContentTop, @NonNull Space spaceTotalAmountEnd,
      @NonNull Space spaceTotalAmountStart, @NonNull XMAutoSizeStrokeTextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.rvContent = rvContent;
    this.spaceContentBottom = spaceContentBottom;
    this.spaceContentTop = spaceContentTop;
    this.spaceTotalAmountEnd = spaceTotalAmountEnd;
    this.spaceTotalAmountStart = spaceTotalAmountStart;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the inflated layout root rather
    // than the parent; attachment happens below instead. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; with this
    // order, if both rvContent and tvTotalAmount were absent the message would name rvContent.
    missingId: {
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

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spaceContentBottom;
      Space spaceContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentBottom == null) {
        break missingId;
      }

      id = R.id.spaceContentTop;
      Space spaceContentTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentTop == null) {
        break missingId;
      }

      id = R.id.spaceTotalAmountEnd;
      Space spaceTotalAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceTotalAmountEnd == null) {
        break missingId;
      }

      id = R.id.spaceTotalAmountStart;
      Space spaceTotalAmountStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceTotalAmountStart == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      XMAutoSizeStrokeTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here.
      return new DialogSignInBinding((ConstraintLayout) rootView, ivClose, ivDialogBg, rvContent,
          spaceContentBottom, spaceContentTop, spaceTotalAmountEnd, spaceTotalAmountStart,
          tvTotalAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

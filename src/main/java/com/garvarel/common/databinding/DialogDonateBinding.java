/*
 * Wraps the dialog_donate layout so callers reach its eleven child views through typed fields
 * instead of repeated ID lookups. The inflate overloads build the view tree and pass its root to
 * bind, which resolves every required child and builds the holder. Callers that already have an
 * inflated tree call bind directly. A missing child makes bind throw, so any instance that is
 * built has a non-null reference in every field.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogDonateBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how the ViewBinding contract exposes the
   * layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final ImageFilterView ivConsumeBoard;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMStrokeTextView tvConsumeLabel;

  @NonNull
  public final XMStrokeTextView tvConsumeNum;

  @NonNull
  public final XMStrokeTextView tvContent1;

  @NonNull
  public final XMStrokeTextView tvContent2;

  @NonNull
  public final XMStrokeTextView tvContent3;

  @NonNull
  public final TextView tvLeftOpportunity;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogDonateBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull ImageFilterView ivConsumeBoard,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivOperation,
      @NonNull XMStrokeTextView tvConsumeLabel, @NonNull XMStrokeTextView tvConsumeNum,
      @NonNull XMStrokeTextView tvContent1, @NonNull XMStrokeTextView tvContent2,
      @NonNull XMStrokeTextView tvContent3, @NonNull TextView tvLeftOpportunity,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConsumeBoard = ivConsumeBoard;
    this.ivDialogBg = ivDialogBg;
    this.ivOperation = ivOperation;
    this.tvConsumeLabel = tvConsumeLabel;
    this.tvConsumeNum = tvConsumeNum;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvLeftOpportunity = tvLeftOpportunity;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout because bind casts it
   * before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
   * layout_* attributes are dropped and the tree stays detached.
   */
  @NonNull
  public static DialogDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only to build matching LayoutParams. Attaching happens
   * separately through addView, so bind always receives the layout root and not the parent. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns each ID to id before its lookup, so after a break the exception below names the child
   * that failed.
   */
  @NonNull
  public static DialogDonateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break in this labelled block skips the return and falls through to the error path, so
    // reaching the return means all eleven lookups found a view.
    missingId: {
      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConsumeBoard;
      ImageFilterView ivConsumeBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumeBoard == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tvConsumeLabel;
      XMStrokeTextView tvConsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeLabel == null) {
        break missingId;
      }

      id = R.id.tvConsumeNum;
      XMStrokeTextView tvConsumeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      XMStrokeTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      XMStrokeTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      XMStrokeTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvLeftOpportunity;
      TextView tvLeftOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOpportunity == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new DialogDonateBinding((ConstraintLayout) rootView, ivClose, ivConsumeBoard,
          ivDialogBg, ivOperation, tvConsumeLabel, tvConsumeNum, tvContent1, tvContent2, tvContent3,
          tvLeftOpportunity, tvTimer);
    }
    // id still holds the failed ID. For example, if ivClose is absent, getResourceName gives the
    // package-qualified name ending in ":id/ivClose", and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

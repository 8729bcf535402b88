/*
 * Wraps the inflated dialog_withdraw_video_ad_condition layout and keeps direct references to its
 * root ConstraintLayout and nine child views: three XMAutoHeightImageView and six
 * XMStrokeTextView. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every child by id once and hands them to the private constructor, so callers never repeat view
 * lookups. If any id is absent, bind throws instead of returning a partly filled object, so each
 * public field is non-null once an instance exists.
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
import com.misano.library.view.XMStrokeTextView;

public final class DialogWithdrawVideoAdConditionBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMStrokeTextView tvConsumedContent1;

  @NonNull
  public final XMStrokeTextView tvConsumedContent2;

  @NonNull
  public final XMStrokeTextView tvConsumedContent3;

  @NonNull
  public final XMStrokeTextView tvConsumedContent4;

  @NonNull
  public final XMStrokeTextView tvRequiredVideoAdNum;

  @NonNull
  public final XMStrokeTextView tvVideoAdProgress;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references without
   * checking them again.
   */
  private DialogWithdrawVideoAdConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull XMStrokeTextView tvConsumedContent1,
      @NonNull XMStrokeTextView tvConsumedContent2, @NonNull XMStrokeTextView tvConsumedContent3,
      @NonNull XMStrokeTextView tvConsumedContent4, @NonNull XMStrokeTextView tvRequiredVideoAdNum,
      @NonNull XMStrokeTextView tvVideoAdProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivOperation = ivOperation;
    this.tvConsumedContent1 = tvConsumedContent1;
    this.tvConsumedContent2 = tvConsumedContent2;
    this.tvConsumedContent3 = tvConsumedContent3;
    this.tvConsumedContent4 = tvConsumedContent4;
    this.tvRequiredVideoAdNum = tvRequiredVideoAdNum;
    this.tvVideoAdProgress = tvVideoAdProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVideoAdConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVideoAdConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_withdraw_video_ad_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVideoAdConditionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. Each step stores its id in id
    // before searching, so a break leaves id holding the first id that was not found. The checks
    // run in field order, starting with ivClose.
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

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tvConsumedContent1;
      XMStrokeTextView tvConsumedContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedContent1 == null) {
        break missingId;
      }

      id = R.id.tvConsumedContent2;
      XMStrokeTextView tvConsumedContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedContent2 == null) {
        break missingId;
      }

      id = R.id.tvConsumedContent3;
      XMStrokeTextView tvConsumedContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedContent3 == null) {
        break missingId;
      }

      id = R.id.tvConsumedContent4;
      XMStrokeTextView tvConsumedContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedContent4 == null) {
        break missingId;
      }

      id = R.id.tvRequiredVideoAdNum;
      XMStrokeTextView tvRequiredVideoAdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredVideoAdNum == null) {
        break missingId;
      }

      id = R.id.tvVideoAdProgress;
      XMStrokeTextView tvVideoAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogWithdrawVideoAdConditionBinding((ConstraintLayout) rootView, ivClose,
          ivDialogBg, ivOperation, tvConsumedContent1, tvConsumedContent2, tvConsumedContent3,
          tvConsumedContent4, tvRequiredVideoAdNum, tvVideoAdProgress);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    // For example, if the first two lookups pass, the message names the ivOperation entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

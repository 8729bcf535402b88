/*
 * Inflates the dialog_withdraw_consumed_condition layout and binds ten children of its
 * ConstraintLayout root: three XMAutoHeightImageView views and seven XMStrokeTextView views.
 * Control always passes inflate, then bind, then the private constructor. bind checks every id
 * before construction, so a returned binding holds all ten views non-null. The fields are final
 * and public for direct use, and getRoot returns the root for placing the dialog's content.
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

/**
 * 提现条件 dialog
 */
public final class DialogWithdrawConsumedConditionBinding implements ViewBinding {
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

  /**
   * This fifth numbered text view is what separates this binding from the clock-condition one,
   * which stops at tvConsumedContent4.
   */
  @NonNull
  public final XMStrokeTextView tvConsumedContent5;

  @NonNull
  public final XMStrokeTextView tvRequiredConsumeNum;

  @NonNull
  public final XMStrokeTextView tvUserConsumedNum;

  /**
   * The arguments arrive in the same order bind looks them up, and each has already been checked
   * for null, so no check is needed here.
   */
  private DialogWithdrawConsumedConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull XMStrokeTextView tvConsumedContent1,
      @NonNull XMStrokeTextView tvConsumedContent2,
      @NonNull XMStrokeTextView tvConsumedContent3,
      @NonNull XMStrokeTextView tvConsumedContent4,
      @NonNull XMStrokeTextView tvConsumedContent5,
      @NonNull XMStrokeTextView tvRequiredConsumeNum,
      @NonNull XMStrokeTextView tvUserConsumedNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivOperation = ivOperation;
    this.tvConsumedContent1 = tvConsumedContent1;
    this.tvConsumedContent2 = tvConsumedContent2;
    this.tvConsumedContent3 = tvConsumedContent3;
    this.tvConsumedContent4 = tvConsumedContent4;
    this.tvConsumedContent5 = tvConsumedContent5;
    this.tvRequiredConsumeNum = tvRequiredConsumeNum;
    this.tvUserConsumedNum = tvUserConsumedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root layout attributes that need a parent are ignored during inflation.
   */
  @NonNull
  public static DialogWithdrawConsumedConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the parent only shapes its layout params, and addView runs
   * only when requested. attachToParent true with a null parent throws at addView, so callers must
   * supply a parent when attaching.
   */
  @NonNull
  public static DialogWithdrawConsumedConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_consumed_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConsumedConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first absent id and break here to the shared throw. For example, if
    // tvConsumedContent5 is missing while everything before it exists, id equals
    // R.id.tvConsumedContent5 and the message names that view.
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

      id = R.id.tvConsumedContent5;
      XMStrokeTextView tvConsumedContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedContent5 == null) {
        break missingId;
      }

      id = R.id.tvRequiredConsumeNum;
      XMStrokeTextView tvRequiredConsumeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredConsumeNum == null) {
        break missingId;
      }

      // This is the tenth lookup. Only after it succeeds is the binding built.
      id = R.id.tvUserConsumedNum;
      XMStrokeTextView tvUserConsumedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConsumedNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogWithdrawConsumedConditionBinding((ConstraintLayout) rootView, ivClose,
          ivDialogBg, ivOperation, tvConsumedContent1, tvConsumedContent2, tvConsumedContent3,
          tvConsumedContent4, tvConsumedContent5, tvRequiredConsumeNum, tvUserConsumedNum);
    }
    // The failed id is resolved to its resource name so the NullPointerException message reads as
    // a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_withdraw_clock_condition layout and binds nine children of its
 * ConstraintLayout root: three XMAutoHeightImageView views and six XMStrokeTextView views. inflate
 * hands the new view to bind. bind resolves each id in turn and throws on the first one it cannot
 * find, so only a complete set reaches the private constructor. The resulting holder's fields
 * never change after construction, and getRoot returns the root used as the dialog content.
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
 * 提现打卡条件 dialog
 */
public final class DialogWithdrawClockConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMStrokeTextView tvClockProgress;

  /**
   * These are four numbered text views, tvConsumedContent1 through tvConsumedContent4, each bound
   * from its own id. This layout has no fifth one, unlike the consumed-condition binding, so code
   * shared between the two dialogs cannot assume tvConsumedContent5 exists here.
   */
  @NonNull
  public final XMStrokeTextView tvConsumedContent1;

  @NonNull
  public final XMStrokeTextView tvConsumedContent2;

  @NonNull
  public final XMStrokeTextView tvConsumedContent3;

  @NonNull
  public final XMStrokeTextView tvConsumedContent4;

  @NonNull
  public final XMStrokeTextView tvRequiredClockNum;

  private DialogWithdrawClockConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull XMStrokeTextView tvClockProgress,
      @NonNull XMStrokeTextView tvConsumedContent1,
      @NonNull XMStrokeTextView tvConsumedContent2,
      @NonNull XMStrokeTextView tvConsumedContent3,
      @NonNull XMStrokeTextView tvConsumedContent4,
      @NonNull XMStrokeTextView tvRequiredClockNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivOperation = ivOperation;
    this.tvClockProgress = tvClockProgress;
    this.tvConsumedContent1 = tvConsumedContent1;
    this.tvConsumedContent2 = tvConsumedContent2;
    this.tvConsumedContent3 = tvConsumedContent3;
    this.tvConsumedContent4 = tvConsumedContent4;
    this.tvRequiredClockNum = tvRequiredClockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so layout attributes on the root that depend on a parent are not
   * applied.
   */
  @NonNull
  public static DialogWithdrawClockConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the view is added by hand
   * afterwards. Attaching with a null parent throws at addView.
   */
  @NonNull
  public static DialogWithdrawClockConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_clock_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawClockConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the single throw below. The id variable keeps
    // the id that was being looked up at that moment, which is what gets reported.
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

      id = R.id.tvClockProgress;
      XMStrokeTextView tvClockProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvClockProgress == null) {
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

      // This is the ninth and last lookup. Reaching the return below means every id was found
      // among the root's descendants.
      id = R.id.tvRequiredClockNum;
      XMStrokeTextView tvRequiredClockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredClockNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogWithdrawClockConditionBinding((ConstraintLayout) rootView, ivClose,
          ivDialogBg, ivOperation, tvClockProgress, tvConsumedContent1, tvConsumedContent2,
          tvConsumedContent3, tvConsumedContent4, tvRequiredClockNum);
    }
    // The numeric id is turned into its resource name, for example a package:id/ivClose form, so a
    // missing close button is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

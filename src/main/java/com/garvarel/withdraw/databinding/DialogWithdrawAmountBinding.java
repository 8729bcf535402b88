/*
 * Inflates the dialog_withdraw_amount layout and exposes eleven typed child views of its
 * ConstraintLayout root: a Group, three XMAutoHeightImageView views, an ImageFilterView, a Space
 * and five TextViews. Construction always runs inflate, then bind, then the private constructor.
 * bind resolves every child before anything is built, so a returned binding never has a null
 * field. All fields are final and public, and the root comes back from getRoot for use as the
 * dialog's content view.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;

/**
 * 提现金额 dialog
 */
public final class DialogWithdrawAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group. Its visibility and elevation are applied to every view it
   * references, so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group groupNotification;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivNotificationBoard;

  @NonNull
  public final XMAutoHeightImageView ivNotificationIcon;

  @NonNull
  public final ImageFilterView ivOperation;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceNotificationTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvNotificationDescPrefix;

  @NonNull
  public final TextView tvNotificationDescSuffix;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Only bind calls this, after each argument has been found, so the non-null annotations hold for
   * every instance.
   */
  private DialogWithdrawAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotification, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivNotificationBoard,
      @NonNull XMAutoHeightImageView ivNotificationIcon, @NonNull ImageFilterView ivOperation,
      @NonNull Space spaceNotificationTop, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvNotificationDescPrefix,
      @NonNull TextView tvNotificationDescSuffix, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.groupNotification = groupNotification;
    this.ivDialogBg = ivDialogBg;
    this.ivNotificationBoard = ivNotificationBoard;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivOperation = ivOperation;
    this.spaceNotificationTop = spaceNotificationTop;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvNotificationDescPrefix = tvNotificationDescPrefix;
    this.tvNotificationDescSuffix = tvNotificationDescSuffix;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form uses no parent. Layout attributes on the root that need a parent to resolve are
   * therefore dropped; use the three-argument form to keep them.
   */
  @NonNull
  public static DialogWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false, so the parent is used only to build layout
   * params, and the view is added explicitly afterwards. Setting attachToParent true requires a
   * non-null parent, or addView throws.
   */
  @NonNull
  public static DialogWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared throw below, with id still
    // holding the resource id that failed. A successful run returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.groupNotification;
      Group groupNotification = ViewBindings.findChildViewById(rootView, id);
      if (groupNotification == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivNotificationBoard;
      XMAutoHeightImageView ivNotificationBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBoard == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      XMAutoHeightImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageFilterView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.spaceNotificationTop;
      Space spaceNotificationTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceNotificationTop == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if tvAmount and tvAmountUnit are both missing but every earlier view exists,
      // the message names tvAmount alone.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescPrefix;
      TextView tvNotificationDescPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescPrefix == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescSuffix;
      TextView tvNotificationDescSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescSuffix == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogWithdrawAmountBinding((ConstraintLayout) rootView, groupNotification,
          ivDialogBg, ivNotificationBoard, ivNotificationIcon, ivOperation, spaceNotificationTop,
          tvAmount, tvAmountUnit, tvNotificationDescPrefix, tvNotificationDescSuffix,
          tvNotificationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_withdraw_config layout: a ConstraintLayout root with ten child image and text
 * views, including ImageFilterView, XMRoundedImageView and XMAutoSizeTextView instances. inflate
 * creates the tree, and bind looks up each child id in a fixed order and stores the results
 * through the private constructor. The result is all-or-nothing: either every field is set, or
 * bind throws with the name of the first missing id.
 */
package com.garvarel.withdraw.databinding;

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

import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMAutoSizeTextView;
import com.misano.library.view.XMRoundedImageView;

public final class ItemWithdrawConfigBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivConfigBoard;

  @NonNull
  public final ImageFilterView ivConfigOperation;

  @NonNull
  public final ImageFilterView ivGreenBoard;

  @NonNull
  public final XMRoundedImageView ivMoneyBoard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvConfigLabel;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvConfigOperation;

  @NonNull
  public final XMAutoSizeTextView tvMoneyDisplay;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the layout.
   */
  private ItemWithdrawConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivConfigBoard, @NonNull ImageFilterView ivConfigOperation,
      @NonNull ImageFilterView ivGreenBoard, @NonNull XMRoundedImageView ivMoneyBoard,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvConfigLabel,
      @NonNull TextView tvConfigName, @NonNull TextView tvConfigOperation,
      @NonNull XMAutoSizeTextView tvMoneyDisplay) {
    this.rootView = rootView;
    this.ivConfigBoard = ivConfigBoard;
    this.ivConfigOperation = ivConfigOperation;
    this.ivGreenBoard = ivGreenBoard;
    this.ivMoneyBoard = ivMoneyBoard;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvConfigLabel = tvConfigLabel;
    this.tvConfigName = tvConfigName;
    this.tvConfigOperation = tvConfigOperation;
    this.tvMoneyDisplay = tvMoneyDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching, so the root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When attaching is asked for, it happens
    // through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_withdraw_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps sets id, searches below rootView and breaks out on null. Because id is
    // set before the search, the code after the block sees the id that failed. For example, if
    // ivConfigBoard, ivConfigOperation and ivGreenBoard are found but ivMoneyBoard is not, id
    // holds R.id.ivMoneyBoard and the later lookups never run.
    missingId: {
      id = R.id.ivConfigBoard;
      XMAutoHeightImageView ivConfigBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigBoard == null) {
        break missingId;
      }

      id = R.id.ivConfigOperation;
      ImageFilterView ivConfigOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigOperation == null) {
        break missingId;
      }

      id = R.id.ivGreenBoard;
      ImageFilterView ivGreenBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenBoard == null) {
        break missingId;
      }

      id = R.id.ivMoneyBoard;
      XMRoundedImageView ivMoneyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBoard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The lookup's return type is inferred from the variable, so a view of another type under
      // this id throws ClassCastException on assignment instead of returning null.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvConfigLabel;
      TextView tvConfigLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigLabel == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tvConfigOperation;
      TextView tvConfigOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigOperation == null) {
        break missingId;
      }

      id = R.id.tvMoneyDisplay;
      XMAutoSizeTextView tvMoneyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDisplay == null) {
        break missingId;
      }

      // Reached only if all ten views were found. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemWithdrawConfigBinding((ConstraintLayout) rootView, ivConfigBoard,
          ivConfigOperation, ivGreenBoard, ivMoneyBoard, tvAmount, tvAmountUnit, tvConfigLabel,
          tvConfigName, tvConfigOperation, tvMoneyDisplay);
    }
    // Builds the message from the resource name of the missing id and throws NullPointerException
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

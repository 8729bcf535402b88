/*
 * Binds the dialog_donate_success layout to eight typed fields, one of which is a Space. The
 * inflate overloads build the tree and call bind. bind looks up each child by ID and either
 * returns a fully populated, immutable holder or throws naming the first ID it could not find.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogDonateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivIcon;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final ImageFilterView ivMoneyBoard;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  /**
   * A Space draws nothing, but it is still required here. If it is removed from the layout, bind
   * throws like it would for any other missing child.
   */
  @NonNull
  public final Space spaceBodyTop;

  @NonNull
  public final AppCompatTextView tvDonateNum;

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private DialogDonateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivIcon, @NonNull XMAutoHeightImageView ivLight,
      @NonNull ImageFilterView ivMoneyBoard, @NonNull XMAutoHeightImageView ivOperation,
      @NonNull Space spaceBodyTop, @NonNull AppCompatTextView tvDonateNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.ivMoneyBoard = ivMoneyBoard;
    this.ivOperation = ivOperation;
    this.spaceBodyTop = spaceBodyTop;
    this.tvDonateNum = tvDonateNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build the root's LayoutParams, then attaches it with addView. This
   * keeps the value passed to bind the layout root rather than the parent. The parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static DialogDonateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_donate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several views are absent. ivClose is
   * checked first, so it is named even if tvDonateNum is also missing.
   */
  @NonNull
  public static DialogDonateSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this label skips the constructor call and goes to the exception.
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

      id = R.id.ivIcon;
      XMAutoHeightImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivMoneyBoard;
      ImageFilterView ivMoneyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBoard == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.spaceBodyTop;
      Space spaceBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBodyTop == null) {
        break missingId;
      }

      id = R.id.tvDonateNum;
      AppCompatTextView tvDonateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateNum == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Any other root type fails this cast
      // with ClassCastException.
      return new DialogDonateSuccessBinding((ConstraintLayout) rootView, ivClose, ivDialogBg, ivIcon,
          ivLight, ivMoneyBoard, ivOperation, spaceBodyTop, tvDonateNum);
    }
    // Turns the last assigned ID into its full resource name, for example one ending in
    // ":id/spaceBodyTop", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

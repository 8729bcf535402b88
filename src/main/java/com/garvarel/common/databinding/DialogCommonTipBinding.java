/*
 * Inflates the dialog_common_tip layout and binds its ConstraintLayout root to twelve children: a
 * Group, a Space, six XMAutoHeightImageViews, three XMStrokeTextViews and a TextView. Both inflate
 * overloads route through bind, which looks each child up by id in field order. The private
 * constructor runs only when all twelve are found. A single missing view makes bind throw a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself; visibility set on it applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupCancelOperation;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivIcon;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final XMAutoHeightImageView ivOperationCancel;

  @NonNull
  public final XMAutoHeightImageView ivOperationConfirm;

  /**
   * A Space draws nothing and only takes up room, yet bind still requires it to be present like
   * every other field.
   */
  @NonNull
  public final Space spaceBodyTop;

  @NonNull
  public final XMStrokeTextView tvContent;

  @NonNull
  public final XMStrokeTextView tvOperationCancel;

  @NonNull
  public final XMStrokeTextView tvOperationConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters in the same order as the fields; bind passes them only after each lookup
   * has returned non-null.
   */
  private DialogCommonTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCancelOperation, @NonNull XMAutoHeightImageView ivClose,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivIcon,
      @NonNull XMAutoHeightImageView ivLight, @NonNull XMAutoHeightImageView ivOperationCancel,
      @NonNull XMAutoHeightImageView ivOperationConfirm, @NonNull Space spaceBodyTop,
      @NonNull XMStrokeTextView tvContent, @NonNull XMStrokeTextView tvOperationCancel,
      @NonNull XMStrokeTextView tvOperationConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupCancelOperation = groupCancelOperation;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.ivOperationCancel = ivOperationCancel;
    this.ivOperationConfirm = ivOperationConfirm;
    this.spaceBodyTop = spaceBodyTop;
    this.tvContent = tvContent;
    this.tvOperationCancel = tvOperationCancel;
    this.tvOperationConfirm = tvOperationConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind needs. A
    // non-null parent still generates its layout parameters.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    // When the flag is true the root is added manually, and a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block contains twelve null checks that each break out. Its final statement is a return,
    // so the throw is reached only via a break.
    missingId: {
      id = R.id.groupCancelOperation;
      Group groupCancelOperation = ViewBindings.findChildViewById(rootView, id);
      if (groupCancelOperation == null) {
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

      id = R.id.ivOperationCancel;
      XMAutoHeightImageView ivOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationCancel == null) {
        break missingId;
      }

      id = R.id.ivOperationConfirm;
      XMAutoHeightImageView ivOperationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationConfirm == null) {
        break missingId;
      }

      id = R.id.spaceBodyTop;
      Space spaceBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBodyTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      XMStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOperationCancel;
      XMStrokeTextView tvOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCancel == null) {
        break missingId;
      }

      id = R.id.tvOperationConfirm;
      XMStrokeTextView tvOperationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the root given to bind is some view type other than
      // ConstraintLayout.
      return new DialogCommonTipBinding((ConstraintLayout) rootView, groupCancelOperation, ivClose,
          ivDialogBg, ivIcon, ivLight, ivOperationCancel, ivOperationConfirm, spaceBodyTop,
          tvContent, tvOperationCancel, tvOperationConfirm, tvTitle);
    }
    // Example: a layout with everything except spaceBodyTop passes the first seven checks and
    // breaks at the eighth with id = R.id.spaceBodyTop. The message then ends in id/spaceBodyTop,
    // in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

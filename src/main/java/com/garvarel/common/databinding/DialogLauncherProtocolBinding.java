/*
 * Binds the dialog_launcher_protocol layout: a title, a content text and two ImageFilterView
 * controls named for cancel and confirm. The inflate overloads build the tree and hand the root to
 * bind. bind fills all four fields or throws, naming the first absent ID.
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

public final class DialogLauncherProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivOperationCancel;

  @NonNull
  public final ImageFilterView ivOperationConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private DialogLauncherProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivOperationCancel, @NonNull ImageFilterView ivOperationConfirm,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivOperationCancel = ivOperationCancel;
    this.ivOperationConfirm = ivOperationConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLauncherProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation but is not attached by LayoutInflater.
   * Attaching through addView afterwards lets bind see the layout root. Passing true for
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static DialogLauncherProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_launcher_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivOperationCancel, ivOperationConfirm, tvDialogContent and tvDialogTitle in that
   * order, and stops at the first one it does not find.
   */
  @NonNull
  public static DialogLauncherProtocolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks here, skipping the return so that only the exception path
    // remains.
    missingId: {
      id = R.id.ivOperationCancel;
      ImageFilterView ivOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationCancel == null) {
        break missingId;
      }

      id = R.id.ivOperationConfirm;
      ImageFilterView ivOperationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogLauncherProtocolBinding((ConstraintLayout) rootView, ivOperationCancel,
          ivOperationConfirm, tvDialogContent, tvDialogTitle);
    }
    // Reports the ID that failed. If tvDialogTitle is absent, the message ends with
    // ":id/tvDialogTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

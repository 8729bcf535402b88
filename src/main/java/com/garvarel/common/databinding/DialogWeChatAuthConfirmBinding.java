/*
 * Binds the dialog_we_chat_auth_confirm layout. inflate builds the tree from the layout resource,
 * bind resolves eleven child views by id in a fixed order, and the private constructor stores them
 * beside the root in final fields. Callers show getRoot() and reach the image views and the six
 * text views through the public fields. An instance can only come from bind, so a binding never
 * holds a null view; a missing one ends in an exception instead.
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

public final class DialogWeChatAuthConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAuthOperation;

  @NonNull
  public final ImageFilterView ivAuthSelector;

  @NonNull
  public final XMAutoHeightImageView ivBubble;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final TextView tvAuthProtocol;

  @NonNull
  public final XMStrokeTextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final XMStrokeTextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  /**
   * Arguments are positional and several share a type. Swapping two TextView or two
   * ImageFilterView arguments would still compile and bind the wrong views, so the order must
   * match the call in bind.
   */
  private DialogWeChatAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAuthOperation, @NonNull ImageFilterView ivAuthSelector,
      @NonNull XMAutoHeightImageView ivBubble, @NonNull ImageFilterView ivClose,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull TextView tvAuthProtocol,
      @NonNull XMStrokeTextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull XMStrokeTextView tvContent4,
      @NonNull TextView tvContent5) {
    this.rootView = rootView;
    this.ivAuthOperation = ivAuthOperation;
    this.ivAuthSelector = ivAuthSelector;
    this.ivBubble = ivBubble;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.tvAuthProtocol = tvAuthProtocol;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeChatAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. Layout params from the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeChatAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the attach
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_we_chat_auth_confirm, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already in the parent even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeChatAuthConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If ivBubble is missing, the two
      // views before it were found, nothing after it is searched, and the error names ivBubble.
      id = R.id.ivAuthOperation;
      // The found view is assigned to the local's declared type. A view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
      ImageFilterView ivAuthOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthOperation == null) {
        break missingId;
      }

      id = R.id.ivAuthSelector;
      ImageFilterView ivAuthSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthSelector == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      XMAutoHeightImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.tvAuthProtocol;
      TextView tvAuthProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthProtocol == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      XMStrokeTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      XMStrokeTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvContent5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogWeChatAuthConfirmBinding((ConstraintLayout) rootView, ivAuthOperation,
          ivAuthSelector, ivBubble, ivClose, ivDialogBg, tvAuthProtocol, tvContent1, tvContent2,
          tvContent3, tvContent4, tvContent5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_toggle_cat_mode layout to typed references for ten of its views and its
 * ConstraintLayout root. Both inflate overloads build the tree and pass it to bind. bind checks
 * each required id in declaration order and builds the binding only when all ten are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garvarel.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvarel.game.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogToggleCatModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other iv fields, this one is typed as a LottieAnimationView, so the view with this
   * id in the layout must be of that class for the binding to be usable.
   */
  @NonNull
  public final LottieAnimationView ivCatAnim;

  @NonNull
  public final XMAutoHeightImageView ivCatTitle;

  @NonNull
  public final XMAutoHeightImageView ivChatBubble;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final XMAutoHeightImageView ivTitleBoard;

  @NonNull
  public final XMAutoHeightImageView ivToggleFinger;

  @NonNull
  public final XMAutoHeightImageView ivToggleOperation;

  @NonNull
  public final Space spaceAnimBottom;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private DialogToggleCatModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCatAnim, @NonNull XMAutoHeightImageView ivCatTitle,
      @NonNull XMAutoHeightImageView ivChatBubble, @NonNull XMAutoHeightImageView ivClose,
      @NonNull XMAutoHeightImageView ivLight, @NonNull XMAutoHeightImageView ivTitleBoard,
      @NonNull XMAutoHeightImageView ivToggleFinger,
      @NonNull XMAutoHeightImageView ivToggleOperation, @NonNull Space spaceAnimBottom,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.ivCatAnim = ivCatAnim;
    this.ivCatTitle = ivCatTitle;
    this.ivChatBubble = ivChatBubble;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivTitleBoard = ivTitleBoard;
    this.ivToggleFinger = ivToggleFinger;
    this.ivToggleOperation = ivToggleOperation;
    this.spaceAnimBottom = spaceAnimBottom;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToggleCatModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the root detached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToggleCatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_toggle_cat_mode, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must both contain all ten ids and be a ConstraintLayout itself; a wrong root type
   * fails at the cast with a ClassCastException.
   */
  @NonNull
  public static DialogToggleCatModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If ivCatAnim and tvTipContent were both absent, only ivCatAnim would be reported, since
      // the block is left at the first null.
      id = R.id.ivCatAnim;
      LottieAnimationView ivCatAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCatAnim == null) {
        break missingId;
      }

      id = R.id.ivCatTitle;
      XMAutoHeightImageView ivCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCatTitle == null) {
        break missingId;
      }

      id = R.id.ivChatBubble;
      XMAutoHeightImageView ivChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBubble == null) {
        break missingId;
      }

      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivTitleBoard;
      XMAutoHeightImageView ivTitleBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBoard == null) {
        break missingId;
      }

      id = R.id.ivToggleFinger;
      XMAutoHeightImageView ivToggleFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleFinger == null) {
        break missingId;
      }

      id = R.id.ivToggleOperation;
      XMAutoHeightImageView ivToggleOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleOperation == null) {
        break missingId;
      }

      id = R.id.spaceAnimBottom;
      Space spaceAnimBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnimBottom == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new DialogToggleCatModeBinding((ConstraintLayout) rootView, ivCatAnim, ivCatTitle,
          ivChatBubble, ivClose, ivLight, ivTitleBoard, ivToggleFinger, ivToggleOperation,
          spaceAnimBottom, tvTipContent);
    }
    // id holds the failing id at this point, which getResourceName turns into a readable entry
    // such as one ending in id/ivCatAnim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

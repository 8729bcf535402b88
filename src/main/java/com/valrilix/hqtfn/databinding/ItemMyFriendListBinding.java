/*
 * Binds the avatar, nickname and operation views of the item_my_friend_list layout to typed fields
 * over a ConstraintLayout root. Either inflate overload builds the tree and hands its root to
 * bind. bind checks the three children in a fixed order and throws on the first missing one. An
 * instance therefore exists only when all three views were found.
 */
package com.valrilix.hqtfn.databinding;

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

import com.valrilix.hqtfn.R;

/**
 * The private constructor leaves bind as the only way to create an instance, and every field is
 * final.
 */
public final class ItemMyFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHeadAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOperation;

  private ItemMyFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHeadAvatar, @NonNull TextView tvNickname,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivHeadAvatar = ivHeadAvatar;
    this.tvNickname = tvNickname;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root gets LayoutParams for that container. Attaching happens
   * through addView and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id set to the child that was missing. With
    // only tv_operation absent, the first two lookups pass and the message names tv_operation.
    missingId: {
      id = R.id.iv_head_avatar;
      ImageFilterView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of a different type fails
      // with ClassCastException rather than a missing-view error.
      return new ItemMyFriendListBinding((ConstraintLayout) rootView, ivHeadAvatar, tvNickname,
          tvOperation);
    }
    // Only a break reaches this point; the failing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the invite screen's invite image and friend text, each found once by id under the inflated
 * root. inflate builds the layout and passes it to bind, which returns a binding only when both
 * views exist and otherwise throws, naming the missing one.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the views of R.layout.activity_invite_friend.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteOperation;

  @NonNull
  public final TextView tvMyFriend;

  /**
   * Private, so bind, which checks both views first, is the only way to make one.
   */
  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInviteOperation, @NonNull TextView tvMyFriend) {
    this.rootView = rootView;
    this.ivInviteOperation = ivInviteOperation;
    this.tvMyFriend = tvMyFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only shapes layout params, and addView attaches
    // the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: if ivInviteOperation is absent, the message names it even when tvMyFriend
    // is also absent.
    missingId: {
      id = R.id.ivInviteOperation;
      ImageView ivInviteOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteOperation == null) {
        break missingId;
      }

      id = R.id.tvMyFriend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, ivInviteOperation, tvMyFriend);
    }
    // Only reached by a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

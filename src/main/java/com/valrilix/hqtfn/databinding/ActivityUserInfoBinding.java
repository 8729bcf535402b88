/*
 * Gives typed access to the avatar image and three text views of activity_user_info, above the
 * root ConstraintLayout. inflate builds the tree and hands its root to bind; bind, also usable on
 * a root inflated elsewhere, looks up the four ids in field order and returns a binding only when
 * every one is present.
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
 * Holds the views of R.layout.activity_user_info.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadAvatar;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechatStatus;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadAvatar, @NonNull TextView tvAccountCode, @NonNull TextView tvNickname, @NonNull TextView tvWechatStatus) {
    this.rootView = rootView;
    this.ivHeadAvatar = ivHeadAvatar;
    this.tvAccountCode = tvAccountCode;
    this.tvNickname = tvNickname;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; attaching is a separate
    // step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup breaks out with id still set to it: if tvNickname were absent,
      // tvWechatStatus would never be looked up and the error would name tvNickname.
      id = R.id.ivHeadAvatar;
      ImageView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      id = R.id.tvAccountCode;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWechatStatus;
      TextView tvWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, ivHeadAvatar, tvAccountCode, tvNickname, tvWechatStatus);
    }
    // getResourceName gives the full package:type/entry name, which ends up in the exception text
    // in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_my_friend_list layout into typed final fields: an image, a
 * RecyclerView, a refresh layout, a title bar and four stroke text views. Both inflate overloads
 * inflate the layout and hand the root to bind, which also accepts a root inflated elsewhere. bind
 * resolves the eight children by id in a fixed order and throws on the first one absent. Callers
 * therefore either get a binding with every field non-null or an exception naming the missing id.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.view.TitleBarView;
import com.valrilix.hqtfn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

/**
 * Holds references only: every field is final and set once by the constructor, so a binding never
 * changes after bind returns.
 */
public final class ActivityMyFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBubble;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final XMStrokeTextView tvFriendAvailableDescMiddle;

  @NonNull
  public final XMStrokeTextView tvFriendAvailableDescPrefix;

  @NonNull
  public final XMStrokeTextView tvFriendAvailableDescSuffix;

  @NonNull
  public final XMStrokeTextView tvFriendAvailableRequireVideoCount;

  /**
   * Private, so the only way to build one is bind, which has already rejected any null argument.
   */
  private ActivityMyFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBubble, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBarView titleBar,
      @NonNull XMStrokeTextView tvFriendAvailableDescMiddle,
      @NonNull XMStrokeTextView tvFriendAvailableDescPrefix,
      @NonNull XMStrokeTextView tvFriendAvailableDescSuffix,
      @NonNull XMStrokeTextView tvFriendAvailableRequireVideoCount) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvFriendAvailableDescMiddle = tvFriendAvailableDescMiddle;
    this.tvFriendAvailableDescPrefix = tvFriendAvailableDescPrefix;
    this.tvFriendAvailableDescSuffix = tvFriendAvailableDescSuffix;
    this.tvFriendAvailableRequireVideoCount = tvFriendAvailableRequireVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.iv_bubble;
      XMAutoHeightImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_friend_available_desc_middle;
      XMStrokeTextView tvFriendAvailableDescMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAvailableDescMiddle == null) {
        break missingId;
      }

      id = R.id.tv_friend_available_desc_prefix;
      XMStrokeTextView tvFriendAvailableDescPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAvailableDescPrefix == null) {
        break missingId;
      }

      id = R.id.tv_friend_available_desc_suffix;
      XMStrokeTextView tvFriendAvailableDescSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAvailableDescSuffix == null) {
        break missingId;
      }

      id = R.id.tv_friend_available_require_video_count;
      XMStrokeTextView tvFriendAvailableRequireVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAvailableRequireVideoCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityMyFriendListBinding((ConstraintLayout) rootView, ivBubble, rvContent,
          srlRefresh, titleBar, tvFriendAvailableDescMiddle, tvFriendAvailableDescPrefix,
          tvFriendAvailableDescSuffix, tvFriendAvailableRequireVideoCount);
    }
    // id holds the value set just before the failing lookup. For example, if the first six views
    // resolve but tv_friend_available_desc_suffix does not, the message names that id as
    // package:id/tv_friend_available_desc_suffix. Looking up the name needs the id to exist in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

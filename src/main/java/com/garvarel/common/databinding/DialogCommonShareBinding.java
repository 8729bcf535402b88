/*
 * Inflates the dialog_common_share layout and holds non-null references to its ConstraintLayout
 * root, one ImageFilterView, two TextViews and three AppCompatTextViews. inflate produces the
 * unattached root, optionally adds it to a parent, then passes it to bind. bind searches the six
 * children in field order and either returns a complete binding or throws a NullPointerException
 * naming the first view not found.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivMethodBoard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMethodQQ;

  @NonNull
  public final AppCompatTextView tvMethodSavePicture;

  @NonNull
  public final AppCompatTextView tvMethodWeChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all six lookups have succeeded; it stores the references without
   * further checks.
   */
  private DialogCommonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivMethodBoard, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvMethodQQ, @NonNull AppCompatTextView tvMethodSavePicture,
      @NonNull AppCompatTextView tvMethodWeChat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMethodBoard = ivMethodBoard;
    this.tvCancel = tvCancel;
    this.tvMethodQQ = tvMethodQQ;
    this.tvMethodSavePicture = tvMethodSavePicture;
    this.tvMethodWeChat = tvMethodWeChat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is ivMethodBoard, tvCancel, tvMethodQQ, tvMethodSavePicture, tvMethodWeChat,
    // tvTitle; each null breaks to the throw with id still set.
    missingId: {
      id = R.id.ivMethodBoard;
      ImageFilterView ivMethodBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodBoard == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMethodQQ;
      AppCompatTextView tvMethodQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodQQ == null) {
        break missingId;
      }

      id = R.id.tvMethodSavePicture;
      AppCompatTextView tvMethodSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSavePicture == null) {
        break missingId;
      }

      id = R.id.tvMethodWeChat;
      AppCompatTextView tvMethodWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodWeChat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root view passed to bind is not a
      // ConstraintLayout.
      return new DialogCommonShareBinding((ConstraintLayout) rootView, ivMethodBoard, tvCancel,
          tvMethodQQ, tvMethodSavePicture, tvMethodWeChat, tvTitle);
    }
    // If both tvMethodQQ and tvTitle are missing, the search stops at tvMethodQQ, the third
    // lookup. The message then ends in id/tvMethodQQ and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

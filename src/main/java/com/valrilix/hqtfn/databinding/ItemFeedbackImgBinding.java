/*
 * Binds the three image views of the item_feedback_img layout to typed fields over a
 * ConstraintLayout root. Either inflate overload builds the tree and hands its root to bind. bind
 * requires all three children and throws on the first one absent, so an instance always holds all
 * three views.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;

/**
 * Created only through bind, because the constructor is private; its fields are final and set
 * once.
 */
public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPicture;

  @NonNull
  public final ImageFilterView ivPictureAdd;

  @NonNull
  public final ImageFilterView ivPictureDelete;

  private ItemFeedbackImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPicture, @NonNull ImageFilterView ivPictureAdd,
      @NonNull ImageFilterView ivPictureDelete) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivPictureAdd = ivPictureAdd;
    this.ivPictureDelete = ivPictureDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to derive LayoutParams and is told not to attach. addView
   * runs only when attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_picture, iv_picture_add, iv_picture_delete. A break leaves id at
    // the first missing one, so with only iv_picture_delete absent the message names that ID.
    missingId: {
      id = R.id.iv_picture;
      ImageFilterView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture_add;
      ImageFilterView ivPictureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureAdd == null) {
        break missingId;
      }

      id = R.id.iv_picture_delete;
      ImageFilterView ivPictureDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureDelete == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups pass, so a root of another type
      // throws ClassCastException here and not as a missing-ID error.
      return new ItemFeedbackImgBinding((ConstraintLayout) rootView, ivPicture, ivPictureAdd,
          ivPictureDelete);
    }
    // Reached only by a break: the failing ID's resource name is looked up so the exception names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

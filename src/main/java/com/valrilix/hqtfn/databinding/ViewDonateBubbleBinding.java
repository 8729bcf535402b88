/*
 * Binds the bubble image and two stroked text views of the view_donate_bubble layout to typed
 * fields over a ConstraintLayout root. Either inflate overload builds the tree and passes its root
 * to bind. bind requires all three children and throws as soon as one is missing. A constructed
 * instance therefore never holds a null view.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

/**
 * Only bind creates instances, because the constructor is private; all fields are final and set
 * there once.
 */
public final class ViewDonateBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDonateBubble;

  @NonNull
  public final XMStrokeTextView tvDonateLabel;

  @NonNull
  public final XMStrokeTextView tvDonateName;

  private ViewDonateBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDonateBubble, @NonNull XMStrokeTextView tvDonateLabel,
      @NonNull XMStrokeTextView tvDonateName) {
    this.rootView = rootView;
    this.ivDonateBubble = ivDonateBubble;
    this.tvDonateLabel = tvDonateLabel;
    this.tvDonateName = tvDonateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonateBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams and never attaches by itself. addView is
   * called only when attachToParent is true, so a true flag requires a non-null parent.
   */
  @NonNull
  public static ViewDonateBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_donate_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonateBubbleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order iv_donate_bubble, tv_donate_label, tv_donate_name. If the label
    // and the name were both missing, the break at the label leaves id on tv_donate_label, and the
    // name is never checked.
    missingId: {
      id = R.id.iv_donate_bubble;
      XMAutoHeightImageView ivDonateBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivDonateBubble == null) {
        break missingId;
      }

      id = R.id.tv_donate_label;
      XMStrokeTextView tvDonateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateLabel == null) {
        break missingId;
      }

      id = R.id.tv_donate_name;
      XMStrokeTextView tvDonateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateName == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ViewDonateBubbleBinding((ConstraintLayout) rootView, ivDonateBubble, tvDonateLabel,
          tvDonateName);
    }
    // Reached only through a break; the failing ID is converted to its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

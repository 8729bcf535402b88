/*
 * Binds the dialog_throw_money_success layout to seven typed fields, including a Lottie animation
 * view and several stroke text views. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child in a fixed order and throws on the first absent one, so a
 * returned instance has every field set.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvarel.common.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogThrowMoneySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  /**
   * Typed as LottieAnimationView despite the iv prefix, so callers get the Lottie animation API on
   * this field.
   */
  @NonNull
  public final LottieAnimationView ivLottieAnim;

  @NonNull
  public final XMAutoHeightImageView ivTitle;

  @NonNull
  public final TextView tvClickToContinue;

  @NonNull
  public final XMStrokeTextView tvContent1;

  @NonNull
  public final XMStrokeTextView tvContent2;

  @NonNull
  public final XMStrokeTextView tvThrowAmount;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private DialogThrowMoneySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivLight, @NonNull LottieAnimationView ivLottieAnim,
      @NonNull XMAutoHeightImageView ivTitle, @NonNull TextView tvClickToContinue,
      @NonNull XMStrokeTextView tvContent1, @NonNull XMStrokeTextView tvContent2,
      @NonNull XMStrokeTextView tvThrowAmount) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivLottieAnim = ivLottieAnim;
    this.ivTitle = ivTitle;
    this.tvClickToContinue = tvClickToContinue;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvThrowAmount = tvThrowAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThrowMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's LayoutParams. Attaching through addView afterwards
   * keeps the root as the value passed to bind. A null parent with attachToParent set to true
   * fails at addView.
   */
  @NonNull
  public static DialogThrowMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_throw_money_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivLight, ivLottieAnim, ivTitle, tvClickToContinue, tvContent1, tvContent2 and
   * tvThrowAmount in that order. With both ivTitle and tvThrowAmount missing, ivTitle is the one
   * reported.
   */
  @NonNull
  public static DialogThrowMoneySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labelled block skips the construction below and goes to the exception.
    missingId: {
      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLottieAnim;
      LottieAnimationView ivLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieAnim == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      XMAutoHeightImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvClickToContinue;
      TextView tvClickToContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToContinue == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      XMStrokeTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      XMStrokeTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvThrowAmount;
      XMStrokeTextView tvThrowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThrowAmount == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException after
      // all lookups have passed.
      return new DialogThrowMoneySuccessBinding((ConstraintLayout) rootView, ivLight, ivLottieAnim,
          ivTitle, tvClickToContinue, tvContent1, tvContent2, tvThrowAmount);
    }
    // For example, when ivLottieAnim is absent, id still holds R.id.ivLottieAnim, and the message
    // ends with ":id/ivLottieAnim".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

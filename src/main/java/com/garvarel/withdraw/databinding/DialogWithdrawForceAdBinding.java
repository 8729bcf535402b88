/*
 * Inflates the dialog_withdraw_force_ad layout and binds three children of its ConstraintLayout
 * root: an XMAutoHeightImageView, a LottieAnimationView and a TextView. Both inflate overloads
 * pass the view to bind. bind must find all three children before the private constructor runs;
 * otherwise it throws, naming the first id it could not find.
 */
package com.garvarel.withdraw.databinding;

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
import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;

/**
 * 强制广告 dialog
 */
public final class DialogWithdrawForceAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  /**
   * A LottieAnimationView plays a Lottie animation inside the dialog.
   */
  @NonNull
  public final LottieAnimationView ivLottieAnim;

  @NonNull
  public final TextView tvAmount;

  private DialogWithdrawForceAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull LottieAnimationView ivLottieAnim,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.ivLottieAnim = ivLottieAnim;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawForceAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params at inflation, and the view is attached afterwards when
   * requested. Passing true without a parent throws at addView.
   */
  @NonNull
  public static DialogWithdrawForceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_force_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawForceAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in order, and a failure breaks to the throw with id still set to the
    // one not found. For example, a missing tvAmount is reported only if both earlier views were
    // present.
    missingId: {
      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivLottieAnim;
      LottieAnimationView ivLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieAnim == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new DialogWithdrawForceAdBinding((ConstraintLayout) rootView, ivDialogBg, ivLottieAnim,
          tvAmount);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root and seventeen child views of the
 * dialog_withdraw_super_red_video_ad layout, so callers use fields instead of repeated
 * findViewById calls. The inflate methods create the view tree and hand it to bind, which can also
 * bind an existing tree. bind looks up each required child in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws naming the first missing ID. All references
 * are final and assigned once.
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

import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogWithdrawWeldeZoVideoAdBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the view that bind received and
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivChatBubble;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivInfoBoard;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMAutoHeightImageView ivStepAvailable;

  @NonNull
  public final XMAutoHeightImageView ivStepStart;

  @NonNull
  public final XMAutoHeightImageView ivStepVideoAd;

  /**
   * A plain TextView, unlike tvNickname and the label fields, so only standard TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView tvLeftVideoNums;

  @NonNull
  public final XMStrokeTextView tvNickname;

  @NonNull
  public final XMStrokeTextView tvOperation;

  /**
   * This field and the two label fields below share the XMStrokeTextView type. Changing any of
   * their classes in the layout requires changing both the field and its lookup in bind.
   */
  @NonNull
  public final XMStrokeTextView tvPaymentChannelLabel;

  @NonNull
  public final XMStrokeTextView tvPlatformFeeLabel;

  @NonNull
  public final XMStrokeTextView tvReceivingAccountLabel;

  @NonNull
  public final TextView tvStepAvailable;

  @NonNull
  public final TextView tvStepStart;

  @NonNull
  public final TextView tvStepVideoAd;

  /**
   * Private, so the only route to an instance is bind, which has already rejected any missing
   * view.
   */
  private DialogWithdrawWeldeZoVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivChatBubble, @NonNull XMAutoHeightImageView ivClose,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivInfoBoard,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull XMAutoHeightImageView ivStepAvailable,
      @NonNull XMAutoHeightImageView ivStepStart, @NonNull XMAutoHeightImageView ivStepVideoAd,
      @NonNull TextView tvLeftVideoNums, @NonNull XMStrokeTextView tvNickname,
      @NonNull XMStrokeTextView tvOperation, @NonNull XMStrokeTextView tvPaymentChannelLabel,
      @NonNull XMStrokeTextView tvPlatformFeeLabel,
      @NonNull XMStrokeTextView tvReceivingAccountLabel, @NonNull TextView tvStepAvailable,
      @NonNull TextView tvStepStart, @NonNull TextView tvStepVideoAd) {
    // Each reference is stored once and never refreshed. Later changes to the tree do not update
    // these fields.
    this.rootView = rootView;
    this.ivChatBubble = ivChatBubble;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivInfoBoard = ivInfoBoard;
    this.ivOperation = ivOperation;
    this.ivStepAvailable = ivStepAvailable;
    this.ivStepStart = ivStepStart;
    this.ivStepVideoAd = ivStepVideoAd;
    this.tvLeftVideoNums = tvLeftVideoNums;
    this.tvNickname = tvNickname;
    this.tvOperation = tvOperation;
    this.tvPaymentChannelLabel = tvPaymentChannelLabel;
    this.tvPlatformFeeLabel = tvPlatformFeeLabel;
    this.tvReceivingAccountLabel = tvReceivingAccountLabel;
    this.tvStepAvailable = tvStepAvailable;
    this.tvStepStart = tvStepStart;
    this.tvStepVideoAd = tvStepVideoAd;
  }

  /**
   * Returns the outermost ConstraintLayout, which callers attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root themselves.
   */
  @NonNull
  public static DialogWithdrawWeldeZoVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with null, addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static DialogWithdrawWeldeZoVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. The explicit addView below does the attaching,
    // so the result is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_withdraw_super_red_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on a fresh tree makes any missing required ID fail immediately.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogWithdrawWeldeZoVideoAdBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out past the return to the throw, with id holding the ID that was not
    // found. Example: if tvNickname is absent, nine lookups succeed, id is R.id.tvNickname, and
    // that name appears in the message.
    missingId: {
      // id is set before each lookup so that a failure reports the view being searched, not the
      // previous one.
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

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivInfoBoard;
      XMAutoHeightImageView ivInfoBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBoard == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivStepAvailable;
      XMAutoHeightImageView ivStepAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivStepAvailable == null) {
        break missingId;
      }

      id = R.id.ivStepStart;
      XMAutoHeightImageView ivStepStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStepStart == null) {
        break missingId;
      }

      id = R.id.ivStepVideoAd;
      XMAutoHeightImageView ivStepVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivStepVideoAd == null) {
        break missingId;
      }

      id = R.id.tvLeftVideoNums;
      TextView tvLeftVideoNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVideoNums == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      XMStrokeTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      XMStrokeTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvPaymentChannelLabel;
      XMStrokeTextView tvPaymentChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChannelLabel == null) {
        break missingId;
      }

      id = R.id.tvPlatformFeeLabel;
      XMStrokeTextView tvPlatformFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvReceivingAccountLabel;
      XMStrokeTextView tvReceivingAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvStepAvailable;
      TextView tvStepAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAvailable == null) {
        break missingId;
      }

      id = R.id.tvStepStart;
      TextView tvStepStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStepStart == null) {
        break missingId;
      }

      id = R.id.tvStepVideoAd;
      TextView tvStepVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvStepVideoAd == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, satisfying every @NonNull constructor
      // parameter.
      return new DialogWithdrawWeldeZoVideoAdBinding((ConstraintLayout) rootView, ivChatBubble,
          ivClose, ivDialogBg, ivInfoBoard, ivOperation, ivStepAvailable, ivStepStart, ivStepVideoAd,
          tvLeftVideoNums, tvNickname, tvOperation, tvPaymentChannelLabel, tvPlatformFeeLabel,
          tvReceivingAccountLabel, tvStepAvailable, tvStepStart, tvStepVideoAd);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

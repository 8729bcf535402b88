/*
 * Binds the dialog_level_upgrade layout to typed references for fourteen of its views plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only when
 * every one is found. The first id not found ends the lookup and is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package com.garvarel.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.game.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogLevelUpgradeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so it is the
   * same object that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null once built, because bind never constructs the binding
   * while any lookup has returned null.
   */
  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivConsumeCat;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivFortuneCat;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final Space spaceBodyTop;

  @NonNull
  public final XMStrokeTextView tvLevelChangeArrow;

  @NonNull
  public final XMStrokeTextView tvMoneyChangeArrow;

  @NonNull
  public final XMStrokeTextView tvNewChangeNum;

  @NonNull
  public final XMStrokeTextView tvNewLevel;

  @NonNull
  public final XMStrokeTextView tvOldChangeNum;

  @NonNull
  public final XMStrokeTextView tvOldLevel;

  @NonNull
  public final XMStrokeTextView tvTransitional;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor only stores references.
   */
  private DialogLevelUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivConsumeCat,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivFortuneCat,
      @NonNull XMAutoHeightImageView ivLight, @NonNull XMAutoHeightImageView ivOperation,
      @NonNull Space spaceBodyTop, @NonNull XMStrokeTextView tvLevelChangeArrow,
      @NonNull XMStrokeTextView tvMoneyChangeArrow, @NonNull XMStrokeTextView tvNewChangeNum,
      @NonNull XMStrokeTextView tvNewLevel, @NonNull XMStrokeTextView tvOldChangeNum,
      @NonNull XMStrokeTextView tvOldLevel, @NonNull XMStrokeTextView tvTransitional) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConsumeCat = ivConsumeCat;
    this.ivDialogBg = ivDialogBg;
    this.ivFortuneCat = ivFortuneCat;
    this.ivLight = ivLight;
    this.ivOperation = ivOperation;
    this.spaceBodyTop = spaceBodyTop;
    this.tvLevelChangeArrow = tvLevelChangeArrow;
    this.tvMoneyChangeArrow = tvMoneyChangeArrow;
    this.tvNewChangeNum = tvNewChangeNum;
    this.tvNewLevel = tvNewLevel;
    this.tvOldChangeNum = tvOldChangeNum;
    this.tvOldLevel = tvOldLevel;
    this.tvTransitional = tvTransitional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container to take layout parameters from
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root's layout
    // parameters without adding it. With attachToRoot true the inflater would return the parent
    // instead of the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_level_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all fourteen ids. The cast at the end also requires
   * rootView itself to be a ConstraintLayout, or a ClassCastException is thrown instead of the
   * missing-view error.
   */
  @NonNull
  public static DialogLevelUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so if both ivLight and tvOldLevel were missing, only
      // ivLight would be named.
      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConsumeCat;
      XMAutoHeightImageView ivConsumeCat = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumeCat == null) {
        break missingId;
      }

      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivFortuneCat;
      XMAutoHeightImageView ivFortuneCat = ViewBindings.findChildViewById(rootView, id);
      if (ivFortuneCat == null) {
        break missingId;
      }

      id = R.id.ivLight;
      XMAutoHeightImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.spaceBodyTop;
      Space spaceBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBodyTop == null) {
        break missingId;
      }

      id = R.id.tvLevelChangeArrow;
      XMStrokeTextView tvLevelChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelChangeArrow == null) {
        break missingId;
      }

      id = R.id.tvMoneyChangeArrow;
      XMStrokeTextView tvMoneyChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyChangeArrow == null) {
        break missingId;
      }

      id = R.id.tvNewChangeNum;
      XMStrokeTextView tvNewChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChangeNum == null) {
        break missingId;
      }

      id = R.id.tvNewLevel;
      XMStrokeTextView tvNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLevel == null) {
        break missingId;
      }

      id = R.id.tvOldChangeNum;
      XMStrokeTextView tvOldChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldChangeNum == null) {
        break missingId;
      }

      id = R.id.tvOldLevel;
      XMStrokeTextView tvOldLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLevel == null) {
        break missingId;
      }

      id = R.id.tvTransitional;
      XMStrokeTextView tvTransitional = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitional == null) {
        break missingId;
      }

      return new DialogLevelUpgradeBinding((ConstraintLayout) rootView, ivClose, ivConsumeCat,
          ivDialogBg, ivFortuneCat, ivLight, ivOperation, spaceBodyTop, tvLevelChangeArrow,
          tvMoneyChangeArrow, tvNewChangeNum, tvNewLevel, tvOldChangeNum, tvOldLevel,
          tvTransitional);
    }
    // id still holds the id that failed, and getResourceName gives it in package:type/entry form,
    // ending in id/ivLight for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

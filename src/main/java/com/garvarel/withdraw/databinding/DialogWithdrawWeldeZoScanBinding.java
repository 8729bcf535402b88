/*
 * Holds typed references to the root and twenty child views of the dialog_withdraw_super_red_scan
 * layout, so callers read fields instead of repeating findViewById. The two inflate methods build
 * the view tree and pass it to bind. bind can also be called directly on a tree that already
 * exists. It resolves every required child in a fixed order and constructs the binding only once
 * all of them are found; otherwise it throws. Every reference is final and set once, and the
 * object holds no other state.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.withdraw.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogWithdrawWeldeZoScanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the same
   * object the child fields were looked up from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing a ConstraintLayout Group's visibility applies it to every view the Group references.
   * One call can therefore show or hide a whole set of views.
   */
  @NonNull
  public final Group groupOperation;

  @NonNull
  public final Group groupStepCheat;

  @NonNull
  public final Group groupStepNetwork;

  @NonNull
  public final Group groupStepVerify;

  @NonNull
  public final XMAutoHeightImageView ivCircle;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivInfoBoard;

  /**
   * Declared as ImageFilterView rather than XMAutoHeightImageView. If the layout changes this
   * view's class, both this field and its lookup in bind must change to match.
   */
  @NonNull
  public final ImageFilterView ivLineFirst;

  @NonNull
  public final ImageFilterView ivLineSecond;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMAutoHeightImageView ivScanning;

  @NonNull
  public final XMAutoHeightImageView ivStepCheat;

  @NonNull
  public final XMAutoHeightImageView ivStepNetwork;

  @NonNull
  public final XMAutoHeightImageView ivStepVerify;

  /**
   * Typed as ProgressBar, so callers can set progress on it without a cast.
   */
  @NonNull
  public final ProgressBar pbScanning;

  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final TextView tvStepCheat;

  @NonNull
  public final TextView tvStepNetwork;

  @NonNull
  public final TextView tvStepVerify;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogWithdrawWeldeZoScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOperation, @NonNull Group groupStepCheat, @NonNull Group groupStepNetwork,
      @NonNull Group groupStepVerify, @NonNull XMAutoHeightImageView ivCircle,
      @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivDialogBg,
      @NonNull XMAutoHeightImageView ivInfoBoard, @NonNull ImageFilterView ivLineFirst,
      @NonNull ImageFilterView ivLineSecond, @NonNull XMAutoHeightImageView ivOperation,
      @NonNull XMAutoHeightImageView ivScanning, @NonNull XMAutoHeightImageView ivStepCheat,
      @NonNull XMAutoHeightImageView ivStepNetwork, @NonNull XMAutoHeightImageView ivStepVerify,
      @NonNull ProgressBar pbScanning, @NonNull XMStrokeTextView tvOperation,
      @NonNull TextView tvStepCheat, @NonNull TextView tvStepNetwork,
      @NonNull TextView tvStepVerify) {
    // Views are never looked up again. The fields keep pointing at these instances even if the
    // tree is later changed at runtime.
    this.rootView = rootView;
    this.groupOperation = groupOperation;
    this.groupStepCheat = groupStepCheat;
    this.groupStepNetwork = groupStepNetwork;
    this.groupStepVerify = groupStepVerify;
    this.ivCircle = ivCircle;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivInfoBoard = ivInfoBoard;
    this.ivLineFirst = ivLineFirst;
    this.ivLineSecond = ivLineSecond;
    this.ivOperation = ivOperation;
    this.ivScanning = ivScanning;
    this.ivStepCheat = ivStepCheat;
    this.ivStepNetwork = ivStepNetwork;
    this.ivStepVerify = ivStepVerify;
    this.pbScanning = pbScanning;
    this.tvOperation = tvOperation;
    this.tvStepCheat = tvStepCheat;
    this.tvStepNetwork = tvStepNetwork;
    this.tvStepVerify = tvStepVerify;
  }

  /**
   * Returns the outermost ConstraintLayout, the same object bind received after its cast. This is
   * the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-derived LayoutParams, so the
   * caller must add it to a window or container itself.
   */
  @NonNull
  public static DialogWithdrawWeldeZoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. With null and true, inflation completes
   * and then addView throws a NullPointerException.
   */
  @NonNull
  public static DialogWithdrawWeldeZoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams of the right type, leaving attachment to
    // the explicit addView below. The returned root is therefore the layout's own root, never
    // parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_super_red_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree is still checked, so a layout missing a required ID fails here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast before construction throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DialogWithdrawWeldeZoScanBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks past the return and lands on the throw, with id still holding the
    // ID just searched. Example: if ivScanning is absent, eleven lookups succeed, id becomes
    // R.id.ivScanning, the lookup yields null, and that ID is reported.
    missingId: {
      // id is assigned before each lookup so it names the view being searched. Assigning it
      // afterwards would report the previous view's ID.
      id = R.id.groupOperation;
      Group groupOperation = ViewBindings.findChildViewById(rootView, id);
      if (groupOperation == null) {
        break missingId;
      }

      id = R.id.groupStepCheat;
      Group groupStepCheat = ViewBindings.findChildViewById(rootView, id);
      if (groupStepCheat == null) {
        break missingId;
      }

      id = R.id.groupStepNetwork;
      Group groupStepNetwork = ViewBindings.findChildViewById(rootView, id);
      if (groupStepNetwork == null) {
        break missingId;
      }

      id = R.id.groupStepVerify;
      Group groupStepVerify = ViewBindings.findChildViewById(rootView, id);
      if (groupStepVerify == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      XMAutoHeightImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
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

      id = R.id.ivLineFirst;
      ImageFilterView ivLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLineFirst == null) {
        break missingId;
      }

      id = R.id.ivLineSecond;
      ImageFilterView ivLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSecond == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivScanning;
      XMAutoHeightImageView ivScanning = ViewBindings.findChildViewById(rootView, id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.ivStepCheat;
      XMAutoHeightImageView ivStepCheat = ViewBindings.findChildViewById(rootView, id);
      if (ivStepCheat == null) {
        break missingId;
      }

      id = R.id.ivStepNetwork;
      XMAutoHeightImageView ivStepNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivStepNetwork == null) {
        break missingId;
      }

      id = R.id.ivStepVerify;
      XMAutoHeightImageView ivStepVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivStepVerify == null) {
        break missingId;
      }

      id = R.id.pbScanning;
      ProgressBar pbScanning = ViewBindings.findChildViewById(rootView, id);
      if (pbScanning == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      XMStrokeTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvStepCheat;
      TextView tvStepCheat = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCheat == null) {
        break missingId;
      }

      id = R.id.tvStepNetwork;
      TextView tvStepNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNetwork == null) {
        break missingId;
      }

      id = R.id.tvStepVerify;
      TextView tvStepVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvStepVerify == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new DialogWithdrawWeldeZoScanBinding((ConstraintLayout) rootView, groupOperation,
          groupStepCheat, groupStepNetwork, groupStepVerify, ivCircle, ivClose, ivDialogBg,
          ivInfoBoard, ivLineFirst, ivLineSecond, ivOperation, ivScanning, ivStepCheat,
          ivStepNetwork, ivStepVerify, pbScanning, tvOperation, tvStepCheat, tvStepNetwork,
          tvStepVerify);
    }
    // Converts the int ID into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes ten required child views of the dialog_poverty_super_red layout as typed fields over the
 * root ConstraintLayout: five XMAutoHeightImageView images and five text views. The layout's name
 * differs from the class name, so edits to these views belong in dialog_poverty_super_red. inflate
 * builds the tree and hands its root to bind; bind checks the ten ids in field order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misano.library.view.XMAutoHeightImageView;
import com.valrilix.hqtfn.R;

/**
 * Binds R.layout.dialog_poverty_super_red: the reward, the download and experience steps and the countdown.
 */
public final class DialogPovertyWeldeZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five image fields are typed XMAutoHeightImageView, not ImageView. The lookup result is
   * cast to that type on assignment in bind, so if the layout used another view class for one of
   * these ids, bind would fail with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final XMAutoHeightImageView ivArrowFirst;

  @NonNull
  public final XMAutoHeightImageView ivArrowSecond;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivStepStatusDownload;

  @NonNull
  public final XMAutoHeightImageView ivStepStatusExperience;

  /**
   * The five text views follow the images in the field, constructor and lookup order, each group
   * sorted alphabetically.
   */
  @NonNull
  public final TextView tvLeftSeconds;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvStepNameDownload;

  @NonNull
  public final TextView tvStepNameExperience;

  /**
   * Parameters are positional in the same order as the fields, and six of them share a type, so
   * reordering them without reordering the call in bind would silently swap views between fields.
   */
  private DialogPovertyWeldeZoBinding(@NonNull ConstraintLayout rootView, @NonNull XMAutoHeightImageView ivArrowFirst, @NonNull XMAutoHeightImageView ivArrowSecond, @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivStepStatusDownload, @NonNull XMAutoHeightImageView ivStepStatusExperience, @NonNull TextView tvLeftSeconds, @NonNull TextView tvOperation, @NonNull TextView tvRewardNum, @NonNull TextView tvStepNameDownload, @NonNull TextView tvStepNameExperience) {
    this.rootView = rootView;
    this.ivArrowFirst = ivArrowFirst;
    this.ivArrowSecond = ivArrowSecond;
    this.ivClose = ivClose;
    this.ivStepStatusDownload = ivStepStatusDownload;
    this.ivStepStatusExperience = ivStepStatusExperience;
    this.tvLeftSeconds = tvLeftSeconds;
    this.tvOperation = tvOperation;
    this.tvRewardNum = tvRewardNum;
    this.tvStepNameDownload = tvStepNameDownload;
    this.tvStepNameExperience = tvStepNameExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPovertyWeldeZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPovertyWeldeZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView by hand below keeps the parent's layout parameters
    // while attaching only on request; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_poverty_super_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPovertyWeldeZoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it pointing at the first missing view. For
    // example, with tvRewardNum absent, the seven lookups before it succeed, the break comes with
    // id equal to R.id.tvRewardNum, and the two step-name lookups never run.
    missingId: {
      id = R.id.ivArrowFirst;
      XMAutoHeightImageView ivArrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFirst == null) {
        break missingId;
      }

      id = R.id.ivArrowSecond;
      XMAutoHeightImageView ivArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSecond == null) {
        break missingId;
      }

      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStepStatusDownload;
      XMAutoHeightImageView ivStepStatusDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivStepStatusDownload == null) {
        break missingId;
      }

      id = R.id.ivStepStatusExperience;
      XMAutoHeightImageView ivStepStatusExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivStepStatusExperience == null) {
        break missingId;
      }

      id = R.id.tvLeftSeconds;
      TextView tvLeftSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSeconds == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvRewardNum;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tvStepNameDownload;
      TextView tvStepNameDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNameDownload == null) {
        break missingId;
      }

      id = R.id.tvStepNameExperience;
      TextView tvStepNameExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNameExperience == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast of rootView to
      // ConstraintLayout requires the layout's outer element to stay that type.
      return new DialogPovertyWeldeZoBinding((ConstraintLayout) rootView, ivArrowFirst, ivArrowSecond, ivClose, ivStepStatusDownload, ivStepStatusExperience, tvLeftSeconds, tvOperation, tvRewardNum, tvStepNameDownload, tvStepNameExperience);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

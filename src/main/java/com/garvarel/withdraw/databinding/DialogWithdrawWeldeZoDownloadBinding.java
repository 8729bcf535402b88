/*
 * Ties the root and twelve child views of a dialog layout to typed fields: five image views, five
 * plain TextViews and two stroke text views. Both inflate overloads end in bind. bind finds each
 * child by id and either returns a full binding or throws, naming the first id not found, so no
 * binding is ever made with a missing view. A caller then fills the texts and images through the
 * public fields and shows getRoot.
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

/**
 * Binds R.layout.dialog_withdraw_super_red_download: the download, experience and available steps of a super red packet.
 */
public final class DialogWithdrawWeldeZoDownloadBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final XMAutoHeightImageView ivStepAvailable;

  @NonNull
  public final XMAutoHeightImageView ivStepDownload;

  @NonNull
  public final XMAutoHeightImageView ivStepExperience;

  @NonNull
  public final TextView tvDownloadDesc;

  @NonNull
  public final TextView tvLeftSeconds;

  @NonNull
  public final XMStrokeTextView tvNickname;

  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final TextView tvStepAvailable;

  @NonNull
  public final TextView tvStepDownload;

  @NonNull
  public final TextView tvStepExperience;

  /**
   * Private, so bind is the only way in and every field is non-null once a binding exists. The
   * argument order must match the call in bind: several arguments share a type, so a swap would
   * still compile.
   */
  private DialogWithdrawWeldeZoDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull XMAutoHeightImageView ivClose, @NonNull XMAutoHeightImageView ivOperation, @NonNull XMAutoHeightImageView ivStepAvailable, @NonNull XMAutoHeightImageView ivStepDownload, @NonNull XMAutoHeightImageView ivStepExperience, @NonNull TextView tvDownloadDesc, @NonNull TextView tvLeftSeconds, @NonNull XMStrokeTextView tvNickname, @NonNull XMStrokeTextView tvOperation, @NonNull TextView tvStepAvailable, @NonNull TextView tvStepDownload, @NonNull TextView tvStepExperience) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOperation = ivOperation;
    this.ivStepAvailable = ivStepAvailable;
    this.ivStepDownload = ivStepDownload;
    this.ivStepExperience = ivStepExperience;
    this.tvDownloadDesc = tvDownloadDesc;
    this.tvLeftSeconds = tvLeftSeconds;
    this.tvNickname = tvNickname;
    this.tvOperation = tvOperation;
    this.tvStepAvailable = tvStepAvailable;
    this.tvStepDownload = tvStepDownload;
    this.tvStepExperience = tvStepExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawWeldeZoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then carries no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawWeldeZoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind always receives the layout's root.
    // The parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_withdraw_super_red_download, parent, false);
    // Needs a non-null parent: true with null throws a NullPointerException at addView. The view
    // is added before bind runs, so if bind then throws on a missing child, the view stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawWeldeZoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the one error path. id holds the id last
    // tried, so for a root lacking both tvNickname and tvOperation, the message names tvNickname,
    // the first in this order.
    missingId: {
      id = R.id.ivClose;
      XMAutoHeightImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.ivStepDownload;
      XMAutoHeightImageView ivStepDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDownload == null) {
        break missingId;
      }

      id = R.id.ivStepExperience;
      XMAutoHeightImageView ivStepExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivStepExperience == null) {
        break missingId;
      }

      id = R.id.tvDownloadDesc;
      TextView tvDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tvLeftSeconds;
      TextView tvLeftSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSeconds == null) {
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

      id = R.id.tvStepAvailable;
      TextView tvStepAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAvailable == null) {
        break missingId;
      }

      id = R.id.tvStepDownload;
      TextView tvStepDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDownload == null) {
        break missingId;
      }

      id = R.id.tvStepExperience;
      TextView tvStepExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvStepExperience == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogWithdrawWeldeZoDownloadBinding((ConstraintLayout) rootView, ivClose, ivOperation, ivStepAvailable, ivStepDownload, ivStepExperience, tvDownloadDesc, tvLeftSeconds, tvNickname, tvOperation, tvStepAvailable, tvStepDownload, tvStepExperience);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

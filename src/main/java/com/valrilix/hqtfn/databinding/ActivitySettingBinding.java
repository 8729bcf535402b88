/*
 * Binds the views of the activity_setting layout into typed final fields: two images, a Space,
 * four stroke text views, a plain TextView and a status-height view. inflate turns the layout into
 * views and passes the root to bind, which can also wrap a root inflated elsewhere. bind looks up
 * the nine children by id in a fixed order and stops at the first one absent, throwing with its
 * resource name. Every public field is therefore non-null on any binding that is returned.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

/**
 * Every field is final and assigned once in the constructor, so the binding is a fixed snapshot of
 * the views found at bind time.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBack;

  @NonNull
  public final XMAutoHeightImageView ivLogo;

  @NonNull
  public final Space spaceTarget;

  @NonNull
  public final XMStrokeTextView tvAccountLogout;

  @NonNull
  public final XMStrokeTextView tvLogOut;

  @NonNull
  public final XMStrokeTextView tvPrivacyAgreement;

  @NonNull
  public final XMStrokeTextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBack, @NonNull XMAutoHeightImageView ivLogo,
      @NonNull Space spaceTarget, @NonNull XMStrokeTextView tvAccountLogout,
      @NonNull XMStrokeTextView tvLogOut, @NonNull XMStrokeTextView tvPrivacyAgreement,
      @NonNull XMStrokeTextView tvUserAgreement, @NonNull TextView tvVersion,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.spaceTarget = spaceTarget;
    this.tvAccountLogout = tvAccountLogout;
    this.tvLogOut = tvLogOut;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. The parent still provides layout params
    // when given, but attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block. Later lookups and the constructor are
    // skipped, and control goes straight to the throw.
    missingId: {
      id = R.id.iv_back;
      XMAutoHeightImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      XMAutoHeightImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.space_target;
      Space spaceTarget = ViewBindings.findChildViewById(rootView, id);
      if (spaceTarget == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      XMStrokeTextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      XMStrokeTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      XMStrokeTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      XMStrokeTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // tv_version must resolve to a TextView or a subclass of it, since the result is typed that
      // way.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_auto_fit_status;
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout. Otherwise
      // this throws ClassCastException after all nine lookups succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, ivLogo, spaceTarget,
          tvAccountLogout, tvLogOut, tvPrivacyAgreement, tvUserAgreement, tvVersion,
          viewAutoFitStatus);
    }
    // id is the one assigned just before the lookup that failed. For example, if iv_back and
    // iv_logo resolve but space_target does not, the message ends with a name of the form
    // package:id/space_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

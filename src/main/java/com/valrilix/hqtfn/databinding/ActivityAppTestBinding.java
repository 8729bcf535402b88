/*
 * Keeps the root ScrollView, seven buttons and five text views of the test screen layout in
 * fields, each found once by id. inflate builds the layout and passes it to bind. bind looks the
 * twelve ids up in a fixed order and stops at the first that is absent, throwing with that id's
 * resource name, so a binding is either complete or not made.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the switches and buttons of R.layout.activity_app_test.
 */
public final class ActivityAppTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout itself, not a child of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is final and non-null, because bind constructs the binding only after all
   * twelve lookups have succeeded.
   */
  @NonNull
  public final Button btnBlessingWelfare;

  @NonNull
  public final Button btnLoadingDialog;

  @NonNull
  public final Button btnMainTabFirst;

  @NonNull
  public final Button btnMainTabFourth;

  @NonNull
  public final Button btnMainTabSecond;

  @NonNull
  public final Button btnMainTabThird;

  @NonNull
  public final Button btnThrowSuccess;

  /**
   * The TextView fields are found the same way as the buttons; the view under each id must be a
   * TextView or a subclass, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvAdSwitch;

  @NonNull
  public final TextView tvChangeProductHttp;

  @NonNull
  public final TextView tvComplianceInfo;

  @NonNull
  public final TextView tvNoOperationAdSwitch;

  @NonNull
  public final TextView tvVerifyWeldeZo;

  /**
   * Private, so bind is the only way to make one, which keeps every field non-null.
   */
  private ActivityAppTestBinding(@NonNull ScrollView rootView, @NonNull Button btnBlessingWelfare, @NonNull Button btnLoadingDialog, @NonNull Button btnMainTabFirst, @NonNull Button btnMainTabFourth, @NonNull Button btnMainTabSecond, @NonNull Button btnMainTabThird, @NonNull Button btnThrowSuccess, @NonNull TextView tvAdSwitch, @NonNull TextView tvChangeProductHttp, @NonNull TextView tvComplianceInfo, @NonNull TextView tvNoOperationAdSwitch, @NonNull TextView tvVerifyWeldeZo) {
    this.rootView = rootView;
    this.btnBlessingWelfare = btnBlessingWelfare;
    this.btnLoadingDialog = btnLoadingDialog;
    this.btnMainTabFirst = btnMainTabFirst;
    this.btnMainTabFourth = btnMainTabFourth;
    this.btnMainTabSecond = btnMainTabSecond;
    this.btnMainTabThird = btnMainTabThird;
    this.btnThrowSuccess = btnThrowSuccess;
    this.tvAdSwitch = tvAdSwitch;
    this.tvChangeProductHttp = tvChangeProductHttp;
    this.tvComplianceInfo = tvComplianceInfo;
    this.tvNoOperationAdSwitch = tvNoOperationAdSwitch;
    this.tvVerifyWeldeZo = tvVerifyWeldeZo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching; the parent, if any, only supplies layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_app_test, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTestBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the throw below can name the view whose lookup failed.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btnLoadingDialog is missing,
      // btnBlessingWelfare is found, the second check breaks, id still equals
      // R.id.btnLoadingDialog, and the message ends with com.valrilix.hqtfn:id/btnLoadingDialog.
      id = R.id.btnBlessingWelfare;
      Button btnBlessingWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btnBlessingWelfare == null) {
        break missingId;
      }

      id = R.id.btnLoadingDialog;
      Button btnLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingDialog == null) {
        break missingId;
      }

      id = R.id.btnMainTabFirst;
      Button btnMainTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnMainTabFirst == null) {
        break missingId;
      }

      id = R.id.btnMainTabFourth;
      Button btnMainTabFourth = ViewBindings.findChildViewById(rootView, id);
      if (btnMainTabFourth == null) {
        break missingId;
      }

      id = R.id.btnMainTabSecond;
      Button btnMainTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnMainTabSecond == null) {
        break missingId;
      }

      id = R.id.btnMainTabThird;
      Button btnMainTabThird = ViewBindings.findChildViewById(rootView, id);
      if (btnMainTabThird == null) {
        break missingId;
      }

      id = R.id.btnThrowSuccess;
      Button btnThrowSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnThrowSuccess == null) {
        break missingId;
      }

      id = R.id.tvAdSwitch;
      TextView tvAdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSwitch == null) {
        break missingId;
      }

      id = R.id.tvChangeProductHttp;
      TextView tvChangeProductHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProductHttp == null) {
        break missingId;
      }

      id = R.id.tvComplianceInfo;
      TextView tvComplianceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplianceInfo == null) {
        break missingId;
      }

      id = R.id.tvNoOperationAdSwitch;
      TextView tvNoOperationAdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOperationAdSwitch == null) {
        break missingId;
      }

      id = R.id.tvVerifyWeldeZo;
      TextView tvVerifyWeldeZo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyWeldeZo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the root to be a
      // ScrollView.
      return new ActivityAppTestBinding((ScrollView) rootView, btnBlessingWelfare, btnLoadingDialog, btnMainTabFirst, btnMainTabFourth, btnMainTabSecond, btnMainTabThird, btnThrowSuccess, tvAdSwitch, tvChangeProductHttp, tvComplianceInfo, tvNoOperationAdSwitch, tvVerifyWeldeZo);
    }
    // getResourceName gives the id as package:type/entry, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

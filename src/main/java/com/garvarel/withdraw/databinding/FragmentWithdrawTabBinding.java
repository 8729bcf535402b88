/*
 * Wraps the fragment_withdraw_tab layout, whose ConstraintLayout root holds two
 * XMAutoHeightImageView, a RecyclerView, a SmartRefreshLayout, a UserBalanceView and an
 * XMAutoFitStatusHeightView. The inflate overloads build the tree and delegate to bind. bind
 * resolves all six children by id and either returns a fully populated instance or throws, naming
 * the first missing id.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.view.UserBalanceView;
import com.garvarel.withdraw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;

public final class FragmentWithdrawTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDonate;

  @NonNull
  public final XMAutoHeightImageView ivRule;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final UserBalanceView userBalance;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  private FragmentWithdrawTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDonate, @NonNull XMAutoHeightImageView ivRule,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull UserBalanceView userBalance,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.ivDonate = ivDonate;
    this.ivRule = ivRule;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.userBalance = userBalance;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while the parent still supplies layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break the id left behind is the one
    // reported. The order is ivDonate, ivRule, rvContent, srlRefresh, userBalance,
    // viewAutoFitStatus.
    missingId: {
      id = R.id.ivDonate;
      XMAutoHeightImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.ivRule;
      XMAutoHeightImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent, which is what these null checks rely on.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.userBalance;
      UserBalanceView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWithdrawTabBinding((ConstraintLayout) rootView, ivDonate, ivRule, rvContent,
          srlRefresh, userBalance, viewAutoFitStatus);
    }
    // Converts the stored id into its resource name for the message, then throws
    // NullPointerException. A layout missing a view therefore fails at bind rather than later,
    // when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

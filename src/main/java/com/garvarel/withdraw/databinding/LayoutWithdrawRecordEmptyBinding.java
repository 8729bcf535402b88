/*
 * Wraps the layout_withdraw_record_empty layout, which has a LinearLayout root and no child
 * references. bind therefore does no id lookups and only checks and casts the root.
 */
package com.garvarel.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvarel.withdraw.R;

public final class LayoutWithdrawRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWithdrawRecordEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_withdraw_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawRecordEmptyBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null argument fails with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout root is accepted, and any other view type throws ClassCastException.
    return new LayoutWithdrawRecordEmptyBinding((LinearLayout) rootView);
  }
}

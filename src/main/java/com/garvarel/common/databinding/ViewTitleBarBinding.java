/*
 * Binds the view_title_bar layout. inflate builds the tree, bind resolves four children in a fixed
 * order, and the private constructor stores them with the ConstraintLayout root. Each lookup is
 * assigned to a typed local, so a view of the wrong class under an id throws instead of binding.
 */
package com.garvarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.R;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBack;

  @NonNull
  public final TextView tvExtraFunc;

  @NonNull
  public final XMStrokeTextView tvTitleName;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Called only from bind, after every view has been found, so no field is ever null.
   */
  private ViewTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBack, @NonNull TextView tvExtraFunc,
      @NonNull XMStrokeTextView tvTitleName,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvExtraFunc = tvExtraFunc;
    this.tvTitleName = tvTitleName;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params from the parent while
    // returning the layout root. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    missingId: {
      // Order matters only for the message. If ivBack and viewAutoFitStatus are both missing, the
      // search stops at ivBack and names it.
      id = R.id.ivBack;
      XMAutoHeightImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvExtraFunc;
      TextView tvExtraFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFunc == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      XMStrokeTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      // A view of another class under this id throws ClassCastException on this assignment rather
      // than reaching the null check.
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // Reached only once all four views exist; the root must be a ConstraintLayout.
      return new ViewTitleBarBinding((ConstraintLayout) rootView, ivBack, tvExtraFunc, tvTitleName,
          viewAutoFitStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

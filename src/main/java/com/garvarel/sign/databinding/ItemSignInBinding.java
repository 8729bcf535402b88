/*
 * Binds the item_sign_in layout to typed references for a board image, progress bar, amount text,
 * operation and title texts, and a board view behind the amount. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves all six children by id and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.garvarel.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.sign.R;
import com.misano.library.view.XMAutoSizeTextView;
import com.misano.library.view.XMStrokeTextView;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBoard;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final XMAutoSizeTextView tvMoneyNum;

  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final XMStrokeTextView tvTitle;

  @NonNull
  public final View viewMoneyBoard;

  /**
   * Called from bind alone, once all six lookups are non-null.
   */
  private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBoard,
      @NonNull ProgressBar pbProgress, @NonNull XMAutoSizeTextView tvMoneyNum,
      @NonNull XMStrokeTextView tvOperation, @NonNull XMStrokeTextView tvTitle,
      @NonNull View viewMoneyBoard) {
    this.rootView = rootView;
    this.ivBoard = ivBoard;
    this.pbProgress = pbProgress;
    this.tvMoneyNum = tvMoneyNum;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
    this.viewMoneyBoard = viewMoneyBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, reaches bind; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is ever
    // reported even if several views are absent.
    missingId: {
      id = R.id.ivBoard;
      ImageFilterView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      XMAutoSizeTextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      XMStrokeTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      XMStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMoneyBoard;
      View viewMoneyBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyBoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSignInBinding((ConstraintLayout) rootView, ivBoard, pbProgress, tvMoneyNum,
          tvOperation, tvTitle, viewMoneyBoard);
    }
    // Runs only after a break; the message carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

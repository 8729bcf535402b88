/*
 * Binds the scratch dialog layout, holding its background, operation, animation and board views as
 * non-null fields. Callers use an inflate overload or call bind on a view they already have. Both
 * routes resolve all four children under the root before the private constructor runs, and a
 * failure throws instead of returning a partly filled binding.
 */
package com.garvarel.newbie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.view.WebpAnimationImageView;
import com.garvarel.newbie.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class DialogNewbieScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final WebpAnimationImageView ivScratchAnim;

  @NonNull
  public final XMAutoHeightImageView ivScratchBoard;

  private DialogNewbieScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull XMAutoHeightImageView ivOperation,
      @NonNull WebpAnimationImageView ivScratchAnim,
      @NonNull XMAutoHeightImageView ivScratchBoard) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.ivOperation = ivOperation;
    this.ivScratchAnim = ivScratchAnim;
    this.ivScratchBoard = ivScratchBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewbieScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The manual addView below keeps the binding built from the
    // inflated root itself and not from the parent, which is what the inflater would return when
    // it attaches the view itself.
    View root = inflater.inflate(R.layout.dialog_newbie_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieScratchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookups run in a fixed order and stop at the first failure. If ivOperation and
    // ivScratchBoard are both absent, only ivOperation is named, because it is checked earlier.
    missingId: {
      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivScratchAnim;
      WebpAnimationImageView ivScratchAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchAnim == null) {
        break missingId;
      }

      id = R.id.ivScratchBoard;
      XMAutoHeightImageView ivScratchBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchBoard == null) {
        break missingId;
      }

      // The constructor receives the root as a ConstraintLayout, so a different root view type
      // fails here with ClassCastException after all four lookups succeed.
      return new DialogNewbieScratchBinding((ConstraintLayout) rootView, ivDialogBg, ivOperation,
          ivScratchAnim, ivScratchBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException whose message ends with the ID's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

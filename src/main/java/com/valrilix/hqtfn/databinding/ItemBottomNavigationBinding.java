/*
 * Binds the icon and title views of the item_bottom_navigation layout to typed fields over a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * finds both children or throws, so a constructed instance never holds a null view.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;
import com.misano.library.view.XMStrokeTextView;

public final class ItemBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivTabIcon;

  @NonNull
  public final XMStrokeTextView tvTabTitle;

  private ItemBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivTabIcon, @NonNull XMStrokeTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build matching LayoutParams; the root is attached by addView
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming that child. The icon is checked first, so if both
    // children are absent the error names iv_tab_icon.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageFilterView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      XMStrokeTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a root of another
      // type throws ClassCastException even when both children exist.
      return new ItemBottomNavigationBinding((ConstraintLayout) rootView, ivTabIcon, tvTabTitle);
    }
    // Reached only by a break; the resource name of the failing ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

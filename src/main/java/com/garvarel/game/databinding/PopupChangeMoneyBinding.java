/*
 * Gives typed access to the popup_change_money layout, where one XMStrokeTextView with id
 * tvContent is the only child looked up. Either inflate method passes the new root to bind. bind
 * throws an exception naming the id if tvContent is absent, so any binding that is created holds
 * the view.
 */
package com.garvarel.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.game.R;
import com.misano.library.view.XMStrokeTextView;

public final class PopupChangeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMStrokeTextView tvContent;

  /**
   * Private and called only by bind after tvContent is found, so no binding exists with a null
   * field.
   */
  private PopupChangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMStrokeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; the root is added by hand below, and
    // that addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_change_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.tvContent;
      XMStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout, even
      // when tvContent was found.
      return new PopupChangeMoneyBinding((ConstraintLayout) rootView, tvContent);
    }
    // Turns the integer id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

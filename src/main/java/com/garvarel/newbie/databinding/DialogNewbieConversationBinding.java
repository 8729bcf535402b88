/*
 * Binds the conversation dialog layout to four typed, non-null child view fields. Both inflate
 * overloads end in bind, which looks up every child by ID under the root and only then calls the
 * private constructor, so an instance never exists with a view missing. getRoot hands back the
 * same ConstraintLayout so callers can place the layout in a window or container.
 */
package com.garvarel.newbie.databinding;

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

import com.garvarel.newbie.R;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

public final class DialogNewbieConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivDialogBg;

  @NonNull
  public final Space spaceCatBottom;

  @NonNull
  public final TextView tvClickToContinue;

  @NonNull
  public final XMStrokeTextView tvContent;

  private DialogNewbieConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivDialogBg, @NonNull Space spaceCatBottom,
      @NonNull TextView tvClickToContinue, @NonNull XMStrokeTextView tvContent) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.spaceCatBottom = spaceCatBottom;
    this.tvClickToContinue = tvClickToContinue;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewbieConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is done by hand below, so the returned view is always the layout's own root. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_newbie_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieConversationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, which the code after the block turns into the message.
    missingId: {
      id = R.id.ivDialogBg;
      XMAutoHeightImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.spaceCatBottom;
      Space spaceCatBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCatBottom == null) {
        break missingId;
      }

      id = R.id.tvClickToContinue;
      TextView tvClickToContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToContinue == null) {
        break missingId;
      }

      id = R.id.tvContent;
      XMStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogNewbieConversationBinding((ConstraintLayout) rootView, ivDialogBg,
          spaceCatBottom, tvClickToContinue, tvContent);
    }
    // getResourceName gives the readable package:type/name form of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

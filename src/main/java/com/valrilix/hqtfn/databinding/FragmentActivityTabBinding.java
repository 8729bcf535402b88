/*
 * Holds typed references to every view of a tab screen layout. These are four bubble views, a
 * visibility group, and three sections that each have a board image, an icon, a title image and an
 * operation text, plus two extra images, a balance view and a status-height view. inflate creates
 * the layout and passes its root to bind, and bind can also wrap a root that was inflated
 * elsewhere. bind resolves all twenty-one children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.view.UserBalanceView;
import com.valrilix.hqtfn.R;
import com.valrilix.hqtfn.widget.DonateBubbleView;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;

public final class FragmentActivityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four bubble views are separate fields, each matched to its own id, so adding another means
   * a new field, a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final DonateBubbleView bubbleView1;

  @NonNull
  public final DonateBubbleView bubbleView2;

  @NonNull
  public final DonateBubbleView bubbleView3;

  @NonNull
  public final DonateBubbleView bubbleView4;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group groupPoverty;

  @NonNull
  public final XMAutoHeightImageView ivBoard;

  @NonNull
  public final XMAutoHeightImageView ivCat;

  @NonNull
  public final XMAutoHeightImageView ivPovertyBoard;

  @NonNull
  public final ImageFilterView ivPovertyIcon;

  @NonNull
  public final XMAutoHeightImageView ivPovertyTitle;

  @NonNull
  public final XMAutoHeightImageView ivSignInBoard;

  @NonNull
  public final ImageFilterView ivSignInIcon;

  @NonNull
  public final XMAutoHeightImageView ivSignInTitle;

  @NonNull
  public final XMAutoHeightImageView ivTurntableBoard;

  @NonNull
  public final ImageFilterView ivTurntableIcon;

  @NonNull
  public final XMAutoHeightImageView ivTurntableTitle;

  @NonNull
  public final TextView tvPovertyOperation;

  @NonNull
  public final TextView tvSignInOperation;

  @NonNull
  public final TextView tvTurntableOperation;

  @NonNull
  public final UserBalanceView userBalance;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. Many of them share
   * a type, so swapping two arguments would still compile, and this order must stay in step with
   * the call at the end of bind.
   */
  private FragmentActivityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonateBubbleView bubbleView1, @NonNull DonateBubbleView bubbleView2,
      @NonNull DonateBubbleView bubbleView3, @NonNull DonateBubbleView bubbleView4,
      @NonNull Group groupPoverty, @NonNull XMAutoHeightImageView ivBoard,
      @NonNull XMAutoHeightImageView ivCat, @NonNull XMAutoHeightImageView ivPovertyBoard,
      @NonNull ImageFilterView ivPovertyIcon, @NonNull XMAutoHeightImageView ivPovertyTitle,
      @NonNull XMAutoHeightImageView ivSignInBoard, @NonNull ImageFilterView ivSignInIcon,
      @NonNull XMAutoHeightImageView ivSignInTitle, @NonNull XMAutoHeightImageView ivTurntableBoard,
      @NonNull ImageFilterView ivTurntableIcon, @NonNull XMAutoHeightImageView ivTurntableTitle,
      @NonNull TextView tvPovertyOperation, @NonNull TextView tvSignInOperation,
      @NonNull TextView tvTurntableOperation, @NonNull UserBalanceView userBalance,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.bubbleView3 = bubbleView3;
    this.bubbleView4 = bubbleView4;
    this.groupPoverty = groupPoverty;
    this.ivBoard = ivBoard;
    this.ivCat = ivCat;
    this.ivPovertyBoard = ivPovertyBoard;
    this.ivPovertyIcon = ivPovertyIcon;
    this.ivPovertyTitle = ivPovertyTitle;
    this.ivSignInBoard = ivSignInBoard;
    this.ivSignInIcon = ivSignInIcon;
    this.ivSignInTitle = ivSignInTitle;
    this.ivTurntableBoard = ivTurntableBoard;
    this.ivTurntableIcon = ivTurntableIcon;
    this.ivTurntableTitle = ivTurntableTitle;
    this.tvPovertyOperation = tvPovertyOperation;
    this.tvSignInOperation = tvSignInOperation;
    this.tvTurntableOperation = tvTurntableOperation;
    this.userBalance = userBalance;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false even when the caller wants to attach, then adds the
    // view itself. That way the value handed to bind is the layout root and not the parent that
    // LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.fragment_activity_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTabBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found. For example, it holds R.id.groupPoverty when the four bubbles resolve but the group
    // does not.
    int id;
    missingId: {
      id = R.id.bubbleView1;
      // ViewBindings.findChildViewById looks only among the descendants of rootView, so the root's
      // own id can never satisfy a lookup.
      DonateBubbleView bubbleView1 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView1 == null) {
        break missingId;
      }

      id = R.id.bubbleView2;
      DonateBubbleView bubbleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView2 == null) {
        break missingId;
      }

      id = R.id.bubbleView3;
      DonateBubbleView bubbleView3 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView3 == null) {
        break missingId;
      }

      id = R.id.bubbleView4;
      DonateBubbleView bubbleView4 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView4 == null) {
        break missingId;
      }

      id = R.id.groupPoverty;
      Group groupPoverty = ViewBindings.findChildViewById(rootView, id);
      if (groupPoverty == null) {
        break missingId;
      }

      id = R.id.ivBoard;
      XMAutoHeightImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.ivCat;
      XMAutoHeightImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ivPovertyBoard;
      XMAutoHeightImageView ivPovertyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivPovertyBoard == null) {
        break missingId;
      }

      id = R.id.ivPovertyIcon;
      // The section icons are ImageFilterView, while their boards and titles are
      // XMAutoHeightImageView. The lookup's type comes from the declared variable, so a view of
      // another class under this id fails with a ClassCastException rather than returning null.
      ImageFilterView ivPovertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPovertyIcon == null) {
        break missingId;
      }

      id = R.id.ivPovertyTitle;
      XMAutoHeightImageView ivPovertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPovertyTitle == null) {
        break missingId;
      }

      id = R.id.ivSignInBoard;
      XMAutoHeightImageView ivSignInBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInBoard == null) {
        break missingId;
      }

      id = R.id.ivSignInIcon;
      ImageFilterView ivSignInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInIcon == null) {
        break missingId;
      }

      id = R.id.ivSignInTitle;
      XMAutoHeightImageView ivSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInTitle == null) {
        break missingId;
      }

      id = R.id.ivTurntableBoard;
      XMAutoHeightImageView ivTurntableBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntableBoard == null) {
        break missingId;
      }

      id = R.id.ivTurntableIcon;
      ImageFilterView ivTurntableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntableIcon == null) {
        break missingId;
      }

      id = R.id.ivTurntableTitle;
      XMAutoHeightImageView ivTurntableTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntableTitle == null) {
        break missingId;
      }

      id = R.id.tvPovertyOperation;
      TextView tvPovertyOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvPovertyOperation == null) {
        break missingId;
      }

      id = R.id.tvSignInOperation;
      TextView tvSignInOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInOperation == null) {
        break missingId;
      }

      id = R.id.tvTurntableOperation;
      TextView tvTurntableOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTurntableOperation == null) {
        break missingId;
      }

      // bind checks only the presence and class of each view; it sets no text, image or visibility
      // and leaves all view state to the layout and to callers.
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

      // This is reached only when all twenty-one lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout, and any other root throws a ClassCastException instead of
      // the missing-id error.
      return new FragmentActivityTabBinding((ConstraintLayout) rootView, bubbleView1, bubbleView2,
          bubbleView3, bubbleView4, groupPoverty, ivBoard, ivCat, ivPovertyBoard, ivPovertyIcon,
          ivPovertyTitle, ivSignInBoard, ivSignInIcon, ivSignInTitle, ivTurntableBoard,
          ivTurntableIcon, ivTurntableTitle, tvPovertyOperation, tvSignInOperation,
          tvTurntableOperation, userBalance, viewAutoFitStatus);
    }
    // This is reached through any break. getResourceName converts the stored id into its full
    // package:type/name form, and that name is appended after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

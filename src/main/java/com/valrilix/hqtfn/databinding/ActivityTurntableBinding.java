/*
 * Exposes the twenty-one required child views of activity_turntable as typed fields over the root
 * ConstraintLayout: eight numbered icons, eight numbered names, the operation, panel, pointer and
 * rule images, and one more text view. inflate builds the tree from the layout and passes its root
 * to bind, which can also be given a root inflated elsewhere. bind looks the ids up one at a time
 * and constructs the binding only after every lookup has succeeded. The first id not found stops
 * the search with a NullPointerException naming it, so no half-filled binding ever exists.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the wheel, its eight prize slots and the buttons of R.layout.activity_turntable.
 */
public final class ActivityTurntableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's outer
   * element must stay one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icons run from ivConfigIcon1 to ivConfigIcon8 with matching tvConfigName1 to tvConfigName8
   * below; adding a ninth means a new field, a new constructor parameter and a new lookup in bind,
   * each placed in the same order.
   */
  @NonNull
  public final ImageView ivConfigIcon1;

  @NonNull
  public final ImageView ivConfigIcon2;

  @NonNull
  public final ImageView ivConfigIcon3;

  @NonNull
  public final ImageView ivConfigIcon4;

  @NonNull
  public final ImageView ivConfigIcon5;

  @NonNull
  public final ImageView ivConfigIcon6;

  @NonNull
  public final ImageView ivConfigIcon7;

  @NonNull
  public final ImageView ivConfigIcon8;

  /**
   * Four single images, declared and looked up in alphabetical order after the numbered icons.
   */
  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final ImageView ivRule;

  /**
   * The only text view outside the numbered names; it comes between the images and the names in
   * the constructor's argument order.
   */
  @NonNull
  public final TextView tvAvailableOpportunity;

  @NonNull
  public final TextView tvConfigName1;

  @NonNull
  public final TextView tvConfigName2;

  @NonNull
  public final TextView tvConfigName3;

  @NonNull
  public final TextView tvConfigName4;

  @NonNull
  public final TextView tvConfigName5;

  @NonNull
  public final TextView tvConfigName6;

  @NonNull
  public final TextView tvConfigName7;

  @NonNull
  public final TextView tvConfigName8;

  /**
   * Arguments follow the field order: root, the eight icons, the four single images,
   * tvAvailableOpportunity, then the eight names. bind passes them positionally, so reordering
   * parameters without reordering that call would silently put views in the wrong fields wherever
   * the types match.
   */
  private ActivityTurntableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConfigIcon1, @NonNull ImageView ivConfigIcon2, @NonNull ImageView ivConfigIcon3, @NonNull ImageView ivConfigIcon4, @NonNull ImageView ivConfigIcon5, @NonNull ImageView ivConfigIcon6, @NonNull ImageView ivConfigIcon7, @NonNull ImageView ivConfigIcon8, @NonNull ImageView ivOperation, @NonNull ImageView ivPanel, @NonNull ImageView ivPointer, @NonNull ImageView ivRule, @NonNull TextView tvAvailableOpportunity, @NonNull TextView tvConfigName1, @NonNull TextView tvConfigName2, @NonNull TextView tvConfigName3, @NonNull TextView tvConfigName4, @NonNull TextView tvConfigName5, @NonNull TextView tvConfigName6, @NonNull TextView tvConfigName7, @NonNull TextView tvConfigName8) {
    this.rootView = rootView;
    this.ivConfigIcon1 = ivConfigIcon1;
    this.ivConfigIcon2 = ivConfigIcon2;
    this.ivConfigIcon3 = ivConfigIcon3;
    this.ivConfigIcon4 = ivConfigIcon4;
    this.ivConfigIcon5 = ivConfigIcon5;
    this.ivConfigIcon6 = ivConfigIcon6;
    this.ivConfigIcon7 = ivConfigIcon7;
    this.ivConfigIcon8 = ivConfigIcon8;
    this.ivOperation = ivOperation;
    this.ivPanel = ivPanel;
    this.ivPointer = ivPointer;
    this.ivRule = ivRule;
    this.tvAvailableOpportunity = tvAvailableOpportunity;
    this.tvConfigName1 = tvConfigName1;
    this.tvConfigName2 = tvConfigName2;
    this.tvConfigName3 = tvConfigName3;
    this.tvConfigName4 = tvConfigName4;
    this.tvConfigName5 = tvConfigName5;
    this.tvConfigName6 = tvConfigName6;
    this.tvConfigName7 = tvConfigName7;
    this.tvConfigName8 = tvConfigName8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps the parent's layout parameters
    // while attaching only on request; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block, it is the id that was
    // missing.
    int id;
    missingId: {
      // Each findChildViewById searches below rootView. For example, if ivConfigIcon5 were absent,
      // the break would come with id equal to R.id.ivConfigIcon5, the remaining sixteen lookups
      // would be skipped, and the message would end in :id/ivConfigIcon5.
      id = R.id.ivConfigIcon1;
      ImageView ivConfigIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon1 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon2;
      ImageView ivConfigIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon2 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon3;
      ImageView ivConfigIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon3 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon4;
      ImageView ivConfigIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon4 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon5;
      ImageView ivConfigIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon5 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon6;
      ImageView ivConfigIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon6 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon7;
      ImageView ivConfigIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon7 == null) {
        break missingId;
      }

      id = R.id.ivConfigIcon8;
      ImageView ivConfigIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon8 == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // Checked after the twelve images and before the eight names, the same order the constructor
      // takes them in.
      id = R.id.tvAvailableOpportunity;
      TextView tvAvailableOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableOpportunity == null) {
        break missingId;
      }

      id = R.id.tvConfigName1;
      TextView tvConfigName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName1 == null) {
        break missingId;
      }

      id = R.id.tvConfigName2;
      TextView tvConfigName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName2 == null) {
        break missingId;
      }

      id = R.id.tvConfigName3;
      TextView tvConfigName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName3 == null) {
        break missingId;
      }

      id = R.id.tvConfigName4;
      TextView tvConfigName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName4 == null) {
        break missingId;
      }

      id = R.id.tvConfigName5;
      TextView tvConfigName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName5 == null) {
        break missingId;
      }

      id = R.id.tvConfigName6;
      TextView tvConfigName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName6 == null) {
        break missingId;
      }

      id = R.id.tvConfigName7;
      TextView tvConfigName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName7 == null) {
        break missingId;
      }

      id = R.id.tvConfigName8;
      TextView tvConfigName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName8 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivityTurntableBinding((ConstraintLayout) rootView, ivConfigIcon1, ivConfigIcon2, ivConfigIcon3, ivConfigIcon4, ivConfigIcon5, ivConfigIcon6, ivConfigIcon7, ivConfigIcon8, ivOperation, ivPanel, ivPointer, ivRule, tvAvailableOpportunity, tvConfigName1, tvConfigName2, tvConfigName3, tvConfigName4, tvConfigName5, tvConfigName6, tvConfigName7, tvConfigName8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable view id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_main layout into one object of typed final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind looks up each required child by id and throws on the first one it cannot find,
 * so it never returns a partly filled binding. The root must be a ConstraintLayout; it fills both
 * the private root and the public main field, so the two refer to the same view.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvarel.common.view.BottomNavigationView;
import com.valrilix.hqtfn.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final XMAutoHeightImageView ivBottomNavigation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space spaceNavigationBoardBottom;

  @NonNull
  public final Space spaceNavigationBottom;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout flContainer,
      @NonNull XMAutoHeightImageView ivBottomNavigation, @NonNull ConstraintLayout main,
      @NonNull Space spaceNavigationBoardBottom, @NonNull Space spaceNavigationBottom) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.ivBottomNavigation = ivBottomNavigation;
    this.main = main;
    this.spaceNavigationBoardBottom = spaceNavigationBoardBottom;
    this.spaceNavigationBottom = spaceNavigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the add happens below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_navigation;
      XMAutoHeightImageView ivBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNavigation == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so no id is recorded and no missing
      // check applies. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.space_navigation_board_bottom;
      Space spaceNavigationBoardBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceNavigationBoardBottom == null) {
        break missingId;
      }

      id = R.id.space_navigation_bottom;
      Space spaceNavigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceNavigationBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, flContainer,
          ivBottomNavigation, main, spaceNavigationBoardBottom, spaceNavigationBottom);
    }
    // Reached only through a break, so id still holds the first lookup that failed. For example,
    // if bottom_navigation is found but fl_container is not, the message ends with a name of the
    // form package:id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

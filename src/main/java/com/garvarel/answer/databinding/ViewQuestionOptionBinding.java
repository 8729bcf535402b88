/*
 * Binds the view_question_option layout's ConstraintLayout root and its six children (four
 * XMAutoHeightImageView, a Space and a TextView) to typed final fields. The inflate overloads
 * build the layout detached, optionally add it to the parent, then hand it to bind. bind looks up
 * each child by ID in a fixed order and creates the holder only when every lookup succeeds.
 * getRoot returns the root so callers can show it.
 */
package com.garvarel.answer.databinding;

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

import com.garvarel.answer.R;
import com.misano.library.view.XMAutoHeightImageView;

public final class ViewQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final XMAutoHeightImageView ivChosenResult;
  
  @NonNull
  public final XMAutoHeightImageView ivForceTip;
  
  @NonNull
  public final XMAutoHeightImageView ivForceVideo;
  
  @NonNull
  public final XMAutoHeightImageView ivOptionBoard;
  
  @NonNull
  public final Space spaceTarget;
  
  @NonNull
  public final TextView tvOptionContent;
  
  private ViewQuestionOptionBinding(@NonNull ConstraintLayout rootView, @NonNull XMAutoHeightImageView ivChosenResult, @NonNull XMAutoHeightImageView ivForceTip, @NonNull XMAutoHeightImageView ivForceVideo, @NonNull XMAutoHeightImageView ivOptionBoard, @NonNull Space spaceTarget, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.ivChosenResult = ivChosenResult;
    this.ivForceTip = ivForceTip;
    this.ivForceVideo = ivForceVideo;
    this.ivOptionBoard = ivOptionBoard;
    this.spaceTarget = spaceTarget;
    this.tvOptionContent = tvOptionContent;
  }
  
  @NonNull
  public static ViewQuestionOptionBinding bind(@NonNull View view) {
    // id is reassigned before each lookup so the fall-through below reports the first missing
    // child; e.g. if ivForceTip is absent, id still holds R.id.ivForceTip at the throw.
    int id = R.id.ivChosenResult;
    XMAutoHeightImageView chosenResultView = (XMAutoHeightImageView)ViewBindings.findChildViewById(view, id);
    if (chosenResultView != null) {
      id = R.id.ivForceTip;
      XMAutoHeightImageView forceTipView = (XMAutoHeightImageView)ViewBindings.findChildViewById(view, id);
      if (forceTipView != null) {
        id = R.id.ivForceVideo;
        XMAutoHeightImageView forceVideoView = (XMAutoHeightImageView)ViewBindings.findChildViewById(view, id);
        if (forceVideoView != null) {
          id = R.id.ivOptionBoard;
          XMAutoHeightImageView optionBoardView = (XMAutoHeightImageView)ViewBindings.findChildViewById(view, id);
          if (optionBoardView != null) {
            id = R.id.spaceTarget;
            Space space = (Space)ViewBindings.findChildViewById(view, id);
            if (space != null) {
              id = R.id.tvOptionContent;
              TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
              // The cast of view to ConstraintLayout assumes the passed view is the layout root;
              // any other root type throws ClassCastException here.
              if (textView != null)
                return new ViewQuestionOptionBinding((ConstraintLayout)view, chosenResultView, forceTipView, forceVideoView, optionBoardView, space, textView); 
            } 
          } 
        } 
      } 
    } 
    // Reached only after a failed lookup, so the resource name names exactly the absent child in
    // the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ViewQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewQuestionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, not the parent;
    // attaching happens separately below.
    View view = inflater.inflate(R.layout.view_question_option, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

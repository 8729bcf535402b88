/*
 * Binds the views of the fragment_game_tab layout to typed fields, so callers reach them without
 * id lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind. Both routes end in bind, which looks up each of the 32 child
 * views by id in a fixed order and only then runs the private constructor. A binding therefore
 * either holds every view or is never created: the first absent id stops the lookup and is
 * reported in an exception. All fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.garvarel.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvarel.answer.widget.QuestionOptionView;
import com.garvarel.common.view.UserBalanceView;
import com.garvarel.game.R;
import com.misano.lib.banner.view.XMBannerView;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMAutoSizeTextView;
import com.misano.library.view.XMStrokeTextView;

public final class FragmentGameTabBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot. Its ConstraintLayout type
   * rests on the cast in bind, so a root of another class fails there rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XMBannerView bannerView;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied to
   * every view it references in the layout, so toggling it changes several views at once.
   */
  @NonNull
  public final Group groupBalanceTip;

  @NonNull
  public final Group groupLevelTip;

  @NonNull
  public final XMAutoHeightImageView ivBalanceTipBubble;

  @NonNull
  public final XMAutoHeightImageView ivBoard;

  @NonNull
  public final LottieAnimationView ivCatAnim;

  @NonNull
  public final XMAutoHeightImageView ivCatTitle;

  @NonNull
  public final XMAutoHeightImageView ivClickTipFinger;

  @NonNull
  public final XMAutoHeightImageView ivDonate;

  @NonNull
  public final ImageFilterView ivHeadAvatar;

  @NonNull
  public final ImageFilterView ivHeadAvatarBoard;

  @NonNull
  public final XMAutoHeightImageView ivLevelTipBubble;

  @NonNull
  public final XMAutoHeightImageView ivRule;

  @NonNull
  public final XMAutoHeightImageView ivTipFinger;

  @NonNull
  public final XMAutoHeightImageView ivToggleOperation;

  @NonNull
  public final QuestionOptionView optionFirst;

  @NonNull
  public final QuestionOptionView optionSecond;

  @NonNull
  public final ProgressBar pbUserLevel;

  /**
   * Space views draw nothing and take no touch events; changing their size or visibility moves any
   * views the layout constrains to them.
   */
  @NonNull
  public final Space spaceAnchor;

  @NonNull
  public final Space spaceOptionBottom;

  @NonNull
  public final Space spaceOptionTip;

  @NonNull
  public final Space spaceQuestionBottom;

  @NonNull
  public final Space spaceQuestionEnd;

  @NonNull
  public final Space spaceQuestionStart;

  @NonNull
  public final Space spaceQuestionTop;

  @NonNull
  public final XMAutoSizeTextView tvBalanceTip;

  @NonNull
  public final TextView tvCatDesc;

  @NonNull
  public final XMAutoSizeTextView tvLevelTip;

  @NonNull
  public final XMStrokeTextView tvQuestion;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final UserBalanceView userBalance;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is non-null for
   * the binding's whole life. Many arguments share a type (nine XMAutoHeightImageView, seven
   * Space), so a swapped argument here or in bind would still compile but wire the wrong view to a
   * field.
   */
  private FragmentGameTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMBannerView bannerView, @NonNull Group groupBalanceTip,
      @NonNull Group groupLevelTip, @NonNull XMAutoHeightImageView ivBalanceTipBubble,
      @NonNull XMAutoHeightImageView ivBoard, @NonNull LottieAnimationView ivCatAnim,
      @NonNull XMAutoHeightImageView ivCatTitle, @NonNull XMAutoHeightImageView ivClickTipFinger,
      @NonNull XMAutoHeightImageView ivDonate, @NonNull ImageFilterView ivHeadAvatar,
      @NonNull ImageFilterView ivHeadAvatarBoard, @NonNull XMAutoHeightImageView ivLevelTipBubble,
      @NonNull XMAutoHeightImageView ivRule, @NonNull XMAutoHeightImageView ivTipFinger,
      @NonNull XMAutoHeightImageView ivToggleOperation, @NonNull QuestionOptionView optionFirst,
      @NonNull QuestionOptionView optionSecond, @NonNull ProgressBar pbUserLevel,
      @NonNull Space spaceAnchor, @NonNull Space spaceOptionBottom, @NonNull Space spaceOptionTip,
      @NonNull Space spaceQuestionBottom, @NonNull Space spaceQuestionEnd,
      @NonNull Space spaceQuestionStart, @NonNull Space spaceQuestionTop,
      @NonNull XMAutoSizeTextView tvBalanceTip, @NonNull TextView tvCatDesc,
      @NonNull XMAutoSizeTextView tvLevelTip, @NonNull XMStrokeTextView tvQuestion,
      @NonNull TextView tvUserLevel, @NonNull UserBalanceView userBalance,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.groupBalanceTip = groupBalanceTip;
    this.groupLevelTip = groupLevelTip;
    this.ivBalanceTipBubble = ivBalanceTipBubble;
    this.ivBoard = ivBoard;
    this.ivCatAnim = ivCatAnim;
    this.ivCatTitle = ivCatTitle;
    this.ivClickTipFinger = ivClickTipFinger;
    this.ivDonate = ivDonate;
    this.ivHeadAvatar = ivHeadAvatar;
    this.ivHeadAvatarBoard = ivHeadAvatarBoard;
    this.ivLevelTipBubble = ivLevelTipBubble;
    this.ivRule = ivRule;
    this.ivTipFinger = ivTipFinger;
    this.ivToggleOperation = ivToggleOperation;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.pbUserLevel = pbUserLevel;
    this.spaceAnchor = spaceAnchor;
    this.spaceOptionBottom = spaceOptionBottom;
    this.spaceOptionTip = spaceOptionTip;
    this.spaceQuestionBottom = spaceQuestionBottom;
    this.spaceQuestionEnd = spaceQuestionEnd;
    this.spaceQuestionStart = spaceQuestionStart;
    this.spaceQuestionTop = spaceQuestionTop;
    this.tvBalanceTip = tvBalanceTip;
    this.tvCatDesc = tvCatDesc;
    this.tvLevelTip = tvLevelTip;
    this.tvQuestion = tvQuestion;
    this.tvUserLevel = tvUserLevel;
    this.userBalance = userBalance;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  /**
   * Returns the root held since construction: the view passed to bind, or the one inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is later
   * added to one.
   */
  @NonNull
  public static FragmentGameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the root itself is returned rather than
    // the parent. A non-null parent still supplies the layout params, and the addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.fragment_game_tab, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated layouts go through the same missing-view
    // checks as roots passed in from outside.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a ConstraintLayout containing all 32 ids below
   * it. Each ViewBindings.findChildViewById call returns null rather than throwing when the id is
   * absent, and only the null checks below turn that into an exit from the labelled block.
   */
  @NonNull
  public static FragmentGameTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      XMBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.groupBalanceTip;
      Group groupBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceTip == null) {
        break missingId;
      }

      id = R.id.groupLevelTip;
      Group groupLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelTip == null) {
        break missingId;
      }

      id = R.id.ivBalanceTipBubble;
      XMAutoHeightImageView ivBalanceTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceTipBubble == null) {
        break missingId;
      }

      // Example: if the layout lacks ivBoard but has the four views before it, the first four
      // lookups succeed. At the fifth, id is set to R.id.ivBoard, the lookup yields null, and the
      // exception names ivBoard. Views after it are never searched, so only the first missing one
      // is reported.
      id = R.id.ivBoard;
      XMAutoHeightImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.ivCatAnim;
      LottieAnimationView ivCatAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCatAnim == null) {
        break missingId;
      }

      id = R.id.ivCatTitle;
      XMAutoHeightImageView ivCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCatTitle == null) {
        break missingId;
      }

      id = R.id.ivClickTipFinger;
      XMAutoHeightImageView ivClickTipFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivClickTipFinger == null) {
        break missingId;
      }

      id = R.id.ivDonate;
      XMAutoHeightImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.ivHeadAvatar;
      ImageFilterView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeadAvatarBoard;
      ImageFilterView ivHeadAvatarBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatarBoard == null) {
        break missingId;
      }

      id = R.id.ivLevelTipBubble;
      XMAutoHeightImageView ivLevelTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTipBubble == null) {
        break missingId;
      }

      id = R.id.ivRule;
      XMAutoHeightImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivTipFinger;
      XMAutoHeightImageView ivTipFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivTipFinger == null) {
        break missingId;
      }

      id = R.id.ivToggleOperation;
      XMAutoHeightImageView ivToggleOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleOperation == null) {
        break missingId;
      }

      id = R.id.optionFirst;
      QuestionOptionView optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.optionSecond;
      QuestionOptionView optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.pbUserLevel;
      ProgressBar pbUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbUserLevel == null) {
        break missingId;
      }

      id = R.id.spaceAnchor;
      Space spaceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnchor == null) {
        break missingId;
      }

      id = R.id.spaceOptionBottom;
      Space spaceOptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceOptionBottom == null) {
        break missingId;
      }

      id = R.id.spaceOptionTip;
      Space spaceOptionTip = ViewBindings.findChildViewById(rootView, id);
      if (spaceOptionTip == null) {
        break missingId;
      }

      id = R.id.spaceQuestionBottom;
      Space spaceQuestionBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionBottom == null) {
        break missingId;
      }

      id = R.id.spaceQuestionEnd;
      Space spaceQuestionEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionEnd == null) {
        break missingId;
      }

      id = R.id.spaceQuestionStart;
      Space spaceQuestionStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionStart == null) {
        break missingId;
      }

      id = R.id.spaceQuestionTop;
      Space spaceQuestionTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionTop == null) {
        break missingId;
      }

      id = R.id.tvBalanceTip;
      XMAutoSizeTextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tvCatDesc;
      TextView tvCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelTip;
      XMAutoSizeTextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      XMStrokeTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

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

      // Reached only after all 32 lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentGameTabBinding((ConstraintLayout) rootView, bannerView, groupBalanceTip,
          groupLevelTip, ivBalanceTipBubble, ivBoard, ivCatAnim, ivCatTitle, ivClickTipFinger,
          ivDonate, ivHeadAvatar, ivHeadAvatarBoard, ivLevelTipBubble, ivRule, ivTipFinger,
          ivToggleOperation, optionFirst, optionSecond, pbUserLevel, spaceAnchor, spaceOptionBottom,
          spaceOptionTip, spaceQuestionBottom, spaceQuestionEnd, spaceQuestionStart,
          spaceQuestionTop, tvBalanceTip, tvCatDesc, tvLevelTip, tvQuestion, tvUserLevel,
          userBalance, viewAutoFitStatus);
    }
    // getResourceName turns the integer id into its package-qualified name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so it never yields a binding with an absent view.
    // Callers that may bind a different layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_mine_tab layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind alone wraps a tree that already exists. bind finds each required child by resource ID
 * and passes them all to the private constructor, so a constructed instance never holds a null
 * view. The root must be a SmartRefreshLayout, and it is exposed both through getRoot and through
 * the srlRefresh field.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrilix.hqtfn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;
import com.misano.library.view.XMStrokeTextView;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never reassigned.
 */
public final class FragmentMineTabBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind also passes in as
   * srlRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * ConstraintLayout helper that draws nothing itself; it marks an edge computed from the views it
   * references.
   */
  @NonNull
  public final Barrier barrierInfoEnd;

  /**
   * ConstraintLayout helper: setting its visibility applies that visibility to each view it
   * references, so they show or hide together.
   */
  @NonNull
  public final Group groupBindWx;

  @NonNull
  public final XMAutoHeightImageView ivBalanceBoard;

  @NonNull
  public final ImageFilterView ivFunctionBoard;

  @NonNull
  public final ImageFilterView ivHeadAvatar;

  @NonNull
  public final ImageFilterView ivHeadAvatarBoard;

  @NonNull
  public final XMAutoHeightImageView ivSetting;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final Space spaceInfoBoardEnd;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it, so this
   * field and getRoot always agree.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final XMStrokeTextView tvBalanceNum;

  @NonNull
  public final TextView tvBindWxDesc;

  @NonNull
  public final TextView tvBindWxLabel;

  @NonNull
  public final AppCompatTextView tvFunctionAboutUs;

  @NonNull
  public final AppCompatTextView tvFunctionFeedback;

  @NonNull
  public final AppCompatTextView tvFunctionVersionUpgrade;

  @NonNull
  public final AppCompatTextView tvFunctionWithdrawRecord;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final XMStrokeTextView tvWithdraw;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewInfoBoard;

  /**
   * Only stores views that bind has already found and null-checked; the argument order must match
   * the list bind passes, or views land in the wrong fields.
   */
  private FragmentMineTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Barrier barrierInfoEnd, @NonNull Group groupBindWx,
      @NonNull XMAutoHeightImageView ivBalanceBoard, @NonNull ImageFilterView ivFunctionBoard,
      @NonNull ImageFilterView ivHeadAvatar, @NonNull ImageFilterView ivHeadAvatarBoard,
      @NonNull XMAutoHeightImageView ivSetting, @NonNull RecyclerView rvDailyTask,
      @NonNull Space spaceInfoBoardEnd, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAccountCode, @NonNull TextView tvBalanceLabel,
      @NonNull XMStrokeTextView tvBalanceNum, @NonNull TextView tvBindWxDesc,
      @NonNull TextView tvBindWxLabel, @NonNull AppCompatTextView tvFunctionAboutUs,
      @NonNull AppCompatTextView tvFunctionFeedback,
      @NonNull AppCompatTextView tvFunctionVersionUpgrade,
      @NonNull AppCompatTextView tvFunctionWithdrawRecord, @NonNull TextView tvNickname,
      @NonNull XMStrokeTextView tvWithdraw, @NonNull XMAutoFitStatusHeightView viewAutoFitStatus,
      @NonNull View viewInfoBoard) {
    this.rootView = rootView;
    this.barrierInfoEnd = barrierInfoEnd;
    this.groupBindWx = groupBindWx;
    this.ivBalanceBoard = ivBalanceBoard;
    this.ivFunctionBoard = ivFunctionBoard;
    this.ivHeadAvatar = ivHeadAvatar;
    this.ivHeadAvatarBoard = ivHeadAvatarBoard;
    this.ivSetting = ivSetting;
    this.rvDailyTask = rvDailyTask;
    this.spaceInfoBoardEnd = spaceInfoBoardEnd;
    this.srlRefresh = srlRefresh;
    this.tvAccountCode = tvAccountCode;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBindWxDesc = tvBindWxDesc;
    this.tvBindWxLabel = tvBindWxLabel;
    this.tvFunctionAboutUs = tvFunctionAboutUs;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvFunctionVersionUpgrade = tvFunctionVersionUpgrade;
    this.tvFunctionWithdrawRecord = tvFunctionWithdrawRecord;
    this.tvNickname = tvNickname;
    this.tvWithdraw = tvWithdraw;
    this.viewAutoFitStatus = viewAutoFitStatus;
    this.viewInfoBoard = viewInfoBoard;
  }

  /**
   * Narrows the ViewBinding return type from View to SmartRefreshLayout, so callers get
   * refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the
   * returned root has none until something adds it to a parent.
   */
  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's LayoutParams match that container, with
   * attach set to false. The view is added by addView only when attachToParent is true, so a true
   * flag requires a non-null parent. Because the result comes from bind, a layout lacking a
   * required ID throws before the caller gets an instance.
   */
  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one that is absent. If both
   * barrier_info_end and group_bind_wx were missing, only barrier_info_end would be named in the
   * error, since it is checked first.
   */
  @NonNull
  public static FragmentMineTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labeled block with id still holding the ID that failed,
    // so the code after the block knows which view to report. Reaching the return inside means
    // every lookup succeeded.
    missingId: {
      id = R.id.barrier_info_end;
      Barrier barrierInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoEnd == null) {
        break missingId;
      }

      id = R.id.group_bind_wx;
      Group groupBindWx = ViewBindings.findChildViewById(rootView, id);
      if (groupBindWx == null) {
        break missingId;
      }

      id = R.id.iv_balance_board;
      XMAutoHeightImageView ivBalanceBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBoard == null) {
        break missingId;
      }

      id = R.id.iv_function_board;
      ImageFilterView ivFunctionBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionBoard == null) {
        break missingId;
      }

      id = R.id.iv_head_avatar;
      ImageFilterView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_avatar_board;
      ImageFilterView ivHeadAvatarBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatarBoard == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      XMAutoHeightImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.space_info_board_end;
      Space spaceInfoBoardEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoBoardEnd == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up. A root of any
      // other type fails here with ClassCastException, before the remaining lookups run.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      XMStrokeTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_desc;
      TextView tvBindWxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxDesc == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_label;
      TextView tvBindWxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxLabel == null) {
        break missingId;
      }

      id = R.id.tv_function_about_us;
      AppCompatTextView tvFunctionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_function_feedback;
      AppCompatTextView tvFunctionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionFeedback == null) {
        break missingId;
      }

      id = R.id.tv_function_version_upgrade;
      AppCompatTextView tvFunctionVersionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionVersionUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_function_withdraw_record;
      AppCompatTextView tvFunctionWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      XMStrokeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_auto_fit_status;
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      id = R.id.view_info_board;
      View viewInfoBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBoard == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it is the same object already held in
      // srlRefresh.
      return new FragmentMineTabBinding((SmartRefreshLayout) rootView, barrierInfoEnd, groupBindWx,
          ivBalanceBoard, ivFunctionBoard, ivHeadAvatar, ivHeadAvatarBoard, ivSetting, rvDailyTask,
          spaceInfoBoardEnd, srlRefresh, tvAccountCode, tvBalanceLabel, tvBalanceNum, tvBindWxDesc,
          tvBindWxLabel, tvFunctionAboutUs, tvFunctionFeedback, tvFunctionVersionUpgrade,
          tvFunctionWithdrawRecord, tvNickname, tvWithdraw, viewAutoFitStatus, viewInfoBoard);
    }
    // Reached only through a break: turns the failing integer ID into its full resource name, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.garvarel.basic;

/**
 * Build-generated string IDs; resolve them through resources, since the ID itself is not text.
 */
public final class R$string {
  public static final int app_name = 2131886205;
  
  public static final int common_activity_rule = 2131886233;
  
  public static final int common_cancel = 2131886234;
  
  public static final int common_choose_file = 2131886235;
  
  public static final int common_confirm = 2131886236;
  
  public static final int common_got_it = 2131886237;
  
  public static final int common_known_it = 2131886238;
  
  public static final int common_loading = 2131886239;
  
  public static final int common_privacy_agreement = 2131886240;
  
  public static final int common_rule = 2131886243;
  
  public static final int common_search = 2131886244;
  
  public static final int common_submit = 2131886245;
  
  /**
   * The long and short timer formats are separate resources; editing one leaves the other
   * unchanged.
   */
  public static final int common_timer_format_long = 2131886246;
  
  public static final int common_timer_format_short = 2131886247;
  
  public static final int common_tip = 2131886248;
  
  public static final int common_user_agreement = 2131886249;
  
  public static final int dokit_common_test = 2131886263;
  
  public static final int dokit_drama = 2131886264;
  
  public static final int dokit_withdraw = 2131886265;
  
  public static final int download_complete = 2131886277;
  
  public static final int download_start = 2131886283;
  
  public static final int network_busy = 2131886698;
  
  public static final int permission_forward_message = 2131886745;
  
  public static final int permission_forward_positive = 2131886746;
}

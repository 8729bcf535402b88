package com.garvarel.answer;

/**
 * Build-generated string IDs; values are build-assigned, so persist or compare resource names,
 * never the numbers.
 */
public final class R$string {
  public static final int answer_result_tip_correct = 2131886200;
  
  public static final int answer_result_tip_mistake = 2131886201;
  
  public static final int answer_tab_cash_task_entrance_highlight_word = 2131886202;
  
  public static final int answer_tab_cash_task_entrance_tip = 2131886203;
  
  public static final int answer_tab_question = 2131886204;
  
  public static final int cash_task_desc = 2131886222;
  
  public static final int cash_task_item_operation_available = 2131886223;
  
  public static final int cash_task_item_operation_complete = 2131886224;
  
  public static final int cash_task_item_operation_todo = 2131886225;
  
  public static final int cash_task_item_title = 2131886226;
  
  public static final int cash_task_title = 2131886227;
  
  public static final int receive_cash_desc = 2131886773;
  
  public static final int receive_cash_operation_super_red = 2131886774;
  
  public static final int receive_cash_operation_video_ad = 2131886775;
  
  public static final int task_list_operation_available = 2131886830;
  
  public static final int task_list_operation_todo = 2131886831;
  
  public static final int task_list_progress = 2131886832;
  
  public static final int task_list_title = 2131886833;
  
  public static final int task_receive_coin_operation = 2131886834;
  
  public static final int task_receive_coin_withdraw_amount = 2131886835;
  
  public static final int task_receive_coin_withdraw_coin_diff = 2131886836;
  
  public static final int task_receive_coin_withdraw_progress_complete = 2131886837;
  
  public static final int task_receive_coin_withdraw_progress_content = 2131886838;
}

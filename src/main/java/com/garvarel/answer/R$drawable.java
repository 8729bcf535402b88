package com.garvarel.answer;

/**
 * Build-generated drawable IDs for the answer screens; values may shift between builds, so never
 * store or compare the literal numbers.
 */
public final class R$drawable {
  public static final int anim_force_ad_option = 2131165304;
  
  public static final int icon_answer_chosen_correct = 2131165635;
  
  public static final int icon_answer_chosen_mistake = 2131165636;
  
  public static final int icon_answer_force_tip = 2131165637;
  
  public static final int icon_answer_option_correct = 2131165638;
  
  public static final int icon_answer_option_mistake = 2131165639;
  
  public static final int icon_answer_option_normal = 2131165640;
  
  public static final int icon_answer_tip_finger = 2131165641;
  
  public static final int icon_answer_video_ad = 2131165642;
  
  public static final int selector_option_chosen_result = 2131166272;
  
  public static final int selector_question_option = 2131166275;
}

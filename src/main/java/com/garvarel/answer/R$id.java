package com.garvarel.answer;

/**
 * Build-generated view IDs that ViewQuestionOptionBinding looks up when binding an option view.
 */
public final class R$id {
  public static final int ivChosenResult = 2131362454;
  
  public static final int ivForceTip = 2131362475;
  
  public static final int ivForceVideo = 2131362476;
  
  public static final int ivOptionBoard = 2131362502;
  
  public static final int spaceTarget = 2131363605;
  
  public static final int tvOptionContent = 2131363884;
}

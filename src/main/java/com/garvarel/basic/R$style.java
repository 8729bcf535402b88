package com.garvarel.basic;

/**
 * Build-generated style IDs for dialogs; apply them by name, not numeric value.
 */
public final class R$style {
  public static final int BaseDarkDialogStyle = 2131951911;
  
  public static final int BaseDialogStyle = 2131951912;
  
  public static final int BottomDialogAnimStyle = 2131951914;
  
  public static final int BottomDialogStyle = 2131951915;
  
  public static final int CrossFadeDialogStyle = 2131951921;
  
  public static final int DialogCrossFadeAnimStyle = 2131951925;
  
  public static final int DialogScaleAnimStyle = 2131951927;
  
  public static final int NoAnimDialogStyle = 2131952008;
}

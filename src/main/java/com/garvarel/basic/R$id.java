package com.garvarel.basic;

/**
 * Build-generated view IDs; iv_back and ivBack are distinct IDs, not aliases.
 */
public final class R$id {
  public static final int flAdContainer = 2131362261;
  
  public static final int flContentContainer = 2131362263;
  
  public static final int iv_back = 2131362558;
  
  public static final int ivBack = 2131362440;
  
  public static final int viewBackground = 2131363979;
}

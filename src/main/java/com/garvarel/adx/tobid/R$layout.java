package com.garvarel.adx.tobid;

/**
 * Build-generated layout IDs; use the field names, not the numbers.
 */
public final class R$layout {
  public static final int native_ad_item_normal = 2131558919;
  
  public static final int native_ad_item_small = 2131558920;
}

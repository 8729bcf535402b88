package com.garvarel.basic;

/**
 * Build-generated drawable IDs; refer to them by name only.
 */
public final class R$drawable {
  public static final int icon_common_debug = 2131165667;
  
  public static final int icon_img_placeholder = 2131165706;
}

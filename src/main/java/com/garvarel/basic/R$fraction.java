package com.garvarel.basic;

/**
 * Build-generated fraction IDs for animation pivots; refer to them by name.
 */
public final class R$fraction {
  public static final int anim_dialog_pivot_x = 2131296256;
  
  public static final int anim_pivot_center = 2131296257;
  
  public static final int anim_pivot_y = 2131296258;
}

package com.garvarel.sign;

/**
 * Build-assigned resource ids. Regenerate them rather than editing by hand.
 */
public final class R$drawable {
  public static final int bg_sign_in_item_board = 2131165410;

  public static final int icon_sign_in_body = 2131165748;

  public static final int pb_sign_in = 2131166252;

  public static final int selector_sign_in_operation = 2131166276;
}

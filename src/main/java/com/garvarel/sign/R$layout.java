package com.garvarel.sign;

/**
 * Layouts inflated by DialogSignInBinding and ItemSignInBinding respectively.
 */
public final class R$layout {
  public static final int dialog_sign_in = 2131558483;

  public static final int item_sign_in = 2131558682;
}

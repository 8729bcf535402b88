package com.garvarel.sign;

/**
 * String resource ids. Resolve them through Resources, since the int is only an id.
 */
public final class R$string {
  public static final int sign_in_item_operation_coming = 2131886809;

  public static final int sign_in_item_operation_done = 2131886810;

  public static final int sign_in_item_operation_sign = 2131886811;

  public static final int sign_in_item_title = 2131886812;

  public static final int sign_in_rule = 2131886813;

  public static final int sign_in_total_amount = 2131886814;
}

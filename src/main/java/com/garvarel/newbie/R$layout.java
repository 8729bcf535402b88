package com.garvarel.newbie;

/**
 * Layout IDs inflated by the three newbie dialog bindings.
 */
public final class R$layout {
  public static final int dialog_newbie_conversation = 2131558479;

  public static final int dialog_newbie_scratch = 2131558480;

  public static final int dialog_newbie_welfare = 2131558481;
}

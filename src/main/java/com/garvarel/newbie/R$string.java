package com.garvarel.newbie;

/**
 * String IDs. The values must match the entries in the packaged resource table.
 */
public final class R$string {
  public static final int newbie_conversation_click_to_continue = 2131886699;

  public static final int newbie_scratch_desc = 2131886700;

  public static final int newbie_scratch_operation = 2131886701;

  public static final int newbie_welfare_desc = 2131886702;

  public static final int newbie_welfare_reward_level = 2131886703;
}

package com.garvarel.newbie;

/**
 * These ints must equal the IDs in the packaged resource table. A changed value resolves to a
 * different or missing drawable.
 */
public final class R$drawable {
  public static final int anim_newbie_scratch = 2131165305;

  public static final int icon_newbie_conversation_body = 2131165724;

  public static final int icon_newbie_conversation_cat_left = 2131165725;

  public static final int icon_newbie_conversation_cat_right = 2131165726;

  public static final int icon_newbie_operation = 2131165727;

  public static final int icon_newbie_scratch_board = 2131165728;

  public static final int icon_newbie_scratch_body = 2131165729;

  public static final int icon_newbie_scratch_title = 2131165730;

  public static final int icon_newbie_welfare_body = 2131165731;
}

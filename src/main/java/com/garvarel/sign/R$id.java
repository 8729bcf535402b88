package com.garvarel.sign;

/**
 * View ids looked up by the sign-in bindings. The values must match the generated resources, so
 * change the layouts, not these numbers.
 */
public final class R$id {
  public static final int ivBoard = 2131362443;

  public static final int ivClose = 2131362457;

  public static final int ivDialogBg = 2131362470;

  public static final int pbProgress = 2131363401;

  public static final int rvContent = 2131363459;

  public static final int spaceContentBottom = 2131363593;

  public static final int spaceContentTop = 2131363594;

  public static final int spaceTotalAmountEnd = 2131363606;

  public static final int spaceTotalAmountStart = 2131363607;

  public static final int tvMoneyNum = 2131363869;

  public static final int tvOperation = 2131363881;

  public static final int tvTitle = 2131363920;

  public static final int tvTotalAmount = 2131363922;

  public static final int viewMoneyBoard = 2131363982;
}

package com.garvarel.newbie;

/**
 * View IDs used by the dialog bindings. Each must match an id declared in the layouts, or bind
 * throws.
 */
public final class R$id {
  public static final int ivClose = 2131362457;

  public static final int ivDialogBg = 2131362470;

  public static final int ivOperation = 2131362498;

  public static final int ivScratchAnim = 2131362519;

  public static final int ivScratchBoard = 2131362520;

  public static final int spaceCatBottom = 2131363592;

  public static final int tvClickToContinue = 2131363808;

  public static final int tvContent = 2131363832;

  public static final int tvMoneyNum = 2131363869;
}

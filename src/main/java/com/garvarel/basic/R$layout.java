package com.garvarel.basic;

/**
 * Build-generated layout ID; refer to it by name only.
 */
public final class R$layout {
  public static final int layout_dialog_container = 2131558863;
}

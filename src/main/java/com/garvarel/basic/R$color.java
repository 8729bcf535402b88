package com.garvarel.basic;

/**
 * Build-generated color ID; refer to it by name only.
 */
public final class R$color {
  public static final int colorPrimary = 2131034180;
}

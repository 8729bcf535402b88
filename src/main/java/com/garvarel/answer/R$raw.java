package com.garvarel.answer;

/**
 * Build-generated IDs for raw resources; use the names, not the numbers.
 */
public final class R$raw {
  public static final int answer_correct = 2131820544;
  
  public static final int answer_mistake = 2131820545;
}

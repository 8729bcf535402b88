package com.garvarel.basic;

/**
 * These are resource IDs, not durations; read the value from resources.
 */
public final class R$integer {
  public static final int anim_duration_150 = 2131427330;
  
  public static final int anim_duration_300 = 2131427331;
}

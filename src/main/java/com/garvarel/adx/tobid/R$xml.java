package com.garvarel.adx.tobid;

/**
 * Build-generated ID for the XML resource named keep; refer to it by name.
 */
public final class R$xml {
  public static final int keep = 2132082692;
}

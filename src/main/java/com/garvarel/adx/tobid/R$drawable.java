package com.garvarel.adx.tobid;

/**
 * Build-generated drawable IDs; refer to them by field name, never by literal value.
 */
public final class R$drawable {
  public static final int btn_bg_creative = 2131165413;
  public static final int ic_dislike_close = 2131165597;
  public static final int sig_logo = 2131166313;
}

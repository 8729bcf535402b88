package com.garvarel.teenager;

/**
 * Layout ids inflated by ActivityTeenagerPasswordBinding and DialogTeenagerTipBinding
 * respectively.
 */
public final class R$layout {
    public static final int activity_teenager_password = 2131558443;
    public static final int dialog_teenager_tip = 2131558485;
}

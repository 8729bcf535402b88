package com.garvarel.adx;

/**
 * Layout IDs inflated by the matching binding classes' inflate methods.
 */
public final class R$layout {
    public static final int activity_splash_adx = 2131558442;
    public static final int dialog_compliance_confirm = 2131558472;
}

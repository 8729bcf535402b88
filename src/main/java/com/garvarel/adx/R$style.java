package com.garvarel.adx;

/**
 * Style and theme IDs; the resource build sets the values.
 */
public final class R$style {
    public static final int CrossFadeAnimStyle = 2131951920;
    public static final int DialogStyle = 2131951928;
    public static final int SplashAdxActivityTheme = 2131952108;
}

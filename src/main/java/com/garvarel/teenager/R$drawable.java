package com.garvarel.teenager;

/**
 * Drawable ids for this module. Images are referenced by these values.
 */
public final class R$drawable {
    public static final int icon_password_empty = 2131165732;
    public static final int icon_password_inputed = 2131165733;
    public static final int icon_teenager_dialog_body = 2131165772;
    public static final int icon_teenager_umbrella = 2131165773;
    public static final int selector_password_state = 2131166273;
}

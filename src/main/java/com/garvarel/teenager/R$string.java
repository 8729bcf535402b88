package com.garvarel.teenager;

/**
 * String ids for this module. Text is referenced by these values, so renaming one means updating
 * every use.
 */
public final class R$string {
    public static final int app_name = 2131886205;
    public static final int teenager_mode_turn_off = 2131886839;
    public static final int teenager_mode_turn_on = 2131886840;
    public static final int teenager_password_forget = 2131886841;
    public static final int teenager_password_inconsistent = 2131886842;
    public static final int teenager_password_mode_confirmation = 2131886843;
    public static final int teenager_password_mode_setting = 2131886844;
    public static final int teenager_password_title_exit = 2131886845;
    public static final int teenager_password_wrong = 2131886846;
    public static final int teenager_tip_content = 2131886847;
}

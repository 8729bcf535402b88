package com.garvarel.task;

/**
 * Drawable resource ids for this module. Layouts and code refer to images by these values, so each
 * value must stay unique.
 */
public final class R$drawable {
    public static final int bg_daily_task_item_board = 2131165399;
    public static final int icon_task_icon_donate = 2131165764;
    public static final int icon_task_icon_poverty = 2131165765;
    public static final int icon_task_icon_sign_in = 2131165766;
    public static final int icon_task_icon_turntable = 2131165767;
    public static final int icon_task_icon_video_ad = 2131165768;
    public static final int icon_task_operation_available = 2131165769;
    public static final int icon_task_operation_complete = 2131165770;
    public static final int icon_task_operation_todo = 2131165771;
    public static final int selector_daily_task_operation = 2131166270;
}

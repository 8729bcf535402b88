package com.garvarel.task;

/**
 * Layout id that ItemDailyTaskBinding.inflate expands before binding its views.
 */
public final class R$layout {
    public static final int item_daily_task = 2131558678;
}

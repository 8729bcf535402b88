package com.garvarel.task;

/**
 * String ids for the daily task operation labels.
 */
public final class R$string {
    public static final int daily_task_operation_available = 2131886253;
    public static final int daily_task_operation_complete = 2131886254;
    public static final int daily_task_operation_todo = 2131886255;
}

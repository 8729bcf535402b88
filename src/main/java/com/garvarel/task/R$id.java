package com.garvarel.task;

/**
 * View ids that ItemDailyTaskBinding.bind looks up. Renaming one breaks that lookup.
 */
public final class R$id {
    public static final int ivTaskBoard = 2131362541;
    public static final int ivTaskIcon = 2131362542;
    public static final int tvTaskDesc = 2131363912;
    public static final int tvTaskOperation = 2131363913;
    public static final int tvTaskTitle = 2131363914;
}

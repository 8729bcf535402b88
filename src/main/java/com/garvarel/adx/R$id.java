package com.garvarel.adx;

/**
 * View IDs used by the binding classes; a missing ID makes bind() throw.
 */
public final class R$id {
    public static final int flAdContainer = 2131362261;
    public static final int ivBody = 2131362444;
    public static final int spaceBodyBottom = 2131363590;
    public static final int tvCancel = 2131363805;
    public static final int tvConfirm = 2131363822;
    public static final int tvContent = 2131363832;
    public static final int viewHorizontalLine = 2131363980;
    public static final int viewVerticalLine = 2131363983;
}

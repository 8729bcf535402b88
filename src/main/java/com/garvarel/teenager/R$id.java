package com.garvarel.teenager;

/**
 * View ids used by both teenager bindings. Each bind looks these up and throws, naming the first
 * one missing. The name ivUnbrella must match the layout id exactly.
 */
public final class R$id {
    public static final int etPasswordInput = 2131362227;
    public static final int ivBack = 2131362440;
    public static final int ivClose = 2131362457;
    public static final int ivDialogBg = 2131362470;
    public static final int ivOperation = 2131362498;
    public static final int ivPassword1 = 2131362504;
    public static final int ivPassword2 = 2131362505;
    public static final int ivPassword3 = 2131362506;
    public static final int ivPassword4 = 2131362507;
    public static final int ivUnbrella = 2131362551;
    public static final int tvContent = 2131363832;
    public static final int tvForgetPassword = 2131363845;
    public static final int tvPasswordMode = 2131363885;
    public static final int tvTitle = 2131363920;
    public static final int viewAutoFitStatusTitle = 2131363978;
}

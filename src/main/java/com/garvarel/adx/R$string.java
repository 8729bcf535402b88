package com.garvarel.adx;

/**
 * String resource IDs for the compliance dialog text and for each ad format's placement id.
 */
public final class R$string {
    public static final int compliance_confirm_content = 2131886250;
    public static final int compliance_confirm_operation_cancel = 2131886251;
    public static final int compliance_confirm_operation_confirm = 2131886252;
    public static final int placement_id_interstitial_ad = 2131886754;
    public static final int placement_id_native_ad = 2131886755;
    public static final int placement_id_reward_video_ad = 2131886756;
    public static final int placement_id_splash_ad = 2131886757;
    public static final int placement_id_super_red_ad = 2131886758;
}

package com.garvarel.adx;

/**
 * Resource IDs from the Android build; change the resources, not these values.
 */
public final class R$anim {
    public static final int anim_alpha_in = 2130771980;
    public static final int anim_alpha_out = 2130771981;
}

package com.garvarel.adx;

/**
 * XML resource ID for the network security config file.
 */
public final class R$xml {
    public static final int network_security_config = 2132082695;
}

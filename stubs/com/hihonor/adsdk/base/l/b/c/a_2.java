// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the mediation config that
// a mediation instance (b_2) is made with.
package com.hihonor.adsdk.base.l.b.c;

public class a_2 {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): an ad slot as the SDK's
// loaders take it. The files only hand it on.
package com.hihonor.adsdk.base;

public class AdSlot {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): an address, carried by
// LocationInfo.
package com.hihonor.adsdk.base.bean;

public class Address {
}

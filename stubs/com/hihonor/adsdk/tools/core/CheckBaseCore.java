// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the integration-check
// tool's core type, which ADUnitGet implements.
package com.hihonor.adsdk.tools.core;

public interface CheckBaseCore {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): a rendered picture-text
// ad, the type of the mediation adapter here.
package com.hihonor.adsdk.base.api.feed;

public interface PictureTextExpressAd {
}

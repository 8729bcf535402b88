// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the picture-text ad load
// listener. The files only hand it on.
package com.hihonor.adsdk.base.api.feed;

public interface PictureTextAdLoadListener {
}

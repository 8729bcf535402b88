// Stand-in for the Honor ad SDK's player type (com.hihonor.adsdk, an ad service, not served). The SDK's
// players are not here; the type reads 0, the system player.
package com.hihonor.adsdk.common.video.player;

public final class VideoPlayerType {
    private VideoPlayerType() {
    }

    public static int getType() {
        return 0;
    }
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the game-reservation
// answer named by AdApi.
package com.hihonor.adsdk.base.net.resp;

public class GameReserveResult {
}

// Stand-in for the Honor ad SDK (com.hihonor.adsdk, an ad service, not served): the reward an ad grants,
// carried by RewardDetail.
package com.hihonor.adsdk.base.api.reward;

public class RewardItem {
}

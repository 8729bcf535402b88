// Stand-in for the ToBid (WindMill) ad SDK's reward record.
package com.windmill.sdk.reward;

public class WMRewardInfo {
}

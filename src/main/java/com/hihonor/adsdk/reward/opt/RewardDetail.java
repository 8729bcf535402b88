/*
 * Mutable data object describing one reward outcome: remaining seconds, reward source, the
 * RewardItem, whether the reward was granted, and an error code with its message. Each setter
 * stores its argument as given, with no validation, null check or synchronization, and no field is
 * final.
 */
package com.hihonor.adsdk.reward.opt;

import com.hihonor.adsdk.base.api.reward.RewardItem;

public class RewardDetail {
    /**
     * Remaining count in seconds, held as a long; it starts at 0 and nothing here keeps it
     * non-negative.
     */
    private long leftCountSecond;

    /**
     * Null until setRewardSource is called.
     */
    private String rewardSource;

    private RewardItem rewardItem;

    /**
     * Java defaults this to false, so an instance reads as not rewarded until setRewarded(true) is
     * called.
     */
    private boolean isRewarded;

    /**
     * Defaults to 0 when never set.
     */
    private int errCode;

    /**
     * Null until setErrorMsg is called; it is not tied to errCode.
     */
    private String errorMsg;

    public long getLeftCountSecond() {
        return leftCountSecond;
    }

    public void setLeftCountSecond(long leftCountSecond) {
        this.leftCountSecond = leftCountSecond;
    }

    public String getRewardSource() {
        return rewardSource;
    }

    public void setRewardSource(String rewardSource) {
        this.rewardSource = rewardSource;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void setRewardItem(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

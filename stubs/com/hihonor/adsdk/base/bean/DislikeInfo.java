// Stand-in for the Honor ad SDK's dislike reason (com.hihonor.adsdk, an ad service, not served). A reason
// given as text has no code of its own.
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
    private final String text;

    public DislikeInfo(String text) {
        this.text = text;
    }

    public String getCode() {
        return "";
    }

    public String getText() {
        return text;
    }
}

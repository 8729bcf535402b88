// Stand-in for the Honor ad SDK check tool's request (com.hihonor.adsdk, an ad service, not served): it
// is sent as its JSON.
package com.hihonor.adsdk.tools.bean;

import com.google.gson.Gson;

public class ReqBaseBean {
    public String toJson() {
        return new Gson().toJson(this);
    }
}

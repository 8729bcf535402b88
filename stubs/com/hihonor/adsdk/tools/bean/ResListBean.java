// Stand-in for the Honor ad SDK check tool's answer (com.hihonor.adsdk, an ad service, not served): the
// list of test ad units.
package com.hihonor.adsdk.tools.bean;

import java.util.List;

public class ResListBean {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}

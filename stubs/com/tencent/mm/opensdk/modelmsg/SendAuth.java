// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served): the sign-in request and
// its answer (the code that the app's server trades for the user's WeChat account).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}

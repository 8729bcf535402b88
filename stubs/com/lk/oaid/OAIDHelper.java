// Stand-in for the fallback OAID library (com.lk.oaid, not served here). It answers as on a device
// without an OAID: every lookup fails as unsupported.
package com.lk.oaid;

import android.content.Context;

public class OAIDHelper {
    public void getOaid(Context context, IGetter getter) {
        getter.onOAIDGetError(ErrorCode.NOT_SUPPORT, new UnsupportedOperationException("no OAID on this device"));
    }
}

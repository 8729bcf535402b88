// Stand-in for the fallback OAID library (see OAIDHelper): why a lookup failed.
package com.lk.oaid;

public enum ErrorCode {
    NOT_SUPPORT
}

// Stand-in for the fallback OAID library (see OAIDHelper): the answer of a lookup.
package com.lk.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(ErrorCode error, Exception e);
}

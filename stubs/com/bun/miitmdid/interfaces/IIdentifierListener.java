// Stand-in for the MSA device-id SDK (see MdidSdkHelper): the answer of an id lookup.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}

/*
 * Marks objects that can free what they hold through a single release call.
 */
package com.hihonor.adsdk.base.request;

public interface Releasable {

    void release();

}

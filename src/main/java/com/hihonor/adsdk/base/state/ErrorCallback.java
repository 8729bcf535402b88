/*
 * Reports a failure through one method taking a String and an int.
 */
package com.hihonor.adsdk.base.state;

public interface ErrorCallback {
    void onFailure(String code, int msg);
}

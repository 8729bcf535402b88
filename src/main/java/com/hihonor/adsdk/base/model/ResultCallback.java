/*
 * Generic single-method callback that receives one result of type T.
 */
package com.hihonor.adsdk.base.model;

public interface ResultCallback<T> {
    void onResult(T result);
}

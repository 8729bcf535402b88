/*
 * Declares six callbacks, each pairing an int with a message string, except onResult, which takes
 * a StatusResult.
 */
package com.hihonor.adsdk.base.state;

public interface StatusListener
{

    void onStatus(int code, String msg);

    void onResult(final StatusResult rsp);

    void onError(int errCode, String msg);

    void onWarning(int warnCode, String msg);

    void onProgress(int progress, String msg);

    void onComplete(int result, String msg);
}

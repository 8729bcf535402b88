/*
 * Holds a mutable request state of an enabled flag, an int code and a message, filled by the
 * constructor or setters and read by getters.
 */
package com.hihonor.adsdk.base.state;

public class AdRequestState {

    public boolean isEnabled() {
        return enabled;
    }


    public AdRequestState(boolean enabled, int code, String message) {
        this.enabled = enabled;
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
    private boolean enabled;
    private int code;
    private String message;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Leaves enabled false, code zero and message null until setters run.
     */
    public AdRequestState() {
    }



}

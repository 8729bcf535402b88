// Working replacement for MMKV (com.tencent:mmkv): served, but a native Android library that can't load
// on the JVM. It has the calls that BaseMMKVUtils makes and keeps each id's values in a SharedPreferences
// file of its own ("mmkv_" + id, the default one under "mmkv.default"). The process mode and the crypt
// key are not carried over: values are stored unencrypted, for this process.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvarel.basic.base.BaseApplication;

import java.util.Set;

public class MMKV {
    private SharedPreferences prefs;

    /**
     * Unlike MMKV, which must be set up with MMKV.initialize() first, this stub needs only the app
     * context that BaseApplication gives.
     */
    private MMKV(String mmapID) {
        prefs = BaseApplication.getAppContext().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return new MMKV(mmapID);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    // A preferences file has no unused space to give back.
    public void trim() {
    }

    // SharedPreferences keeps its cache itself.
    public void clearMemoryCache() {
    }

    // As with MMKV, a closed instance is not to be used again.
    public void close() {
        prefs = null;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return prefs.edit().putStringSet(key, value).commit();
    }
}

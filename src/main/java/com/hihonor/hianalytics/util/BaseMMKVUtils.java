/*
 * Keeps one wrapper per MMKV store id, cached in a concurrent map so that repeated getInstance
 * calls share the same store. A null or empty id selects MMKV's default store, which is cached
 * under a fixed key. Typed getters fall back to fixed defaults when a key is absent, and each put
 * and remove returns true. clear wipes, closes and evicts the wrapper, so the next lookup for that
 * id reopens the store.
 */
package com.hihonor.hianalytics.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hianalytics.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BaseMMKVUtils {
    private static final String KEY_DEFAULT_MMKV = "HA_DEFAULT_KEY";
    private static final String TAG = "BaseMMKVUtils";
    /**
     * Keyed by the store id, or by KEY_DEFAULT_MMKV for the default store; it is read without a
     * lock and written only while holding the class lock.
     */
    private static final Map<String, BaseMMKVUtils> MMKV_UTILS_MAP = new ConcurrentHashMap<>();
    private final MMKV mmkv;

    private BaseMMKVUtils(int mode, @Nullable String cryptKey) {
        LogUtil.log(TAG, "construct mode=" + mode);
        this.mmkv = MMKV.defaultMMKV(mode, cryptKey);
    }

    private BaseMMKVUtils(String mmkvId, int mode, @Nullable String cryptKey) {
        LogUtil.log(TAG, "construct mmkvId=" + mmkvId + ",mode=" + mode);
        this.mmkv = MMKV.mmkvWithID(mmkvId, mode, cryptKey);
    }

    public static BaseMMKVUtils getInstance() {
        // Uses the default store with mode 1 and no encryption key.
        return getInstance(null, 1, null);
    }

    /**
     * Wipes every key, then trims the file and drops the memory cache before closing. The wrapper
     * leaves MMKV_UTILS_MAP, so the next getInstance for its id opens the MMKV again.
     */
    public boolean clear() {
        this.mmkv.clearAll();
        this.mmkv.trim();
        this.mmkv.clearMemoryCache();
        this.mmkv.close();
        // values().remove drops the first map entry whose value is this wrapper, under the same
        // class lock that getInstance uses to insert.
        synchronized (BaseMMKVUtils.class) { MMKV_UTILS_MAP.values().remove(this); }
        return true;
    }

    public boolean contains(@NonNull String key) {
        return this.mmkv.contains(key);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    /**
     * A missing key yields -1 here and in getInt and getLong, the same as a stored -1; contains
     * tells the two apart.
     */
    public float getFloat(@NonNull String key) {
        return getFloat(key, -1.0f);
    }

    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    /**
     * When nothing is stored and the default comes back, it is the shared immutable empty set, so
     * callers must not modify the result.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.emptySet());
    }

    /**
     * The boolean is always true, and encode's own result is not passed on.
     */
    public boolean put(@NonNull String key, boolean value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public boolean remove(@NonNull String key) {
        this.mmkv.removeValueForKey(key);
        return true;
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return this.mmkv.decodeBool(key, defaultValue);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return this.mmkv.decodeFloat(key, defaultValue);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return this.mmkv.decodeInt(key, defaultValue);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return this.mmkv.decodeLong(key, defaultValue);
    }

    public String getString(@NonNull String key, String defaultValue) {
        return this.mmkv.decodeString(key, defaultValue);
    }

    public Set<String> getStringSet(@NonNull String key, Set<String> defaultValue) {
        return this.mmkv.decodeStringSet(key, defaultValue);
    }

    public boolean put(@NonNull String key, float value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public boolean put(@NonNull String key, int value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public boolean put(@NonNull String key, long value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public boolean put(@NonNull String key, String value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public boolean put(@NonNull String key, Set<String> value) {
        this.mmkv.encode(key, value);
        return true;
    }

    public static BaseMMKVUtils getInstance(String mmkvId) {
        return getInstance(mmkvId, 1);
    }

    public static BaseMMKVUtils getInstance(String mmkvId, int mode) {
        return getInstance(mmkvId, mode, null);
    }

    /**
     * Double-checked lookup: the first map read avoids locking on a hit, and the second read under
     * the class lock stops two threads from both building a wrapper for one id. mode and cryptKey
     * only matter on first creation, so getInstance("a", 1, null) followed by getInstance("a", 2,
     * "k") returns the first wrapper unchanged.
     */
    public static BaseMMKVUtils getInstance(String mmkvId, int mode, @Nullable String cryptKey) {
        String cacheKey = TextUtils.isEmpty(mmkvId) ? KEY_DEFAULT_MMKV : mmkvId;
        BaseMMKVUtils baseMMKVUtils = MMKV_UTILS_MAP.get(cacheKey);
        if (baseMMKVUtils == null) {
            synchronized (BaseMMKVUtils.class) {
                baseMMKVUtils = MMKV_UTILS_MAP.get(cacheKey);
                if (baseMMKVUtils == null) {
                    // This tests the raw id, not cacheKey, so a null or empty id opens the default
                    // MMKV rather than one named HA_DEFAULT_KEY.
                    baseMMKVUtils = TextUtils.isEmpty(mmkvId) ? new BaseMMKVUtils(mode, cryptKey) : new BaseMMKVUtils(mmkvId, mode, cryptKey);
                    MMKV_UTILS_MAP.put(cacheKey, baseMMKVUtils);
                }
            }
        }
        return baseMMKVUtils;
    }
}

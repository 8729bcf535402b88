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

/**
 * Caches one wrapper per MMKV id. A null or empty id shares the default MMKV under HA_DEFAULT_KEY.
 */
public class BaseMMKVUtils {
    private static final String KEY_DEFAULT_MMKV = "HA_DEFAULT_KEY";
    private static final String TAG = "BaseMMKVUtils";
    private static final Map<String, BaseMMKVUtils> MMKV_UTILS_MAP = new ConcurrentHashMap<>();
    private final MMKV mmkv;

    private BaseMMKVUtils(int i, @Nullable String str) {
        LogUtil.log(TAG, "construct mode=" + i);
        this.mmkv = MMKV.defaultMMKV(i, str);
    }

    private BaseMMKVUtils(String str, int i, @Nullable String str2) {
        LogUtil.log(TAG, "construct mmkvId=" + str + ",mode=" + i);
        this.mmkv = MMKV.mmkvWithID(str, i, str2);
    }

    public static BaseMMKVUtils getInstance() {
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
        synchronized (BaseMMKVUtils.class) { MMKV_UTILS_MAP.values().remove(this); }
        return true;
    }

    public boolean contains(@NonNull String str) {
        return this.mmkv.contains(str);
    }

    public boolean getBoolean(@NonNull String str) {
        return getBoolean(str, false);
    }

    public float getFloat(@NonNull String str) {
        return getFloat(str, -1.0f);
    }

    /**
     * Numeric getters default to -1, so a stored -1 looks the same as a missing key; use
     * contains() to tell them apart.
     */
    public int getInt(@NonNull String str) {
        return getInt(str, -1);
    }

    public long getLong(@NonNull String str) {
        return getLong(str, -1L);
    }

    public String getString(@NonNull String str) {
        return getString(str, "");
    }

    public Set<String> getStringSet(@NonNull String str) {
        return getStringSet(str, Collections.emptySet());
    }

    /**
     * The put methods always return true, whatever encode does.
     */
    public boolean put(@NonNull String str, boolean z) {
        this.mmkv.encode(str, z);
        return true;
    }

    public boolean remove(@NonNull String str) {
        this.mmkv.removeValueForKey(str);
        return true;
    }

    public boolean getBoolean(@NonNull String str, boolean z) {
        return this.mmkv.decodeBool(str, z);
    }

    public float getFloat(@NonNull String str, float f) {
        return this.mmkv.decodeFloat(str, f);
    }

    public int getInt(@NonNull String str, int i) {
        return this.mmkv.decodeInt(str, i);
    }

    public long getLong(@NonNull String str, long j) {
        return this.mmkv.decodeLong(str, j);
    }

    public String getString(@NonNull String str, String str2) {
        return this.mmkv.decodeString(str, str2);
    }

    public Set<String> getStringSet(@NonNull String str, Set<String> set) {
        return this.mmkv.decodeStringSet(str, set);
    }

    public boolean put(@NonNull String str, float f) {
        this.mmkv.encode(str, f);
        return true;
    }

    public boolean put(@NonNull String str, int i) {
        this.mmkv.encode(str, i);
        return true;
    }

    public boolean put(@NonNull String str, long j) {
        this.mmkv.encode(str, j);
        return true;
    }

    public boolean put(@NonNull String str, String str2) {
        this.mmkv.encode(str, str2);
        return true;
    }

    public boolean put(@NonNull String str, Set<String> set) {
        this.mmkv.encode(str, set);
        return true;
    }

    public static BaseMMKVUtils getInstance(String str) {
        return getInstance(str, 1);
    }

    public static BaseMMKVUtils getInstance(String str, int i) {
        return getInstance(str, i, null);
    }

    /**
     * Only the first call for an id picks the mode and crypt key. Later calls with other values
     * get the cached instance unchanged.
     */
    public static BaseMMKVUtils getInstance(String str, int i, @Nullable String str2) {
        String str3 = TextUtils.isEmpty(str) ? KEY_DEFAULT_MMKV : str;
        Map<String, BaseMMKVUtils> map = MMKV_UTILS_MAP;
        BaseMMKVUtils baseMMKVUtils = map.get(str3);
        if (baseMMKVUtils == null) {
            synchronized (BaseMMKVUtils.class) {
                baseMMKVUtils = map.get(str3);
                if (baseMMKVUtils == null) {
                    // This tests the raw id, not str3, so a null or empty id opens the default
                    // MMKV rather than one named HA_DEFAULT_KEY.
                    baseMMKVUtils = TextUtils.isEmpty(str) ? new BaseMMKVUtils(i, str2) : new BaseMMKVUtils(str, i, str2);
                    map.put(str3, baseMMKVUtils);
                }
            }
        }
        return baseMMKVUtils;
    }
}

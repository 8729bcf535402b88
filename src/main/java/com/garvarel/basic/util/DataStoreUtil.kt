/*
 * Wraps one Preferences DataStore with typed reads and writes keyed by plain strings. Suspend
 * getters read a single current snapshot, while the Flow getters emit again whenever the store
 * changes. Setters block the calling thread until the edit completes. Beans are stored as JSON
 * strings and parsed back with the requested class. Keys added through registerKeys survive
 * clearAll.
 */
package com.garvarel.basic.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.garvarel.basic.R
import com.misano.lib.ktx.lazy.lazyNone
import com.misano.lib.ktx.text.toTypeBean
import config.DebugConfig
import json.toJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreUtil {

    /**
     * The delegate yields one shared store whose file name comes from the app_name string plus
     * "DataStore", so changing that string points at a different file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        "${ResourceFormatter.getString(R.string.app_name)}DataStore"
    )
    /**
     * Only grows; registerKeys skips duplicates, and clearAll never removes these keys.
     */
    private val registeredKeys by lazyNone { mutableListOf<String>() }

    /**
     * 注册本类中需要存储数据到DataStore中的Key
     */
    fun registerKeys(vararg keys: String) {
        keys.forEach { key ->
            if (!registeredKeys.contains(key)) registeredKeys.add(key)
        }
    }

    /**
     * 清除指定的值
     */
    suspend fun clear(key: String) {
        // Matches on the key name alone, whatever type the value was stored as. A missing key
        // leaves the store unchanged.
        getDataStore().edit { mutablePreferences ->
            mutablePreferences.asMap().entries.forEach { entry ->
                val entryKey = entry.key.name
                if (entryKey == key) {
                    mutablePreferences.remove(entry.key)
                }
            }
        }
    }

    /**
     * 清除除指定key以外的所有值
     * @param exceptKeys 要忽略的key
     */
    suspend fun clearAll(vararg exceptKeys: String) {
        getDataStore().edit { mutablePreferences ->
            mutablePreferences.asMap().entries.forEach { entry ->
                val entryKey = entry.key.name
                // Example: with "token" registered, clearAll("theme") removes every entry except
                // "token" and "theme".
                if (!exceptKeys.contains(entryKey) && !registeredKeys.contains(entryKey)) {
                    mutablePreferences.remove(entry.key)
                }
            }
        }
    }

    suspend fun getBean(key: String, clazz: Class<*>): Any? {
        // A missing value returns null without trying to parse it.
        val string = getString(key) ?: return null
        return string.toTypeBean(clazz)
    }

    fun getBeanFlow(key: String, clazz: Class<*>, defValue: Any?): Flow<Any?> {
        // A missing key or a null parse result falls back to defValue on each emission.
        return getDataStore().data.map { preferences ->
            preferences[stringPreferencesKey(key)]?.toTypeBean(clazz) ?: defValue
        }
    }

    suspend fun getBoolean(key: String, defValue: Boolean): Boolean {
        // first() takes the current snapshot once instead of observing later changes.
        val value = getDataStore().data.map { it[booleanPreferencesKey(key)] }.first()
        return value ?: defValue
    }

    fun getBooleanFlow(key: String, defValue: Boolean): Flow<Boolean> {
        return getDataStore().data.map { it[booleanPreferencesKey(key)] ?: defValue }
    }

    /**
     * 获取整型值
     */
    suspend fun getInt(key: String, defValue: Int = 0): Int {
        // The value is read through an Int key, so a value saved with setLong under the same name
        // is not returned here.
        return getDataStore().data.map { it[intPreferencesKey(key)] }.first() ?: defValue
    }

    /**
     * 获取Java Long类型值
     */
    suspend fun getLong(key: String, defValue: Long = 0L): Long {
        return getDataStore().data.map { it[longPreferencesKey(key)] }.first() ?: defValue
    }

    /**
     * 获取字符串
     */
    suspend fun getString(key: String, defValue: String? = null): String? {
        return getDataStore().data.map { it[stringPreferencesKey(key)] }.first() ?: defValue
    }

    fun setBean(key: String, value: Any?) {
        // runBlocking makes the write finish before this returns, so a get right after sees the
        // new value.
        runBlocking {
            // toJson here is the counterpart of toTypeBean in getBean and getBeanFlow.
            getDataStore().edit { mutablePreferences ->
                mutablePreferences[stringPreferencesKey(key)] = value.toJson()
            }
        }
    }

    fun setBoolean(key: String, value: Boolean) {
        runBlocking {
            getDataStore().edit { mutablePreferences ->
                mutablePreferences[booleanPreferencesKey(key)] = value
            }
        }
    }

    fun setInt(key: String, value: Int) {
        runBlocking {
            getDataStore().edit { mutablePreferences ->
                mutablePreferences[intPreferencesKey(key)] = value
            }
        }
    }

    fun setLong(key: String, value: Long) {
        runBlocking {
            getDataStore().edit { mutablePreferences ->
                mutablePreferences[longPreferencesKey(key)] = value
            }
        }
    }

    fun setString(key: String, value: String) {
        runBlocking {
            getDataStore().edit { mutablePreferences ->
                mutablePreferences[stringPreferencesKey(key)] = value
            }
        }
    }

    private fun getDataStore(): DataStore<Preferences> {
        // Each call resolves the store through the context held by DebugConfig. The delegate hands
        // back the same instance every time.
        return DebugConfig.getInstance().getContext().dataStore
    }
}

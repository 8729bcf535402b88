package com.garvarel.basic.util

import android.content.Context
import android.content.SharedPreferences
import com.garvarel.basic.base.BaseApplication

/**
 * Key/value store in the app's SharedPreferences, for values read without a coroutine.
 */
object SharedPreferencesUtil {

    private val preferences: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getLong(key: String, defValue: Long = -1L): Long = preferences.getLong(key, defValue)

    fun clearKey(key: String) = preferences.edit().remove(key).apply()

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

package com.garvarel.basic.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.garvarel.basic.base.BaseApplication
import java.util.UUID

/**
 * The device's identifiers sent with every request.
 */

/** The IMEI where the app may read it; empty otherwise (Android 10 on keeps it from apps). */
@SuppressLint("MissingPermission", "HardwareIds")
fun getImei(): String = try {
    (BaseApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei.orEmpty()
} catch (e: SecurityException) {
    ""
}

/**
 * Empty when the value is unset. From Android 8 on, it differs per app signing key and user.
 */
@SuppressLint("HardwareIds")
fun getAndroidId(): String =
    Settings.Secure.getString(BaseApplication.getContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

private val deviceIdLock = Any()

/**
 * An id made once per install and kept, so the server knows the device again. The first requests
 * start together, so one of them makes it and the others wait for it.
 */
fun getDeviceId(): String = synchronized(deviceIdLock) {
    // An empty stored value counts as none. apply() updates the in-memory prefs at once, so with
    // the lock, later readers see the new id.
    SharedPreferencesUtil.getString("KEY_DEVICE_ID", "").ifEmpty {
        UUID.randomUUID().toString().also { SharedPreferencesUtil.putString("KEY_DEVICE_ID", it) }
    }
}

package util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/** 设备IMEI，无权限读取时为空字符串 */
@SuppressLint("MissingPermission", "HardwareIds")
fun Context.getIMEI(): String = runCatching {
    (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
}.getOrNull() ?: ""

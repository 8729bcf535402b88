package com.garvarel.basic.util

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Asks for runtime permissions: first explaining why ([permissionMessage] with its two buttons), and
 * for a permission denied for good, offering the app's settings ([permissionDeniedMessage]).
 */
object PermissionUtil {

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        permissionMessage: String,
        permissionPositive: String,
        permissionNegative: String,
        permissionDeniedMessage: String,
        deniedPositive: String,
        deniedNegative: String,
        callback: (granted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        // onExplainRequestReason runs for denials that can be asked again, and onForwardToSettings
        // for permanent ones. callback gets allGranted as granted.
        PermissionX.init(activity).permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, permissionMessage, permissionPositive, permissionNegative)
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, permissionDeniedMessage, deniedPositive, deniedNegative)
            }
            .request { allGranted, grantedList, deniedList -> callback(allGranted, grantedList, deniedList) }
    }
}

/*
 * Wraps PermissionX. check answers for a single permission, while request returns a builder that
 * only gathers names and calls PermissionX when callback is invoked.
 */
package permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/** Runtime permissions, through PermissionX. */
object PermissionHelper {

    fun check(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)

    fun request(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        // Names are kept in call order and duplicates are kept too. With none added, PermissionX
        // receives an empty list.
        private val permissions = mutableListOf<String>()

        fun permission(permission: String) = apply { permissions += permission }

        /** Asks for the permissions; [callback] hears which were granted. */
        fun callback(callback: RequestCallback) = PermissionX.init(activity).permissions(permissions).request(callback)
    }
}

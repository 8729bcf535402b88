/*
 * Builds an intent for a routed path, fills it with the collected extras and starts it from the
 * best available context. When an ActivityCallback is given and the context is a
 * ComponentActivity, it launches through a one-off result launcher instead. Paths resolve through
 * ServiceRegistry's route table.
 */
package routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.didi.drouter.router.RouterCallback
import com.garvarel.basic.base.BaseApplication
import com.misano.library.utils.ActivityUtils
import registry.ServiceRegistry
import java.io.Serializable
import java.util.UUID

/**
 * Opens the activity registered for a path (ServiceRegistry.addRoute, by its @Router). Two extras
 * steer a start: "router_start_activity_flags" (intent flags) and "router_start_activity_via_intent"
 * (an intent started as it is, with no path).
 */
object Router {

    /**
     * Read from the extras as an int, so when it is absent the value is 0 and no flags are added.
     */
    private const val KEY_FLAGS = "router_start_activity_flags"
    /**
     * An Intent stored under this key replaces the path lookup, and the other extras are not
     * copied onto it.
     */
    private const val KEY_VIA_INTENT = "router_start_activity_via_intent"

    fun build(path: String?): Request = Request(path)

    class Request(private val path: String?) {
        private val extras = Bundle()

        fun putString(key: String, value: String?) = apply { extras.putString(key, value) }
        fun putInt(key: String, value: Int) = apply { extras.putInt(key, value) }
        fun putSerializable(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }
        fun putParcelable(key: String, value: Parcelable?) = apply { extras.putParcelable(key, value) }

        /** Starts from the given context, else from the last activity, else from the application. */
        @JvmOverloads
        fun start(context: Context? = null, callback: RouterCallback? = null) {
            // Fallback order is the given context, then the last tracked activity, then the
            // application.
            val from = context ?: ActivityUtils.getInstance().lastActivity ?: BaseApplication.getContext()
            // A path with no registered activity returns silently and starts nothing.
            @Suppress("DEPRECATION")
            val intent = extras.getParcelable<Intent>(KEY_VIA_INTENT)
                ?: Intent(from, ServiceRegistry.activityOf(path) ?: return).putExtras(extras).addFlags(extras.getInt(KEY_FLAGS))
            // A non-activity context such as the application needs a new task to start an
            // activity.
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val activity = from as? ComponentActivity
            if (callback is RouterCallback.ActivityCallback && activity != null) {
                // lateinit lets the result callback reach its own launcher, which unregisters on
                // the first result so the registry does not keep one entry per start.
                lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
                // A random key keeps each registration distinct across repeated starts.
                launcher = activity.activityResultRegistry.register(UUID.randomUUID().toString(), ActivityResultContracts.StartActivityForResult()) {
                    launcher.unregister()
                    callback.onActivityResult(it.resultCode, it.data)
                }
                launcher.launch(intent)
            } else {
                // Any other callback is ignored here, for example when starting from the
                // application context.
                from.startActivity(intent)
            }
        }
    }
}

package registry

import android.app.Activity
import android.app.Application
import android.content.Intent
import callback.ComplianceDialogHandler
import com.didi.drouter.annotation.Router
import com.garvarel.adx.activity.SplashAdxActivity
import com.garvarel.adx.core.AdxManager
import com.garvarel.adx.dialog.ComplianceDialogLauncher
import com.garvarel.adx.tobid.ToBidAdSdk
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's service registry: implementations are registered for an interface at start and
 * looked up by the interface.
 */
object ServiceRegistry {

    private val services = ConcurrentHashMap<Class<*>, Class<*>>()
    private val namedServices = ConcurrentHashMap<Pair<Class<*>, String>, Class<*>>()
    private val routes = ConcurrentHashMap<String, Class<out Activity>>()
    private lateinit var application: Application

    fun <T> register(type: Class<T>, implementation: Class<out T>) {
        services[type] = implementation
    }

    /** Registers an implementation under a name, looked up with of(type).named(name). */
    fun <T> register(type: Class<T>, implementation: Class<out T>, name: String) {
        namedServices[type to name] = implementation
    }

    /** Registers an activity under the path of its @Router, started with route(path).navigate(). */
    fun addRoute(activity: Class<out Activity>) {
        routes[activity.getAnnotation(Router::class.java)!!.path] = activity
    }

    /** Starts the registry with the app's services and routes; AdxSdkInitializer calls it at start. */
    fun initialize(app: Application) {
        application = app
        register(AdxManager::class.java, ToBidAdSdk::class.java, "ToBid")
        register(ComplianceDialogHandler::class.java, ComplianceDialogLauncher::class.java)
        addRoute(SplashAdxActivity::class.java)
    }

    fun <T> resolve(type: Class<T>): Request<T> = Request(type)

    class Request<T>(private val type: Class<T>) {

        /** A new instance of the registered implementation built from the arguments, or null when none is registered. */
        fun create(vararg args: Any?): T? {
            val implementation = services[type] ?: return null
            val constructor = implementation.constructors.first { constructor ->
                constructor.parameterTypes.size == args.size &&
                    constructor.parameterTypes.zip(args).all { (param, arg) -> arg == null || param.kotlin.javaObjectType.isInstance(arg) }
            }
            return type.cast(constructor.newInstance(*args))
        }
    }

    fun <T> of(type: Class<T>): Lookup<T> = Lookup(type)

    fun <T> load(type: Class<T>): Lookup<T> = of(type)

    class Lookup<T>(private val type: Class<T>) {

        /** A new instance of the registered implementation; fails when none is registered. */
        fun get(): T = resolve(type).create() ?: error("No service registered for ${type.name}")

        fun named(name: String): Named<T> = Named(type, name)

        fun name(name: String): Named<T> = named(name)
    }

    class Named<T>(private val type: Class<T>, private val name: String) {

        /** A new instance of the implementation registered under the name, or null. */
        fun get(): T? = namedServices[type to name]?.let { type.cast(it.getDeclaredConstructor().newInstance()) }
    }

    fun route(path: String): Route = Route(path)

    class Route(private val path: String) {

        /** Starts the activity registered for the path. */
        fun navigate() {
            val activity = routes[path] ?: error("No route registered for $path")
            application.startActivity(Intent(application, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's service registry: implementations are registered for an interface at start and
 * looked up by the interface.
 */
object ServiceRegistry {

    private val services = ConcurrentHashMap<Class<*>, Class<*>>()

    fun <T> register(type: Class<T>, implementation: Class<out T>) {
        services[type] = implementation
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
}

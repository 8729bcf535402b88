package extras

import android.content.Intent

/** The enum put under [key] (as a Serializable), or [default]. */
fun <E : Enum<E>> Intent.getEnumExtra(key: String, clazz: Class<E>, default: E): E =
    @Suppress("DEPRECATION")
    getSerializableExtra(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) } ?: default

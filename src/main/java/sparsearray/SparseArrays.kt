package sparsearray

import android.util.SparseArray

/** The value at [key], or null when there is none. */
fun <T> SparseArray<T>.getOrNull(key: Int): T? = get(key)

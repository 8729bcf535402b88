package file.util

import java.io.File

/**
 * The part of the file name after the last dot, or an empty string if there is none.
 */
val File.extension: String get() = name.substringAfterLast('.', "")
fun File.resolveFile(relative: File): File {
    // A relative argument that has a root replaces this base entirely.
    if (relative.isAbsolutePath) {
        return relative
    }
    val r = toString()
    // Adds a separator only when needed: "a" with "b" gives "a/b", "" with "b" gives "b".
    return if (r.isNotEmpty() && !r.endsWith(File.separatorChar)) {
        File("$r${File.separatorChar}$relative")
    } else {
        File("$r$relative")
    }
}

fun File.resolvePath(relative: String): File {
    return resolveFile(File(relative))
}

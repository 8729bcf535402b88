package file.util

import java.io.File

/**
 * Returns the length of the file system root component of the specified abstract [path]
 * name.
 */
fun getRootLength(path: String): Int {
    val SEPARATOR: Char = File.separatorChar
    val slash = path.indexOf(SEPARATOR)
    return when {
        // UNIX
        slash == 0 -> {
            // //host/share/path or just / (for UNIX)
            if (path.length > 1 && path[1] == File.separatorChar) {
                // UNC
                val nextSlash = path.indexOf(SEPARATOR, 2)
                if (nextSlash >= 0) {
                    val shareSlash = path.indexOf(SEPARATOR, nextSlash + 1)
                    // With '/' as separator, "//h/s/x" gives 6, the root being "//h/s/"; without a
                    // share slash the whole path is root.
                    if (shareSlash >= 0) shareSlash + 1 else path.length
                } else {
                    // A "//host" path with no further separator counts only the leading separator
                    // as root.
                    1
                }
            } else {
                1 // just /
            }
        }
        // Windows
        slash > 0 && path[slash - 1] == ':' -> slash + 1
        // drive letter only, e.g. C:
        slash == -1 && path.endsWith(':') -> path.length
        else -> 0
    }
}
/**
 * True when the path of this file has a root component.
 */
val File.isAbsolutePath get() = getRootLength(path) > 0

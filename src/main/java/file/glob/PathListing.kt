package file.glob

import java.nio.file.Files
import java.nio.file.Path

/**
 * Lists the entries of this directory that match [glob].
 * @receiver The directory to list.
 * @param glob The filter pattern.
 * @return The list of matching entries.
 */
fun Path.listGlob(glob: String = "*"): List<Path> {
    // 使用目录流查找匹配的文件
    return Files.newDirectoryStream(this, glob)
        .use { it.toList() }
}

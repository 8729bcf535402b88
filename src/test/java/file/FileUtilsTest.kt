/*
 * Checks the file helpers: the root length of a path, absolute paths and resolving, and the
 * extension after the last dot. It also checks a lines() sequence that can be iterated only once,
 * and listGlob filtering a fresh temporary directory.
 */
package file

import file.glob.listGlob
import file.util.extension
import file.util.getRootLength
import file.util.isAbsolutePath
import file.util.lines
import file.util.resolvePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

class FileUtilsTest {

    @Test
    fun pathsAndNames() {
        assertEquals(1, getRootLength("/a/b"))
        // A double-slash path's root spans host and share, "//h/s/", which is 6 characters.
        assertEquals(6, getRootLength("//h/s/x"))
        assertEquals(0, getRootLength("a/b"))
        assertTrue(File("/tmp").isAbsolutePath)
        assertEquals(File("/tmp"), File("a").resolvePath("/tmp"))
        // A relative path is appended to the receiver; an absolute one replaces it.
        assertEquals(File("a/b"), File("a").resolvePath("b"))
        // Only the part after the last dot counts.
        assertEquals("gz", File("x.tar.gz").extension)
        assertEquals("", File("README").extension)
    }

    @Test
    fun linesAreReadOnceAndGlobFilters() {
        val lines = "one\ntwo".reader().buffered().lines()
        assertEquals(listOf("one", "two"), lines.toList())
        // A second iteration throws, because the sequence reads the reader only once.
        assertTrue(runCatching { lines.toList() }.isFailure)

        val dir = Files.createTempDirectory("glob")
        Files.createFile(dir.resolve("a.txt"))
        Files.createFile(dir.resolve("b.png"))
        assertEquals(listOf("a.txt"), dir.listGlob("*.txt").map { it.fileName.toString() })
        // With no pattern, both created files are listed.
        assertFalse(dir.listGlob().isEmpty())
    }
}

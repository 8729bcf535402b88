/*
 * Turns a BufferedReader into a lazy Sequence of lines: hasNext reads one line ahead and next
 * hands it out.
 */
package file.util

import java.io.BufferedReader

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            var line: String? = null

            var done = false

            // calculates the next line
            override fun hasNext(): Boolean {
                // The done flag stops readLine calls after end of stream, so later hasNext calls
                // keep returning false.
                if (line == null && !done) {
                    line = reader.readLine()
                    if (line == null)
                        done = true
                }
                return line != null
            }

            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val answer = line
                // Clearing the buffer makes the following hasNext read a new line.
                line = null
                return answer!!
            }

        }
    }
}

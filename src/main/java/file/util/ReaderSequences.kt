package file.util

import java.io.BufferedReader
import kotlin.sequences.constrainOnce

/**
 * A sequence that returns the lines from this [BufferedReader].
 *
 * The sequence is constrained to be iterated only once.
 */
fun BufferedReader.lines(): Sequence<String> = LineSequence(this).constrainOnce()

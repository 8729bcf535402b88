/*
 * Gives the SHA-256 of the string's bytes as 64 lowercase hex characters.
 */
package util

import java.security.MessageDigest

/**
 * 摘要：SHA-256，小写十六进制
 */
object HashUtil {
    fun hash(source: String): String =
        MessageDigest.getInstance("SHA-256").digest(source.toByteArray()).joinToString("") { "%02x".format(it) }
}

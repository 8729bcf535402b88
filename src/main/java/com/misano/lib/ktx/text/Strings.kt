package com.misano.lib.ktx.text

import java.security.MessageDigest

/** The MD5 of this text as 32 lowercase hex digits. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** The digest that signs requests: the MD5 of this text. */
fun String.digest(): String = md5()

/** A file name made from this text (a url, say): its MD5. */
fun String.toFileName(): String = md5()

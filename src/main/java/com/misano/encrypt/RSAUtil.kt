/*
 * Turns Base64 X.509 key text into RSA public keys and keeps them by tag in a concurrent map;
 * registering a tag again replaces its key.
 */
package com.misano.encrypt

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

/**
 * RSA公钥，按标签注册
 */
object RSAUtil {

    private val publicKeys = ConcurrentHashMap<String, PublicKey>()

    /** key：Base64 编码的 X.509 公钥 */
    @JvmStatic
    fun setPublicKey(tag: String, key: String) {
        publicKeys[tag] = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
    }
}

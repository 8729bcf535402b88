/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, and carries the
 * ciphertext as unwrapped Base64. Both directions build the cipher from the key string's bytes, so
 * the key must be 16, 24 or 32 bytes long or init throws.
 */
package util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES（ECB/PKCS5Padding）加解密，密文为 Base64 文本
 */
object AesUtil {

    private const val DEFAULT_KEY = "YOUR_AES_KEY_16B"

    fun encryptByAes(data: String, key: String = DEFAULT_KEY): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.toByteArray()), Base64.NO_WRAP)

    fun decryptByAes(data: String, key: String = DEFAULT_KEY): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP)))

    private fun cipher(mode: Int, key: String): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key.toByteArray(), "AES")) }
}

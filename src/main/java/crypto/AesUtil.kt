package crypto

import android.util.Base64
import json.toJson
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) with Base64 text, as the app's server speaks it: request parameters go
 * as one encrypted JSON object under "data", responses come back as one encrypted text.
 */
object AesUtil {

    /**
     * Every parameter ends up inside the one "data" value. The server sees no other key.
     */
    fun encryptByAes(params: Map<String, String>, key: String): Map<String, String> =
        mapOf("data" to encryptByAes(params.toJson(), key))

    fun encryptByAes(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray()), Base64.NO_WRAP)

    /**
     * Throws on text that is not Base64 or on a wrong key.
     */
    fun decryptByAes(text: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)))

    /**
     * The key's bytes must number 16, 24 or 32, or init throws. A new Cipher on each call shares
     * no state between threads.
     */
    private fun cipher(mode: Int, key: String): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key.toByteArray(), "AES")) }
}

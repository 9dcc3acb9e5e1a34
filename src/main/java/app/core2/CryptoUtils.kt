/*
 * encryptAes turns null into an empty string, takes its UTF-8 bytes and passes them, with the
 * shared key, to AesCipher.transform.
 */
package app.core2

import app.network3.AesCipher

/**
 * AES (CBC, PKCS5 padding, zero IV, hex output, as [AesCipher] does it) for the device ids sent to
 * the server. The key is the server's and nothing in the app sets it yet: while it is empty the
 * cipher fails and the result is empty.
 */
object CryptoUtils {
    /**
     * Read on every call, so setting it changes all later results.
     */
    @JvmStatic
    var key: String = ""

    @JvmStatic
    fun encryptAes(text: String?): String = AesCipher.transform(true, text.orEmpty().toByteArray(), key)
}

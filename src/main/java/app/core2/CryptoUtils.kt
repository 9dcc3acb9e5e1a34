package app.core2

import app.network3.AesCipher

/**
 * AES (CBC, PKCS5 padding, zero IV, hex output, as [AesCipher] does it) for the device ids sent to
 * the server. The key is the server's: it is set at start and stays empty until then, in which
 * case the cipher fails and the result is empty.
 */
object CryptoUtils {
    @JvmStatic
    var key: String = ""

    @JvmStatic
    fun encryptAes(str: String?): String = AesCipher.transform(true, str.orEmpty().toByteArray(), key)
}

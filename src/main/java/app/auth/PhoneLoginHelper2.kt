/*
 * Reacts to the result of a one-key-login environment check and provides static helpers for
 * logging, encryption and flow actions. On success the raw result is stored in
 * OneKeyLoginHelper.tokenJson and login is started with accelerateOneKeyLogin(false); on failure
 * the error is only logged. logMessage pretty-prints JSON bodies line by line when debugging is
 * on. encrypt uses a hybrid scheme: a fresh AES-GCM key encrypts the payload, and an embedded RSA
 * public key wraps that AES key. invokeSafely runs a flow action and attaches any earlier cause to
 * a new failure.
 */
package app.auth

import android.util.Base64
import app.login2.OneKeyLoginHelper
import app.phonelogin.ui.AppLogger
import com.mobile.auth.gatewayauth.TokenResultListener
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class PhoneLoginHelper2 : TokenResultListener{
    override fun onTokenFailed(errorMsg: String) {
        val mCMCCPreTokenListener = OneKeyLoginHelper.callbacks
        // Logs the failure text under the PhoneLoginHelper tag and does nothing else.
        AppLogger.logThread(
            "PhoneLoginHelper",
            "初始化时检查环境失败 checkEnvAvailable false：$errorMsg"
        )
    }

    override fun onTokenSuccess(data: String) {
        // tokenJson is assigned before accelerateOneKeyLogin(false) runs, so the value is already
        // set when that call starts.
        OneKeyLoginHelper.tokenJson = data
        AppLogger.logInfo("初始化时检查环境成功 checkEnvAvailable true：$data")
        OneKeyLoginHelper.accelerateOneKeyLogin(false)
    }
    companion object{
        @JvmStatic
          fun logMessage(
        level: HttpLoggingInterceptor.Level,
        message: String
    ) {
        // Only BODY-level messages are reformatted, and only when debugEnabled is on; every other
        // level is logged unchanged.
        when (level) {
            HttpLoggingInterceptor.Level.BODY -> {
                if (AppLogger.debugEnabled) {
                    var printData = message
                    try {
                        // Only the first character is checked, so a body with leading whitespace
                        // is not reformatted; toString(4) indents each nesting level by 4 spaces.
                        if (printData.startsWith("{")) {
                            val jsonObject = JSONObject(printData)
                            printData = jsonObject.toString(4)
                        } else if (printData.startsWith("[")) {
                            val jsonArray = JSONArray(printData)
                            printData = jsonArray.toString(4)
                        }
                    } catch (e: JSONException) {
                    }
                    // LINE_SEPARATOR is used as a regex; dropLastWhile removes trailing empty
                    // pieces, so "a\nb\n" logs two lines, "a" and "b". If parsing threw
                    // JSONException, the raw message is split unchanged.
                    val lines: List<String> =
                        printData.split(AppLogger.LINE_SEPARATOR.toRegex())
                        .dropLastWhile { it.isEmpty() }
                    for (line in lines.toTypedArray()) {
                        AppLogger.logInfo(line)
                    }
                }
            }

            else ->
                AppLogger.logInfo(message)
        }
    }
        @JvmStatic
        fun encrypt(
        originData: JSONObject,
        tag: String
    ): JSONObject {
        val originalContent: String = originData.toString()
        val originalContentBytes: ByteArray = originalContent.toByteArray(StandardCharsets.UTF_8)

        /* -   AES动态秘钥算法  --   */
        val keyGenerator = KeyGenerator.getInstance("AES")
        val random = SecureRandom()
        keyGenerator.init(128, random)
        val key: SecretKey = keyGenerator.generateKey()
        /* -  AES正式对报文进行加密    --   */

        //gcm iv length 12 Byte
        val iv = ByteArray(12)
        //GCM IV should not repeats
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        //128 bit auth tag length
        val gcmSpe = GCMParameterSpec(128, iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpe)
        // With AES/GCM in the JCE, doFinal returns the ciphertext followed by the 16-byte
        // authentication tag.
        var cipherData: ByteArray? = cipher.doFinal(originalContentBytes)
        //GCM iv + ciphertext
        cipherData = iv + cipherData!!
        val data = Base64.encodeToString(cipherData, Base64.NO_WRAP)

        //AES动态秘钥RSA加密
        val encryptKey: ByteArray = key.getEncoded()
        // PKCS#1 v1.5 RSA encrypts the raw 16 bytes of the AES key with the public key decoded
        // from the X.509 string below.
        val encryptCipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val x509EncodedKeySpec = X509EncodedKeySpec(
            Base64.decode(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDmKZL1TFWMfxggbo4qfXM5WsD0B3pUTjLCca/k/ESWqujQ2xTpESjUabHMEdEPnwmDtkXvIHJ14irPGulaXv6prpyPpt61dJqRYHvSmXr2x+HETNAIi0AHi+c/tE8LAKyHX2y4Zjv7iw48HidKv5+omug77Z/yTJqzhDvkkBteHQIDAQAB",
                Base64.NO_WRAP
            )
        )
        val keyFactory = KeyFactory.getInstance("RSA")
        encryptCipher.init(
            Cipher.ENCRYPT_MODE,
            keyFactory.generatePublic(x509EncodedKeySpec)
        )
        val rsaResult = encryptCipher.doFinal(encryptKey)
        val token = Base64.encodeToString(rsaResult, Base64.NO_WRAP)

        // "token" holds the RSA-wrapped AES key and "data" holds the IV plus the GCM output; a
        // reader needs both to recover the JSON.
        val result = JSONObject()
        result.put("token", token)
        result.put("data", data)
        return result
    }
        // Runs the action; a failure in it keeps the original cause as suppressed
        @JvmStatic
         suspend fun <T> invokeSafely(
            collector: FlowCollector<T>,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when given the same
            // instance, so the identity check skips the case where the action rethrows cause
            // itself; a null cause adds nothing.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }
    }
}

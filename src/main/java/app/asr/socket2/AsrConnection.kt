/*
 * Builds a signed, DES-encrypted address for a speech-recognition socket and runs that socket.
 * startConnect calls connect to fill url, then builds an AsrWebSocketClient whose only listener is
 * the one AsrSocketListener. sendAudio forwards frames while the client is live, and stop sends
 * the end marker and closes the client.
 */
package app.asr.socket2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import app.asr.socket.AsrWebSocketClient
import com.rentetix.translator.R
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.AsrParams
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import okio.ByteString.Companion.toByteString

class AsrConnection(
    val context: Context, owner: AsrManager.ConnectionCallback, val params: AsrParams
) : OaidCallback(owner) {

    /**
     * Set only by connect, so reading it before connect has run throws.
     */
    lateinit var url: String
    val listener = AsrSocketListener(this)
    /**
     * Null until startConnect builds a client, and null again after stop, when sendAudio does
     * nothing.
     */
    var webSocket: AsrWebSocketClient? = null

    override fun sendAudio(buffer: ByteArray) {
        webSocket?.run {
            // Frames go out only in state 1. In any other state, such as the -1 that stop sets,
            // the audio is dropped without error.
            if (state == 1) {
                send(buffer.copyOf().toByteString())
            }
        }
    }

    /**
     * Signs the address, then opens the socket; a failure to sign is reported as a failed
     * connection.
     */
    override fun startConnect() {
        try {
            // Must run first because it assigns url. Any exception in it means no socket is built,
            // and the failure is reported through onFailure.
            connect()
        } catch (e: Exception) {
            listener.onFailure()
            return
        }
        val client = AsrWebSocketClient(context, url, params)
        client.listeners = arrayListOf(listener)
        webSocket = client
        client.connect()
    }

    /**
     * Ends the session: tells the service that the audio has ended, then closes the socket; no
     * reconnect follows and no listener hears of it.
     */
    override fun stop() {
        webSocket?.let { client ->
            client.isCanceled = true
            client.listeners = null
            client.webSocket?.send("{\"end\": \"true\"}")
            client.webSocket?.close(1000, null)
            client.state = -1
        }
        webSocket = null
    }

    fun connect() {
        val ts = System.currentTimeMillis() / 1000
        val salt = UUID.randomUUID().toString()

        val app = params.appKey
        val from = params.from
        val to = params.to
        val rate = params.recordRate

        // 应用签名摘要，无签名时为空串
        val signatures: Array<Signature> = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        val packageSignature = if (signatures.isNotEmpty()) {
            // Each byte becomes two lowercase hex digits, so 10 gives "0a" and -1 gives "ff". Only
            // the first signature is hashed.
            val digested = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())
            digested.joinToString("") { "%02x".format(it) }
        } else {
            ""
        }
        val str = app + salt + ts + context.packageName + packageSignature

        val channel = params.channel
        val signDigest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
        val sign = signDigest.joinToString("") { "%02x".format(it) }
        val format = params.format
        val signType = "v4"
        val transPattern = params.transPattern
        // The salt and curtime sent here are the same ones hashed into the sign above.
        val partBody = "rate=$rate" +
                "&channel=$channel" +
                "&appKey=$app" +
                "&from=$from" +
                "&to=$to" +
                "&version=v1" +
                "&sdkVersion=v1" +
                "&sign=$sign" +
                "&signType=$signType" +
                "&salt=$salt" +
                "&curtime=$ts" +
                "&format=$format" +
                "&transPattern=$transPattern" +
                "&osType=Android"

        // The service's secret (a setting) is both the DES key and the IV.
        val secret = context.getString(R.string.asr_secret).toByteArray(Charsets.UTF_8)
        val desKey: SecretKey = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(secret))
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        // A DES IV must be exactly 8 bytes, so the secret must encode to 8 UTF-8 bytes. Otherwise
        // init throws and startConnect reports a failure.
        cipher.init(Cipher.ENCRYPT_MODE, desKey, IvParameterSpec(secret))
        // PKCS5 pads to the next multiple of 8 and always adds at least one byte, so a 100-byte
        // body becomes 104.
        val encryptBody = cipher.doFinal(partBody.toByteArray(Charsets.UTF_8))
        // URL encoding escapes the '+', '/' and '=' of Base64 so they survive as a query value.
        val encoded = URLEncoder.encode(Base64.encodeToString(encryptBody, Base64.NO_WRAP), "UTF-8")
        url = context.getString(R.string.asr_api_url) + "?s=$encoded"
    }
}

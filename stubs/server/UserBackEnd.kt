/*
 * Stand-in for the user part of the pay, user and message back end (settings: pay_api_url), which
 * can't be reached here: registration of a device (the pay SDK's login with header Register:true),
 * SMS sign-in (com.callaren.phonelogin: send/login/sms, then login type 8), the user's info and
 * sign-out, over the account store in Accounts. The phone login sends its number AES-encrypted
 * with the setting phone_aes_key, which this stand-in shares to read it. Its SMS gateway is this
 * server's log: a code is written there and kept, and SMS sign-in accepts only that code. No
 * carrier gateway exists here, so a one-key token (login type 7) can't be turned into a number.
 */
package server

import app.media2.AppContextHolder
import com.rentetix.translator.R
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object UserBackEnd {

    /** The paths this area answers. */
    val paths = setOf("/api/v1/user/send/login/sms", "/api/v1/user/login", "/api/v1/user/info", "/api/v1/user/logout")

    /** The SMS gateway's outbox: the last code sent to each phone number. */
    val sentCodes: Map<String, String> get() = codes
    private val codes = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    fun handle(path: String, request: RecordedRequest): MockResponse = when (path) {
        "/api/v1/user/send/login/sms" -> {
            val phone = phone(request)
            if (phone == null) {
                StandInServer.message(null, 400, "invalid phone number")
            } else {
                val code = (100000 + random.nextInt(900000)).toString()
                codes[phone] = code
                StandInServer.log("SMS to $phone: your sign-in code is $code")
                StandInServer.message(null)
            }
        }
        "/api/v1/user/login" -> login(request)
        "/api/v1/user/info" -> Accounts.of(request)?.let { StandInServer.message(Accounts.user(it)) }
            ?: StandInServer.message(null, 300, "H3015")
        "/api/v1/user/logout" -> {
            Accounts.of(request)?.phone = null
            StandInServer.message(null)
        }
        else -> MockResponse().setResponseCode(404)
    }

    private fun login(request: RecordedRequest): MockResponse {
        val tk = Accounts.tk(request) ?: return StandInServer.message(null, 400, "no device token")
        if (request.getHeader("Register") != null) {
            return StandInServer.message(Accounts.user(Accounts.register(tk)))
        }
        if (request.requestUrl?.queryParameter("type") != "8") {
            return StandInServer.message(null, 400, "one-key login is not available")
        }
        val phone = phone(request) ?: return StandInServer.message(null, 400, "invalid phone number")
        val code = StandInServer.jsonBody(request).get("verifyCode")?.asString
        if (code == null || codes[phone] != code) {
            return StandInServer.message(null, 400, "wrong verification code")
        }
        codes.remove(phone)
        val account = Accounts.register(tk).apply { this.phone = phone }
        return StandInServer.message(Accounts.user(account))
    }

    /** The request body's phone number, decrypted; null when it is not a mobile number. */
    private fun phone(request: RecordedRequest): String? = runCatching {
        val key = AppContextHolder.getString(R.string.phone_aes_key).toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val encrypted = Base64.getDecoder().decode(StandInServer.jsonBody(request).get("phoneNumber").asString)
        String(cipher.doFinal(encrypted), Charsets.UTF_8)
    }.getOrNull()?.takeIf { it.matches(Regex("1\\d{10}")) }
}

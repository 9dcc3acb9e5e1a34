/*
 * Gathers device, app and account values and signs outgoing OkHttp requests with them. Most values
 * are lazy, so each is read once on first use and then cached for the process. signRequest turns
 * the request into a canonical data string according to its method and body type. It hashes that
 * string with the token, package, a fresh nonce, the caller's timestamp, the version and the
 * secret, then writes the nonce and signature into the caller's map. buildQueryString supplies the
 * sorted key=value form, and currentLanguage maps the stored language setting to a tag.
 */
package app.network.header

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import okio.Buffer
import app.core4.AppGlobals
import app.phonelogin.ui.PhoneLoginUtils
import app.tracking.Md5Util
import com.jy.nethelper.utils.SecretUtils
import okhttp3.FormBody
import okhttp3.Request
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.TreeMap
import java.util.UUID

object RequestSigner2 {

    /**
     * Height in pixels, or 0 without an application. On R and later it uses the current window
     * bounds, otherwise the display's real size. Later rotation or resizing does not update it.
     */
    val screenHeight by lazy {
        val context = AppGlobals.application ?: return@lazy 0
        return@lazy if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            val point = Point()
            context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.defaultDisplay.getRealSize(point)
            point.y
        }
    }

    /**
     * Same two-path lookup as screenHeight, taking the width.
     */
    val screenWidth by lazy {
        val context = AppGlobals.application ?: return@lazy 0
        return@lazy if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            val point = Point()
            context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.defaultDisplay.getRealSize(point)
            point.x
        }
    }

    val deviceModel by lazy {
        Build.MODEL
    }

    val deviceBrand by lazy {
        Build.BRAND
    }

    val osRelease by lazy {
        Build.VERSION.RELEASE
    }

    /**
     * Density bucket as text, for example "480", taken from system resources rather than the
     * app's.
     */
    val displayDensity by lazy {
        Resources.getSystem().displayMetrics.densityDpi.toString()
    }

    val packageName by lazy {
        AppGlobals.params.pkg
    }

    val appName by lazy {
        AppGlobals.application.applicationInfo.loadLabel(AppGlobals.application.packageManager).toString()
    }

    val versionName by lazy {
        AppGlobals.params.versionName
    }

    /**
     * Evaluated eagerly when the object is first touched, unlike the lazy fields around it.
     */
    val sdkVersion = Build.VERSION.SDK_INT.toString()
    val osName = "android"

    val channelCode by lazy {
        AppGlobals.params.phoneChannel
    }

    val token by lazy {
        AppGlobals.params.tk
    }

    /**
     * Creates the NetworkMonitor singleton before reading the operator. The cast sits outside the
     * try, so only the read itself falls back to "0".
     */
    val simOperator by lazy {
        // make sure the network monitor has been created
        NetworkMonitor.instance
        val telephonyManager = AppGlobals.application
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            telephonyManager.simOperator
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Uses reflection for getImei only below Q; Q and later give an empty string. Any exception is
     * swallowed, and control then reaches the final empty return.
     */
    val imei by lazy {
        try {
            return@lazy if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val telephonyManager = AppGlobals.application
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val method = telephonyManager.javaClass.getMethod("getImei")
                method.invoke(telephonyManager) as String
            } else {
                ""
            }
        } catch (e: Exception) {
            // IMEI not accessible, fall back to an empty value
        }
        return@lazy ""
    }

    /**
     * Computed from whatever imei holds, including the empty fallback.
     */
    val imeiDigest by lazy {
        Md5Util.md5(imei)
    }

    /**
     * Read from params eagerly at object initialisation, not on first use.
     */
    val appKey = AppGlobals.params.ch

    val secretKey by lazy {
        SecretUtils.getSecret()
    }

    /**
     * Mutates params only when a signature is produced. ts comes from the caller and is hashed as
     * given.
     */
    fun signRequest(
        params: MutableMap<String, String?>,
        originRequest: Request,
        ts: String,
        logTAG: String,
    ) {
        var signatureBuff = ""
        var needSignature = true
        val nonce: String
        val result = when (originRequest.method) {
            "GET" -> {
                Logger2.log(logTAG, "GET")
                // TreeMap sorts keys, so parameter order in the URL does not change the signature.
                // Empty values are dropped and a repeated name keeps its last value. Example:
                // ?b=2&a=1&c=&pkg=x becomes "a=1&b=2&".
                val paramsMap = TreeMap<String, String>()
                (0 until originRequest.url.querySize).forEach { index ->
                    val value = originRequest.url.queryParameterValue(index)
                    if (!value.isNullOrEmpty()) {
                        paramsMap[originRequest.url.queryParameterName(index)] = value
                    }
                }
                // These three enter the signed string separately at fixed positions, so they are
                // kept out of the data part.
                paramsMap.remove("pkg")
                paramsMap.remove("tk")
                paramsMap.remove("vn")
                buildQueryString(paramsMap)
            }

            "POST" -> {
                val postRequest = originRequest.body
                // A POST without a body is sent unsigned.
                if (postRequest == null) {
                    needSignature = false
                    ""
                } else {
                    if (postRequest is FormBody) {
                        Logger2.log(logTAG, "POST formbody")
                        // Body fields are added after query fields, so a form field overrides a
                        // query parameter with the same name.
                        val paramsMap = TreeMap<String, String>()
                        (0 until originRequest.url.querySize).forEach { index ->
                            val value = originRequest.url.queryParameterValue(index)
                            if (!value.isNullOrEmpty()) {
                                paramsMap[originRequest.url.queryParameterName(index)] = value
                            }
                        }
                        (0 until postRequest.size).forEach { index ->
                            val value = postRequest.value(index)
                            if (!value.isNullOrEmpty()) {
                                paramsMap[postRequest.name(index)] = value
                            }
                        }
                        paramsMap.remove("pkg")
                        paramsMap.remove("tk")
                        paramsMap.remove("vn")
                        buildQueryString(paramsMap)
                    } else {
                        if (postRequest.contentType()?.type == "application" && postRequest.contentType()?.subtype == "json") {
                            Logger2.log(logTAG, "POST json")
                            val buffRequestData = Buffer()
                            // Serialises the body into a buffer and decodes it with the declared
                            // charset or UTF-8. Newlines and tabs are stripped before the
                            // lowercase MD5.
                            postRequest.writeTo(buffRequestData)
                            val string = buffRequestData.readString(
                                postRequest.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                            ).replace("\n", "").replace("\t", "")
                            Md5Util.md5(string).lowercase()
                        } else {
                            if (postRequest.contentType()?.type == "multipart" && postRequest.contentType()?.subtype == "form-data") {
                                // Multipart bodies are still signed, with an empty data string.
                                Logger2.log(logTAG, "POST formbody multipart/form-data")
                                ""
                            } else {
                                needSignature = false
                                ""
                            }
                        }
                    }
                }
            }

            else -> {
                // Methods other than GET and POST are never signed.
                needSignature = false
                ""
            }
        }

        val tk = token
        val pkg = packageName
        val vn = versionName
        val secret = secretKey
        if (needSignature) {
            // 32 hex characters: a random UUID with its dashes removed.
            nonce = UUID.randomUUID().toString().replace("-", "")
            // Order is token, package, nonce, timestamp, version, data, secret, with no separators
            // between them.
            val origin = "$tk$pkg$nonce$ts$vn$result$secret"
            val digest = MessageDigest.getInstance("SHA1")
            // Uses the platform default charset, which is UTF-8 on Android.
            digest.update(origin.toByteArray(Charset.defaultCharset()))
            val messageDigest = digest.digest()
            // lowercase hex encoding of the SHA1 digest
            val hexDigits = "0123456789abcdef".toCharArray()
            val hexStringBuff = StringBuilder()
            // Each digest byte gives two hex characters, high nibble first, so the SHA-1's 20
            // bytes give 40. Example: byte -81 (0xAF) gives -6 and 0xf, which is 10, so 'a'; -81
            // and 0xf is 15, so 'f'.
            messageDigest.indices.forEach { i ->
                hexStringBuff.append(hexDigits[(messageDigest[i].toInt() shr 4) and 0xf])
                hexStringBuff.append(hexDigits[messageDigest[i].toInt() and 0xf])
            }
            signatureBuff = hexStringBuff.toString()
            params["n"] = nonce
            params["signature"] = signatureBuff
        } else {
            // Without a signature, nothing is added to params and the logged nonce is empty.
            nonce = ""
        }
        Logger2.log(logTAG, "tk = $tk")
        Logger2.log(logTAG, "pkg = $pkg")
        Logger2.log(logTAG, "n = $nonce")
        Logger2.log(logTAG, "ts = $ts")
        Logger2.log(logTAG, "vn = $vn")
        Logger2.log(logTAG, "data = $result")
        // Only the secret is masked; the token and data appear in the log as they are.
        Logger2.log(logTAG, "secret = ******")
        Logger2.log(logTAG, "signature = $signatureBuff")
    }

    /**
     * Matches the stored setting against each entry's elements 1 and 2 joined. For an entry with
     * "zh" and "CN", a setting of "zhCN" returns "zh-CN". An empty second part returns just the
     * first. No match or a null setting gives "English".
     */
    fun currentLanguage(): String {
        val language = AppGlobals.settings.version ?: ""
        var result = "English"
        for (entry in PhoneLoginUtils.languageList) {
            if (TextUtils.equals(entry[1] + entry[2], language)) {
                result = if (TextUtils.isEmpty(entry[2])) {
                    entry[1]
                } else {
                    entry[1] + "-" + entry[2]
                }
                break
            }
        }
        return result
    }

    /**
     * Iterates in the TreeMap's key order and encodes nothing. trimEnd strips only whitespace, so
     * the trailing "&" stays. An empty map gives an empty string.
     */
    fun buildQueryString(params: TreeMap<String, String>): String {
        val stringBuilder = StringBuilder()
        params.forEach { (key, value) ->
            stringBuilder.append(key).append("=").append(value).append("&")
        }
        return stringBuilder.trimEnd().toString()
    }
}

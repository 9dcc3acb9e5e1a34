/*
 * Adds a common set of HTTP headers to every outgoing OkHttp request: an optional signature,
 * device and app fields, a locale, a network-type label, a timestamp with its digest, device
 * identifiers and any extra parameters from settings. Subclasses decide whether signing is on,
 * which hosts get signed, and which log tag is used. All values are first collected in an
 * insertion-ordered map and only then copied onto a rebuilt request. Because of this, a later
 * entry with the same key replaces an earlier one before any header is added.
 */
package app.network.header

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.ContextCompat
import app.core4.AppGlobals
import app.phonelogin.ui.PhoneLoginUtils
import app.tracking.Md5Util
import app.params.LogParams
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * 为每个请求添加共同的http请求头
 */
abstract class CommonHeaderInterceptor : Interceptor {

    /**
     * When false, no signature entries are computed, but all the other headers below are still
     * added.
     */
    abstract val headerEnabled: Boolean  //是否添加签名
    /**
     * A null value signs every host, while a non-null empty set signs none.
     */
    abstract val signHosts: Set<String>?  //需要添加签名的域名， null表示所有域名
    abstract val logParams: LogParams

    @SuppressLint("HardwareIds", "MissingPermission")
    final override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // LinkedHashMap keeps the insertion order, so headers are added in the order they are
        // written below. A later put with the same key, including one from buildParams, replaces
        // the earlier value in its original position.
        val aHead: MutableMap<String, String?> = LinkedHashMap()
        // One timestamp is shared by the signature, the "ts" header and the "vc" digest, so all
        // three carry the same value.
        val timeStamp = System.currentTimeMillis().toString()

        if(headerEnabled){
            val h = signHosts
            if(h == null){
                RequestSigner2.signRequest(aHead, request, timeStamp, logParams.tag) //签名
            }else{
                // The host must match a set entry exactly as a string, so a subdomain is not
                // covered by its parent domain's entry.
                if(h.contains(request.url.host)){
                    RequestSigner2.signRequest(aHead, request, timeStamp, logParams.tag) //签名
                }
            }
        }
        aHead["w"] = RequestSigner2.screenWidth.toString()
        aHead["h"] = RequestSigner2.screenHeight.toString()
        aHead["model"] = RequestSigner2.deviceModel
        aHead["vendor"] = RequestSigner2.deviceBrand
        aHead["sdk"] = RequestSigner2.osRelease
        aHead["dpi"] = RequestSigner2.displayDensity
        aHead["pkg"] = RequestSigner2.packageName
        aHead["v"] = AppGlobals.params.versionCode.toString()
        aHead["vn"] = RequestSigner2.versionName
        aHead["vs"] = RequestSigner2.sdkVersion
        aHead["lc"] = RequestSigner2.channelCode
        aHead["tk"] = RequestSigner2.token
        aHead["lang"] = RequestSigner2.currentLanguage()
        aHead["os"] = RequestSigner2.osName
        aHead["op"] = RequestSigner2.simOperator

        val locale: String
        // On N and above, the country comes from the first entry of the configured locale list.
        // Below N, it comes from the older single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = try {
                val primaryLocale = AppGlobals.application.resources.configuration.locales.get(0)
                primaryLocale.country
            }catch (e:Exception){
                // This runs if reading the locale list throws. It finds the languageList entry
                // whose elements 1 and 2, joined, equal the settings version. Only when that
                // entry's element 0 is "简体中文" is the Locale.CHINA country used; in every other
                // case, including no match, the Locale.ENGLISH country is used.
                val tag = AppGlobals.settings?.version ?: ""
                PhoneLoginUtils.languageList.firstOrNull {
                    TextUtils.equals(it[1] + it[2], tag)
                }?.get(0)
                    .let {
                        if(it == null || !TextUtils.equals(it, "简体中文")){
                            Locale.ENGLISH
                        }else{
                            Locale.CHINA
                        }
                    }.country
            }
        } else {
            locale = AppGlobals.application.resources.configuration.locale.country
        }
        aHead["locale"] = locale

        // obtains the lazily created network monitor before reading the network type
        NetworkMonitor.instance
        // The label stays "no_net" when there is no active network or the active one is not
        // available.
        var netType = "no_net"
        val manager =
            AppGlobals.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo != null) {
            if (networkInfo.isAvailable) {
                // The label is "wifi" when the Wi-Fi network is connected or connecting, whichever
                // network is currently active.
                val wifiInfo =
                    manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val state = wifiInfo?.state
                if (wifiInfo != null && (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state)) {
                    netType = "wifi"
                } else {
                    val tm = AppGlobals.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Without READ_PHONE_STATE the cellular type is not read, so the label falls
                    // back to "unknow".
                    if(ContextCompat.checkSelfPermission(AppGlobals.application, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED){
                        val networkCost = tm.getNetworkType()
                        // Raw network-type codes are grouped into generation labels. Any code not
                        // listed gives "unknow".
                        when (networkCost) {
                            15, 14, 6, 5, 12, 10, 8, 3, 9 -> netType = "3g"
                            13 -> netType = "4g"
                            20 -> netType = "5g"
                            11, 7, 4, 2, 1 -> netType = "2g"
                            else -> netType = "unknow"
                        }
                    }
                    else{
                        netType = "unknow"
                    }
                }
            }
        }
        aHead["ntt"] = netType
        aHead["ts"] = timeStamp
        // The digest covers the token, package name, language and the shared timestamp, joined in
        // that order. Changing any of these, or their order, changes "vc".
        aHead["vc"] = Md5Util.md5(RequestSigner2.token + RequestSigner2.packageName + RequestSigner2.currentLanguage() + timeStamp)
        aHead["telecom"] = RequestSigner2.simOperator
        val adid = AppGlobals.settings?.channel ?: ""
        // In debug mode, the ad id and IMEI are logged and sent together as Base64 of a JSON
        // object under "encodeData". Otherwise they go out as the separate "adid" and "imei"
        // headers.
        if(AppGlobals.debugMode){
            val jo = JSONObject()
            jo.put("adid", adid)
            jo.put("imei", RequestSigner2.imei)
            AppGlobals.settings?.onReady()
            Logger2.log(logParams.tag, "imei json $jo")
            val base64 = Base64.encodeToString(jo.toString().toByteArray(), Base64.NO_WRAP)
            aHead["encodeData"] = base64
        } else {
            aHead["adid"] = adid
            aHead["imei"] = RequestSigner2.imei
        }
        aHead["imeimd5"] = RequestSigner2.imeiDigest
        aHead["brand"] = Build.BRAND
        aHead["ch"] = RequestSigner2.appKey

        // Settings parameters are merged last, so they override any header above that has the same
        // key.
        AppGlobals.settings?.buildParams()?.also {
            @Suppress("UNCHECKED_CAST")
            aHead.putAll(it as Map<String, String?>)
        }
        for (hd in aHead) {
            // A null value is sent as an empty string, so every collected key still produces a
            // header.
            val hv = hd.value ?: ""
            requestBuilder.addHeader(hd.key, hv)
        }
        return chain.proceed(requestBuilder.build())
    }
}

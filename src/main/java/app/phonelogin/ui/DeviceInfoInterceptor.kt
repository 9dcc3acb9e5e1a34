/*
 * Rebuilds every outgoing phone-login request with identifying headers before passing it on.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's login params and the device's brand, model and OS version to every phone-login
 * request as headers.
 */
internal class DeviceInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read for each request, so changed params apply to the next call.
        val params = PhoneLoginHelper.params
        // header() replaces any existing header of the same name rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("pkg", params.pkg)
            .header("versionCode", params.versionCode.toString())
            .header("versionName", params.versionName)
            .header("channel", params.phoneChannel)
            .header("ch", params.ch)
            .header("brand", BrandGetter().toString())
            .header("model", DeviceModelProvider())
            .header("osVersion", OsVersionProvider())
            .build()
        return chain.proceed(request)
    }
}

/*
 * Replaces the request with a copy carrying device id, app version, package name and current
 * language headers; header() overwrites any earlier value under the same name.
 */
package com.tools.pay

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上设备与应用的公共请求头（与推送接口的公共参数相同）
 */
internal class BaseHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("tk", UserManager2.getDeviceId())
            .header("appvn", UserManager2.getAppVersion())
            .header("pkg", PaySdk.context.packageName)
            .header("lang", Locale.getDefault().language)
            .build()
        return chain.proceed(request)
    }
}

/*
 * Reroutes requests that carry a BaseUrlName header. The subclass maps the name to a base URL,
 * that URL replaces the scheme, host and port prefix of the request URL, and the header is
 * stripped before delegating.
 */
package app.network2

import android.text.TextUtils
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

abstract class BaseUrlCallFactory(original: Call.Factory) : Call.Factory {
    val delegate: Call.Factory = original
    val tag = BaseUrlCallFactory::class.java.simpleName
    abstract fun resolveBaseUrl(baseUrlName: String, request: Request): String

    override fun newCall(request: Request): Call {
        val baseUrlName = request.header("BaseUrlName")
        baseUrlName?.let { name ->
            val baseUrl = resolveBaseUrl(name, request)
            // An empty result sends the request on unchanged, header included.
            if (TextUtils.isEmpty(baseUrl)) {
                return delegate.newCall(request)
            }
            val oldUrl = request.url.toString()
            val port = if (request.url.port != HttpUrl.defaultPort(request.url.scheme)) ":" + request.url.port else ""
            val pre = request.url.scheme + "://" + request.url.host + port + "/"
            // The prefix's trailing slash is consumed, so the base URL should end with one.
            val newUrl = oldUrl.replace(pre, baseUrl)
            val finalUrl = newUrl.toHttpUrl()
            return delegate.newCall(request.newBuilder().url(finalUrl).removeHeader("BaseUrlName").build())
        } ?: return delegate.newCall(request)
    }
}

/*
 * Builds an OkHttp client and a Retrofit instance on the first read of retrofit and keeps both in
 * fields for later reads. The client limits connect, read and write to 60 seconds. It adds a
 * config interceptor scoped to the API host and, when enabled, a signing interceptor. It logs
 * bodies at the network layer, uses no proxy and checks hostnames with OkHttp's verifier. Retrofit
 * sends every call through BaseUrlResolver.
 */
package app.network

import app.network.events.TimingEventListenerFactory
import app.network.header.BindingFactory
import app.network.header.Logger2
import app.network.header.RequestConfig
import app.network.header.signing
import app.network.logging.DefaultLoggingInterceptor
import app.params.LogParams
import com.google.gson.GsonBuilder
import com.rentetix.translator.R
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import net.rallazo.NetworkCallAdapterFactory
import app.rest.converter.UrlHelper
import net.interceptor.ResponseInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        /**
         * Created at most once, under a lock, on the first read through instance or
         * ApiClientAccessor.
         */
        val lazyInstance: Lazy<ApiClient> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
        val instance: ApiClient get() = lazyInstance.value
        /**
         * Delegates to OkHttp's built-in verifier but rejects the connection when hostname or
         * session is null.
         */
        private val hostnameVerifier = object : HostnameVerifier {
            override fun verify(hostname: String?, session: SSLSession?): Boolean {
                return if (hostname != null && session != null) {
                    OkHostnameVerifier.verify(hostname, session)
                } else {
                    false
                }
            }
        }
    }

    private var retrofitInstance: Retrofit? = null
    private var client: OkHttpClient? = null

    /**
     * Each of the two fields is built only while it is still null, so every read after the first
     * returns the stored Retrofit.
     */
    val retrofit: Retrofit get() {
        if (retrofitInstance == null) {
            if (client == null) {
                var interceptor =
                    HttpLoggingInterceptor(HttpLogger())
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

                val application = app.core4.AppGlobals.application
                val domainSet = HashSet<String>()
                // host of the base URL, without scheme, port and path
                val apiUrl = application.getString(R.string.app_api_url)
                val protocolIdx = apiUrl.indexOf("//", 0)
                val domainIdx = apiUrl.indexOf("/", protocolIdx + 2)
                val portIdx = apiUrl.indexOf(":", protocolIdx + 2)
                val domain = when {
                    portIdx != -1 -> {
                        apiUrl.substring(protocolIdx + 2, portIdx)
                    }
                    domainIdx != -1 -> {
                        apiUrl.substring(protocolIdx + 2, domainIdx)
                    }
                    else -> {
                        apiUrl.substring(protocolIdx + 2, apiUrl.length)
                    }
                }
                domainSet.add(domain)
                // Nullable so that a null would leave OkHttp's default timeouts in place.
                val requestTimeoutInSeconds: Long? = 60L
                val logParams = LogParams(true)

                val builder = OkHttpClient.Builder()
                builder.apply {
                    if (requestTimeoutInSeconds != null) {
                        connectTimeout(requestTimeoutInSeconds, TimeUnit.SECONDS)
                        readTimeout(requestTimeoutInSeconds, TimeUnit.SECONDS)
                        writeTimeout(requestTimeoutInSeconds, TimeUnit.SECONDS)
                    }
                    // Application interceptors run in the order added, so RequestConfig sees each
                    // request before the signing interceptor below.
                    addInterceptor(RequestConfig(domainSet, logParams))
                }
                if (logParams.useDefaultLog) {
                    val log = Logger2.lazyLogger
                    Logger2.log(logParams.tag, "addNetworkInterceptor")
                    builder.addInterceptor(signing(BindingFactory(logParams)))
                }
                // At the network layer, logging records requests after every application
                // interceptor has run.
                client = builder
                    .addNetworkInterceptor(DefaultLoggingInterceptor(interceptor))
                    .proxy(Proxy.NO_PROXY)
                    .eventListenerFactory(TimingEventListenerFactory())
                    .proxySelector(NoProxySelector())
                    .hostnameVerifier(Companion.hostnameVerifier)
                    .build()
            }
            // Non-null here, because the branch above assigns it whenever it was missing.
            val httpClient = client!!
            val retrofitBuilder = Retrofit.Builder()
            val retrofit = retrofitBuilder
                .baseUrl(app.core4.AppGlobals.application.getString(R.string.app_api_url))
                .apply {
                    // Converter factories are asked in the order added, so UrlHelper gets the
                    // first chance at each type. Gson reads untyped numbers as Long when integral
                    // and Double otherwise, and writes Long values as JSON strings.
                    addConverterFactory(UrlHelper())
                    addConverterFactory(
                        GsonConverterFactory.create(
                            GsonBuilder()
                                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                                .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                                .create()
                        )
                    )
                    addCallAdapterFactory(NetworkCallAdapterFactory(ResponseInterceptor()))
                    // Calls go through BaseUrlResolver, which wraps the same client, instead of
                    // the client itself.
                    callFactory(BaseUrlResolver(httpClient))
                }
                .build()
            this.retrofitInstance = retrofit
        }
        return retrofitInstance!!
    }

    object ApiClientAccessor {
        /**
         * Lets Java callers reach the shared instance through a static method.
         */
        @JvmStatic
        fun getInstance(): ApiClient {
            return lazyInstance.value
        }
    }

}

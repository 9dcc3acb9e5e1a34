/*
 * Builds a delegate X509TrustManager once, in the constructor, from the key store read from the
 * stream. Every check and the accepted-issuer list are forwarded to that delegate. A failure to
 * load the store or set up the factory throws from the constructor.
 */
package net.ralmero

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts the root certificates of a BKS key store (no password), read from [stream], which is
 * closed afterwards.
 */
class BksTrustManager(stream: InputStream) : X509TrustManager {
    private val delegate: X509TrustManager

    init {
        val keyStore = KeyStore.getInstance("bks")
        // use closes the stream even when load throws.
        stream.use { keyStore.load(it, "".toCharArray()) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        delegate = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}

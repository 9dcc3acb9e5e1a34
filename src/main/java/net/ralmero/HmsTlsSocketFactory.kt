/*
 * Builds an SSLSocketFactory whose SSLContext is initialised with a shared BksTrustManager, read
 * from CertificateStreamProvider or else from the bundled hmsrootcas.bks asset. getInstance keeps
 * one process-wide factory behind double-checked locking, and the constructor builds the trust
 * manager once into TrustManagerHolder the same way. Every SSLSocket it creates goes through
 * hardenSocket, where TlsProtocolHelper strips weak protocols and substitutes a fallback list when
 * the preferred protocols are unsupported. Its enabled suites are then recorded for
 * getSupportedCipherSuites. The createSocket calls need a factory built with a non-null context,
 * because only then is sslContext set.
 */
package net.ralmero

import android.content.Context
import android.os.Build
import app.rentevik.DeviceInfoCollector
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import net.certs.CertificateStreamProvider
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier
import org.apache.http.conn.ssl.StrictHostnameVerifier

@Deprecated("")
class HmsTlsSocketFactory @Throws(
    NoSuchAlgorithmException::class,
    CertificateException::class,
    KeyStoreException::class,
    IOException::class,
    KeyManagementException::class
) constructor(context: Context?) : SSLSocketFactory() {
    /**
     * Stays null when the constructor got a null context, and every createSocket overload
     * dereferences it with !!.
     */
    var sslContext: SSLContext? = null
    /**
     * Overwritten by each created SSLSocket, so it holds the suites of the most recent one, or
     * null before any.
     */
    var enabledCipherSuites: Array<String>? = null
    /**
     * Holds the application context rather than the caller's, so the process-wide instance does
     * not keep an Activity alive.
     */
    var context: Context? = null

    init {
        if (context != null) {
            this.context = context.applicationContext

            // TLSv1.3 on Android 10 (API 29) and later, TLSv1.2 below that.
            sslContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SSLContext.getInstance("TLSv1.3")
            } else {
                SSLContext.getInstance("TLSv1.2")
            }
            System.currentTimeMillis()
            // Seeds DeviceInfoCollector only if it has no context yet, and later contexts leave it
            // unchanged.
            if (DeviceInfoCollector.appContext == null) {
                DeviceInfoCollector.appContext = context.applicationContext
            }
            // The outer check skips the lock once the trust manager exists. The inner check stops
            // two threads that both saw null from building it twice.
            if (TrustManagerHolder.instance == null) {
                synchronized(TrustManagerHolder::class.java) {
                    if (TrustManagerHolder.instance == null) {
                        var `is`: InputStream? = null
                        // A RuntimeException from the provider counts as no stream, so the code
                        // falls through to the bundled asset.
                        `is` = try {
                            CertificateStreamProvider.openStream(context)
                        } catch (e: RuntimeException) {
                            null
                        }
                        if (`is` == null) {
                            // If the asset is missing too, open throws an IOException out of the
                            // constructor.
                            `is` = context.assets.open("hmsrootcas.bks")
                        }
                        TrustManagerHolder.instance = BksTrustManager(`is`!!)
                    }
                }
            }
            System.currentTimeMillis()
            val trustManager = TrustManagerHolder.instance
            // With null key managers no client certificate is offered, and a null SecureRandom
            // leaves the platform default in place.
            sslContext!!.init(null, arrayOf<X509TrustManager?>(trustManager), null)
        }
    }

    /**
     * Converts the address to its literal IP text and delegates to the host-string overload, so
     * hardening happens there.
     */
    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int): Socket {
        var host = ""
        try {
            host = address.hostAddress
        } catch (e: Exception) {
        }
        return createSocket(host, port)
    }

    /**
     * The local address and port are not used, and the socket is created as in the two-argument
     * form.
     */
    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        var host = ""
        try {
            host = address.hostAddress
        } catch (e: Exception) {
        }
        return createSocket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        val socket = sslContext!!.socketFactory.createSocket(host, port)
        if (socket is SSLSocket) {
            hardenSocket(socket)
            enabledCipherSuites = socket.enabledCipherSuites.clone()
        }
        return socket
    }

    /**
     * Binds no local endpoint and behaves exactly like createSocket(host, port).
     */
    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return createSocket(host, port)
    }

    /**
     * Layers TLS over the already connected socket s. autoClose decides whether closing the TLS
     * socket also closes s.
     */
    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        val socket = sslContext!!.socketFactory.createSocket(s, host, port, autoClose)
        if (socket is SSLSocket) {
            hardenSocket(socket)
            enabledCipherSuites = socket.enabledCipherSuites.clone()
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return arrayOf()
    }

    /**
     * Before any socket has been created this returns an empty array, not null.
     */
    override fun getSupportedCipherSuites(): Array<String> {
        return if (enabledCipherSuites != null) {
            enabledCipherSuites!!
        } else {
            arrayOf()
        }
    }

    companion object {
        /**
         * Volatile, so a thread that skips the lock in getInstance sees a fully published
         * instance.
         */
        @JvmField
        @Volatile
        var instance: HmsTlsSocketFactory? = null
        private val browserCompatHostnameVerifier = BrowserCompatHostnameVerifier()
        private val strictHostnameVerifier = StrictHostnameVerifier()

        @JvmStatic
        @Deprecated("")
        @Throws(
            IOException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class,
            KeyStoreException::class,
            IllegalAccessException::class,
            KeyManagementException::class,
            IllegalArgumentException::class
        )
        /**
         * The context given on the very first call decides whether sslContext is built, because
         * later calls never rerun init and only fill in a missing context field.
         */
        fun getInstance(context: Context?): HmsTlsSocketFactory {
            System.currentTimeMillis()
            if (context != null && DeviceInfoCollector.appContext == null) {
                DeviceInfoCollector.appContext = context.applicationContext
            }
            if (instance == null) {
                synchronized(HmsTlsSocketFactory::class.java) {
                    if (instance == null) {
                        instance = HmsTlsSocketFactory(context)
                    }
                }
            }
            // Fill in the context if the instance was created without one.
            if (instance!!.context == null && context != null) {
                instance!!.context = context.applicationContext
            }
            System.currentTimeMillis()
            return instance!!
        }

        @JvmStatic
        fun hardenSocket(socket: Socket?) {
            // Weak protocols are removed first, so the preferred-protocol check below sees the
            // reduced list.
            TlsProtocolHelper.disableWeakProtocols(socket as SSLSocket?)
            val sslSocket = socket as SSLSocket?
            if (sslSocket != null && !TlsProtocolHelper.supports(
                    sslSocket,
                    TlsProtocolHelper.PREFERRED_PROTOCOLS
                )
            ) {
                // When the socket cannot use PREFERRED_PROTOCOLS, its list is replaced by
                // FALLBACK_PROTOCOLS. Otherwise it keeps what disableWeakProtocols left.
                TlsProtocolHelper.setProtocols(
                    sslSocket,
                    TlsProtocolHelper.FALLBACK_PROTOCOLS
                )
            }
        }
    }
}

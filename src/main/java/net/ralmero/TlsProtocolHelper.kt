/*
 * Holds the protocol lists applied to SSLSocket instances and edits a socket's enabled protocols
 * in place.
 */
package net.ralmero

import javax.net.ssl.SSLSocket

/** The TLS versions the secure socket factory allows. */
object TlsProtocolHelper {
    @JvmField
    val PREFERRED_PROTOCOLS = arrayOf("TLSv1.3", "TLSv1.2")

    @JvmField
    val FALLBACK_PROTOCOLS = arrayOf("TLSv1.2")

    private val WEAK_PROTOCOLS = setOf("SSLv2Hello", "SSLv3", "TLSv1", "TLSv1.1")

    /** Leaves only the socket's enabled protocols that are not weak. */
    @JvmStatic
    fun disableWeakProtocols(socket: SSLSocket?) {
        if (socket == null) return
        // For example, enabled TLSv1, TLSv1.1 and TLSv1.2 leaves only TLSv1.2; a null socket is
        // left alone.
        socket.enabledProtocols = socket.enabledProtocols.filterNot { it in WEAK_PROTOCOLS }.toTypedArray()
    }

    /** Whether one of [protocols] is enabled on the socket. */
    @JvmStatic
    fun supports(socket: SSLSocket, protocols: Array<String>): Boolean =
        socket.enabledProtocols.any { it in protocols }

    @JvmStatic
    fun setProtocols(socket: SSLSocket, protocols: Array<String>) {
        socket.enabledProtocols = protocols
    }
}

/*
 * Volatile, so a value one thread writes is seen by the others; it stays null until set.
 */
package net.ralmero

import javax.net.ssl.X509TrustManager

/** The trust manager shared by every HmsTlsSocketFactory of the process. */
object TrustManagerHolder {
    @JvmField
    @Volatile
    var instance: X509TrustManager? = null
}

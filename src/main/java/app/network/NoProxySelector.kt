/*
 * Answers every proxy lookup with null and ignores failed connections; ApiClient pairs it with
 * Proxy.NO_PROXY.
 */
package app.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class NoProxySelector : ProxySelector() {

    override fun connectFailed(uri: URI, socketAddress: SocketAddress, e: IOException) {

    }

    override fun select(uri: URI): MutableList<Proxy>? {
        return null
    }

}

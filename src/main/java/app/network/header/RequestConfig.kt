/*
 * A concrete CommonHeaderInterceptor whose hosts and log params come from the constructor.
 */
package app.network.header

import app.params.LogParams

/**
 * The common-header interceptor of the app's client: signs requests to the given hosts.
 */
class RequestConfig(
    override val signHosts: Set<String>?,
    override val logParams: LogParams,
) : CommonHeaderInterceptor() {
    /**
     * Headers are always on for this client.
     */
    override val headerEnabled: Boolean = true
}

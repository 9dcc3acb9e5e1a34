/*
 * Factory that returns a new NetworkMonitor each time it is invoked.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Lambda

object UserInfoFactoryLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = NetworkMonitor()
}

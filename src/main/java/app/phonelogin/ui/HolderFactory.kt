/*
 * Function object that builds a new ConnectivityChecker on each invocation.
 */
package app.phonelogin.ui

internal object HolderFactory: () -> ConnectivityChecker{
    override fun invoke(): ConnectivityChecker {
        return ConnectivityChecker()
    }
}

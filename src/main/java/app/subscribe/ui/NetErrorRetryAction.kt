/*
 * Calls CountDownFragment.initData(), which shows the loading dialog and starts the request again.
 */
package app.subscribe.ui

import app.subscribe.ui3.CountDownFragment

/** Retries the single product page's load after a network error. */
class NetErrorRetryAction(private val fragment: CountDownFragment) : () -> Unit {
    override fun invoke() {
        fragment.initData()
    }
}

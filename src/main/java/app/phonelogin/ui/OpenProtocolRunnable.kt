/*
 * Wraps one openWebActivity call, on the loader's activity with the given bundle, so it can be
 * posted and run later.
 */
package app.phonelogin.ui

import android.os.Bundle

/**
 * Opens the protocol page ("url" and "title" in the bundle) over the one-key login page.
 */
class OpenProtocolRunnable(private val loader: OneKeyStyleLoader, private val bundle: Bundle) : Runnable {
    override fun run() {
        PhoneLoginUtils.openWebActivity(loader.activity, bundle)
    }
}

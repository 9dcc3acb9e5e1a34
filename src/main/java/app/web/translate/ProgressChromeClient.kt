/*
 * Forwards WebView loading progress, from 0 to 100, to the host's progressHelper when one exists.
 * Titles only get the default handling.
 */
package app.web.translate

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui3.WebTranslateActivity

class ProgressChromeClient(
    val host: WebTranslateActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.progressHelper?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}

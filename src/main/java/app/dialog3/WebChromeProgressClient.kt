/*
 * Chrome client that forwards page-load progress, from 0 to 100, to the host's loading indicator;
 * the title callback only defers to the default behaviour.
 */
package app.dialog3

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.documenthistory.BaseActivity

class WebChromeProgressClient(val host: BaseActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.loadingState2?.updateProgress(newProgress)
    }


    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}

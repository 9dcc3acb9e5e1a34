/*
 * Page client that shows the host's loading view, fully opaque, whenever a page starts loading,
 * and loads every followed link in the same WebView.
 */
package app.dialog3

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.documenthistory.BaseActivity

class WebViewPageClient(val host: BaseActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // 显示loadingView
        host.loadingState2?.let {
            it.loadingView.visibility = View.VISIBLE
            it.loadingView.alpha = 1f
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Loading the URL here and returning true keeps navigation in this WebView rather than
        // handing the link to another app.
        view?.loadUrl(request?.url.toString())
        return true
    }
}

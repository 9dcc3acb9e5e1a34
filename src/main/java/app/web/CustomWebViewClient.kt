/*
 * Handles two WebView events for the subscription page: page starts and link taps.
 */
package app.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.subscribe.module.web.WebClientActivity

/**
 * WebView client of the subscription web page: each page load shows the progress bar again, and
 * every link opens in the same WebView.
 */
class CustomWebViewClient(val activity: WebClientActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val tracker = activity.progressTracker
        // With no progress tracker, a page start changes nothing on screen.
        if (tracker != null) {
            tracker.progressBar.visibility = View.VISIBLE
            // Alpha is reset along with visibility, so a bar that was hidden either way shows
            // again.
            tracker.progressBar.alpha = 1f
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        // Returning true tells WebView the app has handled the request. The loadUrl call above has
        // already sent it to this same view.
        return true
    }
}

/*
 * A WebViewClient for PhoneLoginWebClientActivity. It shows the activity's progress bar when a
 * page starts loading. It also keeps link navigation inside the same WebView.
 */
package app.phonelogin.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

class ProtocolWebClient : WebViewClient {

    val activity: PhoneLoginWebClientActivity
    constructor(activity: PhoneLoginWebClientActivity) {
        this.activity = activity

    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // When viewRecycler is null, page loads go ahead without any progress indicator.
        val viewRecycler = activity.viewRecycler
        if (viewRecycler != null) {
            val loading = viewRecycler!!.progressBar
            loading.visibility = View.VISIBLE
            // Alpha is reset to 1 as well as visibility, so a bar left transparent appears again.
            loading.alpha = 1f
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Loads the requested URL into this same view. Returning true tells the WebView the
        // navigation was handled here.
        view?.loadUrl(request?.url.toString())
        return true
    }
}

/*
 * WebViewClient for WebPageScreen that shows the screen's progress bar when a page starts loading
 * and loads followed links in the same WebView.
 */
package app.listeners

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.profile.WebPageScreen

/**
 * 自定义网页客户端
 */
class WebPageClient(val loading: WebPageScreen) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        //显示
        if (loading.webHelper != null) {
            // When webHelper is null, the bar is left untouched; otherwise it becomes visible at
            // full opacity.
            loading.webHelper!!.progressBar.visibility = View.VISIBLE
            loading.webHelper!!.progressBar.alpha = 1f
        }
    }

    /**
     * Returning true stops WebView's own handling, and the request's URL is loaded in this same
     * view instead of an external app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        //在当前网页中打开新链接
        view?.loadUrl(request?.getUrl().toString())
        return true
    }
}

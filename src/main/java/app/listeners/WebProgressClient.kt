/*
 * WebChromeClient that forwards each page-load progress value, from 0 to 100, to the
 * WebPageScreen's webHelper through setProgress.
 */
package app.listeners

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.profile.WebPageScreen

/**
 * 监听网页进度内容发生改变
 */
class WebProgressClient(val page: WebPageScreen) : WebChromeClient() {


    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress updates are dropped while webHelper is null.
        if (page.webHelper != null) {
            page.webHelper!!.setProgress(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}

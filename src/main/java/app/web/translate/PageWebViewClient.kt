/*
 * Drives the translate screen's WebView, and every navigation stays inside the same view. Page
 * start syncs the address field, hides the keyboard and shows the progress bar. Page finish
 * refreshes the back and forward buttons, then injects the translation script unless ads are to be
 * shown. All state lives on the host activity.
 */
package app.web.translate

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui3.WebTranslateActivity

class PageWebViewClient(val host: WebTranslateActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Loading the URL here and returning true keeps links inside this WebView instead of
        // handing them to another app.
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        host.binding?.inputView?.clearFocus()
        // Uses the page URL when it is given, otherwise the host's currentUrl.
        host.binding?.inputView?.setText(url ?: host.currentUrl)

        // 隐藏软键盘
        val inputMethodManager =
            host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currentFocus = host.currentFocus
        if (currentFocus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        host.progressHelper?.let {
            it.progressView.visibility = View.VISIBLE
            it.progressView.alpha = 1.0f
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The back and forward buttons reflect the WebView history after each finished load.
        host.binding?.goBackButton?.isEnabled = host.webView.canGoBack()
        host.binding?.goForwardButton?.isEnabled = host.webView.canGoForward()
        WebTranslateActivity.shouldShowAds()
        // When ads should be shown, script injection is skipped entirely.
        if (WebTranslateActivity.shouldShowAds()) {
            return
        }
        // 注入翻译脚本，只注入一次
        val script =
            "if (!window.__installFanYi) {\n                                  window.__installFanYi = true\n                                  var hm = document.createElement(\"script\");\n                                  hm.src = '${host.translateScriptUrl}?v=1.0.1';\n                                  document.body.appendChild(hm);\n                                }"
        // The window flag turns repeat injection into a no-op within one document. A new page load
        // brings a fresh window object, so each page gets the script once, loaded from
        // translateScriptUrl with "?v=1.0.1" appended.
        host.webView.evaluateJavascript(script, null)
    }
}

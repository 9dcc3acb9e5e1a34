/*
 * Shows a web page whose address and title come from the "url" and "title" intent extras, each
 * defaulting to an empty string. The WebView is built in code and added at full size to the
 * overlay container. It is then configured and told to load the address, and only after that are
 * the web view client and the progress chrome client attached. A ProgressState wrapping the
 * progress bar is kept in progressTracker. onDestroy blanks, clears and destroys the WebView,
 * empties the container, and clears and drops the tracker's listeners and pending collections.
 */
package com.base.subscribe.module.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.ContentLayoutWatcher
import app.subscribe.ui.ProgressBinding
import app.subscribe.ui.ProgressState
import app.subscribe.ui.ProgressWebChromeClient
import app.subscribe.ui2.ActionClickListener2
import app.web.CustomWebViewClient
import com.base.subscribe.SubInitManager

class WebClientActivity:AppCompatActivity() {
    lateinit var viewBinder : ProgressBinding
    /**
     * Declared internal, so other code in the module can reach the tracker; it is nullable so
     * onDestroy can check it before clearing it.
     */
    internal var progressTracker: ProgressState ?= null
    private var webView : WebView?= null
    private var url : String = ""
    private var title : String = ""

    companion object{
         const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginUtils.setTransparentSystemBars(window)
        viewBinder = ProgressBinding.inflate(layoutInflater)
        setContentView(viewBinder.root)

        ContentLayoutWatcher(this)
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        viewBinder.iconView.setOnClickListener(ActionClickListener2(this, 2))
        viewBinder.messageView.text = title
        // The bar starts INVISIBLE rather than GONE, so it keeps its place in the layout before
        // any progress is reported.
        viewBinder.progressBar.visibility = View.INVISIBLE
        progressTracker = ProgressState(viewBinder.progressBar)

        webView = WebView(this)
        webView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        viewBinder.overlayLayout.addView(webView)
        webView?.let {
            val webSettings: WebSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // Together with loadWithOverviewMode, a wide viewport zooms the page out so its width
            // fits the screen.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // A fixed value of 100 keeps page text at normal size even when the system font scale
            // changes.
            webSettings.textZoom = 100
            webSettings.setSupportZoom(true)
            // Pinch zoom is supported, but no zoom buttons are shown.
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.savePassword = false
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
        }
        webView?.loadUrl(url)
        webView?.webViewClient = CustomWebViewClient(this)
        webView?.webChromeClient = ProgressWebChromeClient(this)

        // This is a static WebView setting, so it applies to every WebView in the process and not
        // only to this one.
        WebView.setWebContentsDebuggingEnabled(SubInitManager.isDeBug)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading an empty HTML document replaces the current page before the history is cleared
        // and the view is destroyed.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory() //清空history
        webView?.destroy()
        // Removes the destroyed WebView from the container, so the layout no longer holds a
        // reference to it.
        viewBinder.overlayLayout.removeAllViews()
        progressTracker?.apply {
            this.listeners?.clear()
            this.listeners = null
            this.pending?.clear()
            this.pending = null
        }
    }
}

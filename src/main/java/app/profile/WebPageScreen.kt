/*
 * Displays the page named by the "url" intent extra in a lazily created WebView that is added to
 * webContainer at runtime, with the "title" extra shown in the title view. initView configures the
 * settings, loads the URL and then attaches the page and progress clients; without a url the
 * activity finishes at once. onDestroy blanks, detaches and destroys the WebView and releases the
 * LoadingState helper. WebPageLauncher copies a caller's Bundle into the launch Intent.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.listeners.WebPageClient
import app.listeners.WebProgressClient
import app.loading.LoadingState
import app.profile.databinding.WebPageBinding
import app.subscribe.ui.ContentLayoutWatcher
import app.subscribe.ui2.ActionClickListener2
import app.vip.InsetsPaddingListener
import com.rentetix.translator.R

class WebPageScreen : BindingActivity<WebPageBinding>(R.layout.activity_web_page) {

    /**
     * Created on first access through webView, with this activity as its context.
     */
    private val webViewLazy = lazy { WebView(this) }
    /**
     * Read once on first access; later changes to the intent are not seen.
     */
    private val urlLazy = lazy { intent.getStringExtra("url") }
    /**
     * Wraps progressView; released and set to null in onDestroy.
     */
    var webHelper: LoadingState? = null

    val webView: WebView
        get() = webViewLazy.value

    override fun initView() {
        ContentLayoutWatcher(this)

        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener(view, 1))
        }

        // Starts INVISIBLE, which keeps its layout space, unlike GONE.
        binding?.progressView?.visibility = View.INVISIBLE
        webHelper = LoadingState(binding?.progressView)

        binding?.titleView?.text = intent.getStringExtra("title")

        binding?.backButton?.setOnClickListener(ActionClickListener2(this, 10))
        val url = urlLazy.value

        if (url != null) {
            // MATCH_PARENT in both directions makes the WebView fill webContainer.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.layoutParams = params
            binding?.webContainer?.addView(webView)
            val webSettingsV = webView.settings
            webSettingsV.javaScriptEnabled = true
            webSettingsV.javaScriptCanOpenWindowsAutomatically = true
            // A wide viewport with overview mode lays pages out at their declared width and zooms
            // out to fit the screen.
            webSettingsV.useWideViewPort = true
            webSettingsV.loadWithOverviewMode = true
            // A textZoom of 100 keeps page text at its own size whatever the system font scale is.
            webSettingsV.textZoom = 100
            // Pinch zoom stays enabled but no on-screen zoom buttons are drawn.
            webSettingsV.setSupportZoom(true)
            webSettingsV.builtInZoomControls = false
            webSettingsV.displayZoomControls = false
            webSettingsV.cacheMode = WebSettings.LOAD_DEFAULT
            webSettingsV.domStorageEnabled = true
            webSettingsV.databaseEnabled = true
            webSettingsV.allowFileAccess = true
            webSettingsV.savePassword = false
            webSettingsV.loadsImagesAutomatically = true
            webSettingsV.defaultTextEncodingName = "utf-8"
            webView.loadUrl(url)

            webView.webViewClient = WebPageClient(this)
            webView.webChromeClient = WebProgressClient(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loads an empty page so the current content is dropped, then removes the view from
            // every parent before destroy, which comes last.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            binding?.webContainer?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        // Set to null after release so the helper is not used again.
        webHelper?.release()
        webHelper = null
        super.onDestroy()
    }

    object WebPageLauncher {
        /**
         * Every extra in data is copied into the intent. Since no new-task flag is added, context
         * should be an Activity.
         */
        fun start(context: Context, data: Bundle) {
            val intent = Intent(context, WebPageScreen::class.java)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

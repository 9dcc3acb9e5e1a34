/*
 * Shows one web page whose URL comes from the launching intent, inside a layout inflated through
 * FlowMapper. onCreate draws edge to edge under a transparent status bar and pads the insets root
 * by the system bar insets. It fills the title and back button, then attaches, configures and
 * loads a WebView built on the application context; with no URL extra the activity finishes
 * instead. onDestroy blanks, detaches and destroys that WebView and empties the ViewRecycler's
 * collections.
 */
package com.callaren.phonelogin.web

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.callaren.phonelogin.PhoneLoginHelper
import app.phonelogin.ui.ContentLayoutTracker
import app.phonelogin.ui.FlowMapper
import app.phonelogin.ui.ProtocolWebClient
import app.phonelogin.ui.ViewRecycler
import app.phonelogin.ui.WebProgressClient

class PhoneLoginWebClientActivity : Activity() {
    var viewRecycler: ViewRecycler? = null
    private val bindingLazy = lazy { FlowMapper.inflate(layoutInflater) }
    /**
     * Created on the first read of webView, from the application context rather than the activity.
     */
    private val webViewLazy = lazy { WebView(applicationContext) }
    /**
     * Null when the intent lacks the extra, which makes onCreate call finish() at the end.
     */
    private val urlLazy by lazy { intent.getStringExtra(LoginWebModel.PROTOCOL_JUMP_URL_KEY) }
    private val binding: FlowMapper? get() = bindingLazy.value
    private val webView: WebView get() = webViewLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.let {
            // statusBarColor only takes effect with system bar backgrounds drawn and the
            // translucent flag cleared; layout-fullscreen puts content under the bar and the light
            // flag darkens its icons.
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            it.statusBarColor = Color.TRANSPARENT
        }
        setContentView(binding!!.root)
        ContentLayoutTracker(this)
        binding?.insetsRoot?.let {
            // Since content is laid out under the status bar, padding by the system bar insets
            // pushes it back into the visible area; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding?.loadingView?.visibility = View.INVISIBLE
        viewRecycler = ViewRecycler(binding?.loadingView)
        binding?.titleView?.text = intent.getStringExtra("title")
        binding?.backButton?.setOnClickListener { finish() }

        urlLazy?.let {
            webView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding?.webContainer?.addView(webView)
            with(webView.settings) {
                javaScriptEnabled = true
                // 允许 JS 打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 设置窗口适应策略
                useWideViewPort = true          // 关键：启用宽视图
                loadWithOverviewMode = true     // 缩小页面适应屏幕
                textZoom = 100
                setSupportZoom(true)          // 支持缩放
                builtInZoomControls = false   // 缩放控件隐藏
                displayZoomControls = false   // 缩放按钮隐藏
                cacheMode = WebSettings.LOAD_DEFAULT            // 启用缓存
                domStorageEnabled = true                // 启用DOM存储（localStorage等）
                databaseEnabled = true                  // 启用数据库存储
                allowFileAccess = true
                savePassword = false
                loadsImagesAutomatically = true // 自动加载图片
                defaultTextEncodingName = "utf-8"
            }
            webView.loadUrl(it)
            webView.webViewClient = ProtocolWebClient(this)
            webView.webChromeClient = WebProgressClient(this)
            if(PhoneLoginHelper.isLogPrint){
                // This switch is static, so it enables remote debugging for every WebView in the
                // process, not only this one.
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } ?: finish()
    }

    override fun onDestroy() {
        if(webView != null){
            // Loading an empty page and clearing history first stops the old page's content before
            // teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            binding?.webContainer?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        viewRecycler?.let {
            // Clearing and nulling both collections and the field drops any views they still hold.
            it.recycled?.clear()
            it.recycled = null
            it.pending?.clear()
            it.pending = null
            viewRecycler = null
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

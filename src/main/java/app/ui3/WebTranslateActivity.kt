/*
 * Hosts a full-screen WebView that loads a page URL passed in the launching intent, exposes a
 * serialized request object to page scripts, and keeps a short list of recently used languages.
 * initView does all setup: it restores the language history on a coroutine, configures and loads
 * the WebView (or finishes when no URL was passed), and hands this activity to a listener object
 * for each control. The lifecycle callbacks pause and resume WebView timers. onDestroy saves the
 * history, tears the WebView down and posts an event. setTranslateMode switches the input panel
 * between its editing and idle layouts.
 */
package app.ui3

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.AdInterstitialAction
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.WebpageCreator
import com.rentetix.translator.domain.model.WebpageParam
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import app.core.AppHelper
import app.core.LanguageHistory
import app.core.SubscribeManager
import app.web.translate.ClearInputLambda
import app.web.translate.CloseLambda
import app.web.translate.EditorActionListener
import app.web.translate.FocusChangeListener
import app.web.translate.GlobalLayoutListener
import app.web.translate.GoBackLambda
import app.web.translate.GoForwardLambda
import app.web.translate.HidePanelLambda
import app.web.translate.OpenLanguageLambda
import app.web.translate.PageWebViewClient
import app.web.translate.ProgressChromeClient
import app.web.translate.TranslateLambda
import popup.ImageTipPopup
import app.loading.LoadingState
import org.greenrobot.eventbus.EventBus
import app.ui.callback.LanguageRegistry
import app.util2.JsonUtils
import app.media2.ClickUtils
import app.prefs2.PreferenceStore
import app.prefs2.WebpageInfoPrefs
import databinding.InputBinding
import app.base.BindingActivity
import kotlinx.coroutines.launch

/**
 * 网页翻译主页面。
 *
 * 该Activity托管内置WebView，用户可以在面板中浏览网页并触发翻译流程。
 * 页面同时管理目标语言与历史语言记录。
 */
class WebTranslateActivity : BindingActivity<InputBinding>(R.layout.activity_web_translate) {

    companion object {
        private const val DEFAULT_INDEX = 0
        const val TAG = "WebTranslateActivity"

        /**
         * True only when the user is neither a subscriber nor has free quota available; either
         * condition alone suppresses ads.
         */
        @JvmStatic
        fun shouldShowAds(): Boolean {
            return !(SubscribeManager.isVipUser() || LanguageHistory.getInstance().isFreeQuotaAvailable())
        }
    }

    var currentUrl: String? = null

    /**
     * Created on first access with the activity as context; onBackPressed, onPause, onResume and
     * onDestroy all read it, so it is created even when initView finishes early for lack of a URL.
     */
    val webView by lazy {
        WebView(this)
    }
    val progressHelper by lazy {
        binding?.progressBar?.let { LoadingState(it) }
    }
    /**
     * The open id comes from the signed-in user when that user has one, otherwise from the stored
     * "key_device_open_id" value, which defaults to empty. Source language starts as "auto" and
     * target as "en".
     */
    val webpageParam by lazy {
        val userInfo = SubscribeManager.getUserInfo()
        var openId = PreferenceStore.getString("key_device_open_id", "")
        if (userInfo?.openId != null) {
            openId = userInfo.openId
        }
        WebpageParam(
            "auto", "en", openId,
            AppHelper.getDeviceId(this, false),
            "1.0.1",
            "com.rentetix.translator"
        )
    }
    /**
     * The JSON is built once, at first access, so later edits to webpageParam are not seen.
     * initView sets langTo before addJavascriptInterface reads this, so the stored target language
     * is included.
     */
    val webpageCreator by lazy { WebpageCreator(JsonUtils.toJson(webpageParam)) }
    /**
     * Held as the Lazy itself rather than a delegated property, so holders can test
     * isInitialized() without creating the popup.
     */
    val jsBridgeLazy = lazy { ImageTipPopup(this) }
    /**
     * Bound to the main looper; onDestroy drops all of its pending callbacks and messages.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val translateScriptUrl =
        "https://assets.example/fe/translator/prod/do_fan_yi.js"

    /**
     * Restored from preferences in initView and written back as JSON in onDestroy.
     */
    val historyList = ArrayList<Language>()
    /**
     * The post-restore write-back in initView runs only while this flag is true, and it resets the
     * flag afterwards.
     */
    private var needsHistorySync = false
    val maxHistorySize = 5

    override fun initView() {
        binding?.rootLayout?.let { rootLayout ->
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
                insets
            }
        }
        // The layout listener on the language selector is attached only while "key_pop_is_show" is
        // true, which is the default when the key is unset.
        if (WebpageInfoPrefs.getInstance().getBoolean("key_pop_is_show", true)) {
            binding?.openLanguageView?.viewTreeObserver?.addOnGlobalLayoutListener(
                GlobalLayoutListener(this)
            )
        }
        currentUrl = intent.getStringExtra("webpage_url")
        lifecycleScope.launch {
            // 读取保存的历史语言，缺少图标或拼音的条目用语言表中的数据替换
            val str = WebpageInfoPrefs.getInstance().getString("key_history_list", "")
            // An empty stored string means nothing was saved, so historyList is left untouched.
            if (str.isNotEmpty()) {
                val list: List<Language> = JsonUtils.fromJson<List<Language>>(
                    str, object : TypeToken<List<Language>>() {}
                )
                // Cleared before refilling so that entries already in the list are not duplicated.
                historyList.clear()
                list.forEach { language ->
                    if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                        historyList.add(
                            LanguageRegistry.findCachedLanguage(
                                language.language,
                                language.name
                            )
                        )
                    } else {
                        historyList.add(language)
                    }
                }
                if (needsHistorySync) {
                    WebpageInfoPrefs.getInstance().putString(
                        "key_history_list", JsonUtils.toJson(historyList)
                    )
                    needsHistorySync = false
                }
            }
        }
        // With no URL the activity finishes, but the control wiring below still runs.
        if (currentUrl != null) {
            webpageParam.langTo = WebpageInfoPrefs.getInstance()
                .getString("key_target_language", "en")

            // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
            binding?.webContainer?.addView(webView, FrameLayout.LayoutParams(-1, -1))

            // JavaScript and DOM storage serve the page scripts. textZoom fixed at 100 keeps
            // system font scaling from altering page layout. Zoom stays available by gesture with
            // no on-screen controls. Compatibility mode lets a secure page load some insecure
            // resources.
            webView.settings.also { settings ->
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.textZoom = 100
                settings.setSupportZoom(true)
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.allowFileAccess = true
                settings.blockNetworkImage = false
                settings.savePassword = false
                settings.loadsImagesAutomatically = true
                settings.defaultTextEncodingName = "utf-8"
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Page JavaScript reaches webpageCreator under the name jsCreator; its JSON already
            // carries the langTo set above.
            webView.addJavascriptInterface(webpageCreator, "jsCreator")
            // The non-null assertion holds because of the check on currentUrl above.
            webView.loadUrl(currentUrl!!)
            webView.webViewClient = PageWebViewClient(this)
            webView.webChromeClient = ProgressChromeClient(this)
        } else {
            finish()
        }
        binding?.closeButton?.let { closeButton ->
            ClickUtils.setOnClick(
                closeButton,
                CloseLambda(this)
            )
        }
        binding?.translateButton?.let { translateButton ->
            ClickUtils.setOnClick(
                translateButton,
                TranslateLambda(this)
            )
        }
        binding?.hidePanelButton?.let { hidePanelButton ->
            ClickUtils.setOnClick(
                hidePanelButton,
                HidePanelLambda(this)
            )
        }
        binding?.inputView?.onFocusChangeListener = FocusChangeListener(this)
        binding?.goBackButton?.let { goBackButton ->
            ClickUtils.setOnClick(
                goBackButton,
                GoBackLambda(this)
            )
        }
        binding?.goForwardButton?.let { goForwardButton ->
            ClickUtils.setOnClick(
                goForwardButton,
                GoForwardLambda(this)
            )
        }
        binding?.clearButton?.let { clearButton ->
            ClickUtils.setOnClick(
                clearButton,
                ClearInputLambda(this)
            )
        }
        binding?.inputView?.setOnEditorActionListener(EditorActionListener(this))
        binding?.openLanguageView?.let { openLanguageView ->
            ClickUtils.setOnClick(
                openLanguageView,
                OpenLanguageLambda(this)
            )
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's own history; the activity's default back handling
        // runs only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pending handler work is removed first so nothing runs against a destroyed WebView.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        WebpageInfoPrefs.getInstance()
            .putString("key_history_list", JsonUtils.toJson(historyList))
        // Loading an empty document stops the current page before the WebView is detached from
        // every parent and destroyed.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        binding?.webContainer?.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        progressHelper?.release()
        super.onDestroy()
        // Posted after super.onDestroy(), carrying an interstitial action tagged
        // "html_translator".
        EventBus.getDefault()
            .post(MsgAnyEvent(7, AdInterstitialAction(true, "html_translator")))
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers is process-wide in WebView, pausing JavaScript timers for every WebView;
        // onResume mirrors it with resumeTimers.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
    }

    /**
     * true shows the hide-panel and clear buttons, hides the translate button and centres input
     * text vertically. false restores the idle layout and also dismisses the keyboard and input
     * focus.
     */
    fun setTranslateMode(enabled: Boolean) {
        if (enabled) {
            binding?.hidePanelButton?.visibility = View.VISIBLE
            binding?.translateButton?.visibility = View.GONE
            binding?.clearButton?.visibility = View.VISIBLE
            binding?.inputView?.gravity = Gravity.CENTER_VERTICAL
        } else {
            // The keyboard is hidden only when some view currently holds focus, since its window
            // token is needed.
            val imm = getSystemService("input_method") as InputMethodManager?
            currentFocus?.let { imm?.hideSoftInputFromWindow(it.windowToken, 2) }
            binding?.inputView?.clearFocus()
            binding?.hidePanelButton?.visibility = View.GONE
            binding?.translateButton?.visibility = View.VISIBLE
            binding?.clearButton?.visibility = View.GONE
            binding?.inputView?.gravity = Gravity.CENTER
        }
    }
}

/*
 * Hosts the screen-translation page: the user picks a source and target language, and the page
 * starts a floating translation window once overlay and accessibility access are both present. On
 * setup, initView registers for EventBus events, wires each control to its action object and seeds
 * the view model's language LiveData from saved JSON. The observers on that LiveData then update
 * the page. Recent-language lists are rebuilt from prefs and handed to the language picker.
 * Permission progress is tracked through pendingAccessibilityCheck and
 * accessibilitySuccessPending, which onResume, onActivityResult (request 101) and event codes 9
 * and 10 read and clear.
 */
package app.launch

import com.rentetix.translator.R
import accessibility.BaseAccessibilityService
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import app.dialog.OverlayPermissionDialog
import app.dialog4.CancelClickListener
import app.floating.view.PreviewFlags
import app.language.SimLangChoiceDialog
import app.screen.translate.ApplySourceLanguageAction
import app.screen.translate.ApplyTargetLanguageAction
import app.screen.translate.CallbackObserver
import app.screen.translate.FinishTranslateAction
import app.screen.translate.FloatingBallClickAction
import app.screen.translate.LoadLanguagesCoroutine
import app.screen.translate.OpenSettingsAction
import app.screen.translate.RecentHistoryListener
import app.screen.translate.SourceLanguageSelectedAction
import app.screen.translate.SwapLanguagesAction
import app.screen.translate.SwitchObserver
import app.screen.translate.TargetLanguageSelectedAction
import app.screen.translate.TranslateViewModel
import app.screen.translate.ShowFirstDialogAction
import app.screen.translate.ShowSecondDialogAction
import app.screen.translate.ShowThirdDialogAction
import app.base.BindingActivity
import app.media2.singleClick
import app.media2.LocaleUtils
import app.media2.MainThreadHandler
import app.media2.ResourceUtils
import app.media2.SystemUtils
import app.prefs2.AppConfigPrefs
import app.prefs2.ScreenTranslatorLanguagePrefs
import app.ui.callback.LanguageRegistry
import com.google.gson.reflect.TypeToken
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.JsonUtils
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.ThreadMode
import databinding.TranslateBinding
import app.task2.FloatController
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Its layout binding is reached through the nullable binding property, so every view access is
 * null-safe and is skipped when no binding is present.
 */
class ScreenTranslationActivity : BindingActivity<TranslateBinding>(R.layout.translate_screen) {

    // ============ 核心变量 ============
    internal val overlayDialog by lazy {
        // Built lazily on first use. onActivityResult, event code 10 and onResume each read it, so
        // the first of them creates it.
        OverlayPermissionDialog(
            this,
            StartCheckAction(this),
            ServiceBindAction(this)
        )
    }

    /**
     * While true, the first moment both permissions are present (in onResume or on event code 10)
     * clears it and starts the floating window at most once.
     */
    var pendingAccessibilityCheck = false
    /**
     * Consumed in onResume: once an accessibility service instance exists, the success event is
     * tracked a single time and the flag is cleared.
     */
    var accessibilitySuccessPending = false
    var isUpdating = false
    /**
     * Mirrors the last value passed to setListeningState; only that method writes it here.
     */
    var isListening = false

    var pendingStateReset = false

    // 语言相关
    var sourceLanguage: Language? = null
    /**
     * Default target language, English. It is used when the stored target JSON parses to null, and
     * it is what getTargetHistoryLists appends.
     */
    var targetLanguage: Language = Language(
        "en", ResourceUtils.getString(R.string.driver_translate_text_english)
    )

    val logTag = "CB"
    val srcHistoryList = ArrayList<Language>()
    val targetHistoryList = ArrayList<Language>()
    /**
     * When already true while a history list is rebuilt from older data, the rebuilt list is
     * written back to prefs and the flag is cleared.
     */
    var srcHistoryDirty = false
    var targetHistoryDirty = false
    val historyLimit = 5
    val viewModel: TranslateViewModel by viewModels()

    /**
     * Keeps the flag, the status text and the mic icon changing together, so callers should not
     * set isListening directly.
     */
    fun setListeningState(listening: Boolean) {
        isListening = listening

        binding?.statusText?.text = if (listening) {
            this.getString(R.string.cannil_text_language_english)
        } else {
            this.getString(R.string.common_text_already_translated_to)
        }

        binding?.micButton?.setImageResource(
            if (listening) R.drawable.icon_screen_on else R.drawable.translator_main_touchable_background
        )
    }

    fun hasOverlayPermission(): Boolean {
        // Despite the name, this needs both the overlay permission and a running accessibility
        // service instance; missing either gives false.
        return Settings.canDrawOverlays(this) && BaseAccessibilityService.getInstance() != null
    }

    fun startFloatingWindow() {
        // Returns without starting anything when the overlay permission request helper reports
        // false. Request code 101 is the one onActivityResult handles.
        if (!SystemUtils.requestOverlayPermission(this, 101)) {
            return
        }

        // Starts the floating controller service first, then marks the page as listening.
        startService(Intent(this, FloatController::class.java))
        setListeningState(true)
    }

    override fun initView() {
        // The guard matters because EventBus throws if the same subscriber registers twice, and
        // initView could run again on a live instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding?.contentView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(
                view
            ) { v, insets ->
                // The content starts below the status bar.
                v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                // The insets are returned unconsumed, so child views can still react to them.
                insets
            }
        }

        // 自动隐藏按钮状态
        binding?.autoHideToggle?.isSelected =
            AppConfigPrefs.getInstance().getBoolean("key_is_auto_hide_float_button", true)

        initializeLanguagePreferences()

        binding?.micButton?.singleClick(FloatingBallClickAction(this))
        binding?.swapButton?.singleClick(SwapLanguagesAction(this))
        binding?.sourceLangText?.singleClick(ApplySourceLanguageAction(this))
        binding?.targetLangText?.singleClick(ApplyTargetLanguageAction(this))
        binding?.settingsButton?.singleClick(OpenSettingsAction(this))
        binding?.firstLayout?.singleClick(ShowFirstDialogAction(this))
        binding?.secondLayout?.singleClick(ShowSecondDialogAction(this))
        binding?.thirdLayout?.singleClick(ShowThirdDialogAction(this))
        binding?.closeButton?.singleClick(FinishTranslateAction(this))
        // The auto-hide toggle's selected state is read from the "key_is_auto_hide_float_button"
        // pref with default true; this listener handles later taps.
        binding?.autoHideToggle?.setOnClickListener(CancelClickListener(this,7))
        // The first listening state comes from PreviewFlags.enabled rather than from a permission
        // check. onResume resets it to false when permissions are missing.
        setListeningState(PreviewFlags.enabled)

    }

    private fun initializeLanguagePreferences() {
        // Inside this block, sourceLanguage and targetLanguage resolve to the view model's
        // LiveData, because the with receiver is the innermost scope. The activity's own fields
        // must be named as this@ScreenTranslationActivity.
        with(viewModel) {

            targetLanguage.observe(this@ScreenTranslationActivity, SwitchObserver( 0,TargetLanguageSelectedAction(this@ScreenTranslationActivity)))

            sourceLanguage.observe(this@ScreenTranslationActivity, CallbackObserver(SourceLanguageSelectedAction(this@ScreenTranslationActivity)))

            // Lowercasing with Locale.ROOT keeps the code independent of device-locale casing
            // rules, such as the Turkish dotted i. The code is only used by the async loader
            // below.
            val sysLangCode = LocaleUtils.currentLanguage().lowercase(Locale.ROOT)

            // 只更新ViewModel，等待LiveData观察者统一处理UI显示
            var currentSourceJson = ScreenTranslatorLanguagePrefs.getInstance().sourceLanguage
            // With no saved source, Auto is used with the auto-detect code "-1".
            if (currentSourceJson.isEmpty()) {
                sourceLanguage.value = Language("-1", ResourceUtils.getString(R.string.translate_language_Auto))
            } else {
                sourceLanguage.value = JsonUtils.fromJson(currentSourceJson, Language::class.java)
            }

            val currentTargetJson = ScreenTranslatorLanguagePrefs.getInstance().targetLanguage
            // With nothing saved the prefs give English; a stored value that parses to null falls
            // back to the activity's default target language.
            val targetLang = JsonUtils.fromJson(currentTargetJson, Language::class.java)
                ?: this@ScreenTranslationActivity.targetLanguage
            targetLanguage.value = targetLang

            // 确保语言列表已加载
            LanguageRepository.getInstance().loadLanguages()
            // If the repository still has no languages after loadLanguages, they are fetched in
            // viewModelScope. Otherwise the cached list is restored straight away on the main
            // thread.
            if (LanguageRepository.getInstance().languages.isEmpty()) {
                viewModelScope.launch(block = LoadLanguagesCoroutine(this, sysLangCode, null))
            } else {
                restoreLanguages(LanguageRepository.getInstance().languages)
            }
        }
    }

    /**
     * Rebuilds srcHistoryList from the "screen_source_recent_history" JSON, then appends the
     * activity's sourceLanguage field. When that field is null, nothing is appended.
     */
    fun getSrcHistoryLists() {
        val savedSourceHistory = ScreenTranslatorLanguagePrefs.getInstance().getString("screen_source_recent_history", "")
        if (!TextUtils.isEmpty(savedSourceHistory)) {
            val historyItems =
                JsonUtils.fromJson<List<Language>>(savedSourceHistory, object : TypeToken<List<Language>>() {})
            srcHistoryList.clear()

            // 检查当前版本标记
            LanguageRepository.getInstance()
            val currentVersion: String = AppConfigPrefs.getInstance().getAppCurrentVersionTag()
            // Exact string match: any other tag, including an empty one, takes the repair path
            // below.
            val hasNewConfig = TextUtils.equals("10001_1.0.1", currentVersion)

            if (!hasNewConfig) {
                // 缺少图标/拼音信息时从缓存的语言中补全
                historyItems.forEach { languageCopy ->
                    if (TextUtils.isEmpty(languageCopy.icon) || TextUtils.isEmpty(languageCopy.firstPinYin)) {
                        // Entries lacking icon or first-pinyin data are swapped for the registry's
                        // cached language matched by code and name.
                        srcHistoryList.add(LanguageRegistry.findCachedLanguage(languageCopy.language, languageCopy.name))
                    } else {
                        srcHistoryList.add(languageCopy)
                    }
                }

                // 如果有更新过，重新保存到缓存
                if (srcHistoryDirty) {
                    ScreenTranslatorLanguagePrefs.getInstance().putString("screen_source_recent_history", JsonUtils.toJson(srcHistoryList))
                    srcHistoryDirty = false
                }
            } else {
                // 直接使用缓存中的历史记录
                srcHistoryList.addAll(historyItems)
            }
            addToHistory(sourceLanguage, srcHistoryList)
        } else {
            // With no saved history the list is not cleared, so earlier contents stay and only the
            // current language may be added.
            addToHistory(sourceLanguage, srcHistoryList)
        }
    }

    /**
     * Mirrors getSrcHistoryLists for targets, reading "screen_target_recent_history". Because the
     * activity's targetLanguage field is non-null, a language is always offered for appending.
     */
    fun getTargetHistoryLists() {
        val currentValue = ScreenTranslatorLanguagePrefs.getInstance().getString("screen_target_recent_history", "")
        if (!TextUtils.isEmpty(currentValue)) {
            val languageList =
                JsonUtils.fromJson<List<Language>>(currentValue, object : TypeToken<List<Language>>() {})
            targetHistoryList.clear()

            // 检查当前版本标记
            LanguageRepository.getInstance()
            val currentVersion: String = AppConfigPrefs.getInstance().getAppCurrentVersionTag()
            val hasNewConfig = TextUtils.equals("10001_1.0.1", currentVersion)

            if (!hasNewConfig) {
                // 缺少图标/拼音信息时从缓存的语言中补全
                languageList.forEach { languageCopy ->
                    if (TextUtils.isEmpty(languageCopy.icon) || TextUtils.isEmpty(languageCopy.firstPinYin)) {
                        targetHistoryList.add(LanguageRegistry.findCachedLanguage(languageCopy.language, languageCopy.name))
                    } else {
                        targetHistoryList.add(languageCopy)
                    }
                }

                // 如果有更新过，重新保存到缓存
                if (targetHistoryDirty) {
                    ScreenTranslatorLanguagePrefs.getInstance().putString("screen_target_recent_history", JsonUtils.toJson(targetHistoryList))
                    targetHistoryDirty = false
                }
            } else {
                // 直接使用缓存中的历史记录
                targetHistoryList.addAll(languageList)
            }
            addToHistory(targetLanguage, targetHistoryList)
        } else {
            addToHistory(targetLanguage, targetHistoryList)
        }
    }

    // ============ 语言选择管理 ============
    private fun addToHistory(language: Language?, list: ArrayList<Language>) {
        language?.let {
            if (!list.contains(it)) {
                list.add(it)
            }
        }
    }

    // ============ Activity结果处理 ============
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 处理悬浮窗权限请求
        if (requestCode == 101) {
            // Tracked for request 101 whatever the resultCode is. The dialog's status is refreshed
            // 500 ms later on the main thread.
            AnalyticsTracker.track("screen_translation_floatwindow_success", null)

            MainThreadHandler.postDelayed(500) { overlayDialog.updateStatus() }
        }
    }

    // ============ 页面销毁 ============
    public override fun onDestroy() {
        // 注销事件回调
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistered before super.onDestroy, which pairs with the guarded register in
            // initView so no events reach a destroyed page.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // ============ EventBus回调 ============
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
        when (msgEvent.code) {
            // Code 9 only turns listening off.
            9 -> {
                setListeningState(false)
            }

            // Code 10 acts only while the permission dialog is visible. After dismissing it, the
            // window starts only if both permissions are now present and a check was pending.
            10 -> {
                // 关闭授权询问对话框
                if (overlayDialog.isShowing()) {
                    overlayDialog.dismiss()

                    // 如果此时悬浮窗权限已授权，启动悬浮球
                    if (hasOverlayPermission() && pendingAccessibilityCheck) {
                        pendingAccessibilityCheck = false
                        AnalyticsTracker.track("screen_translation_accessibility_success", null)
                        startFloatingWindow()
                    }
                }
            }
        }
    }

    // ============ 自动返回当前页检测 ============
    override fun onResume() {
        super.onResume()

        // 监听无障碍服务状态变化（从无障碍设置页返回当前页）
        if (BaseAccessibilityService.getInstance() != null && accessibilitySuccessPending) {
            accessibilitySuccessPending = false
            AnalyticsTracker.track("screen_translation_accessibility_success", null)
        }

        // 如果无障碍已开启，检查悬浮窗权限并启动悬浮球
        if (hasOverlayPermission() && pendingAccessibilityCheck) {
            // The pending flag is cleared even when the dialog is not showing, and then no window
            // starts. Example: dialog closed, permissions granted → flag becomes false and the
            // floating window stays off.
            pendingAccessibilityCheck = false
            if (overlayDialog.isShowing()) {
                overlayDialog.dismiss()
                startFloatingWindow()

            }
        }

        // 如果没有权限，重置监听状态
        if (!hasOverlayPermission()) {
            // Runs on every resume, so a revoked overlay or a stopped accessibility service
            // switches the UI back to not listening.
            setListeningState(false)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Updates the matching text view and persists the language as JSON under the
         * screen_source_language or screen_target_language key. If binding is null, the text
         * update is skipped but the pref is still written.
         */
        fun applyLanguageSelection(
            activity: ScreenTranslationActivity,
            isSource: Boolean,
            language: Language
        ) {
            if (isSource) {
                val sourceText = activity.binding?.sourceLangText

                sourceText?.setText(language.name)


                ScreenTranslatorLanguagePrefs.getInstance().putString("screen_source_language", JsonUtils.toJson(language))
            } else {
                val targetText = activity.binding?.targetLangText

                targetText?.setText(language.name)


                ScreenTranslatorLanguagePrefs.getInstance().putString("screen_target_language", JsonUtils.toJson(language))
            }
        }

        fun showLanguageSelector(activity: ScreenTranslationActivity, isSource: Boolean, scene: String) {
            // The picker is told whether it is choosing a source or a target, and its selection
            // goes to RecentHistoryListener for the same side.
            val dialog = SimLangChoiceDialog.Factory.create("from_page_screen", isSource)
            dialog.selectionListener = RecentHistoryListener(activity, isSource)
            // Passes the activity's own history list for that side. Fill it with
            // getSrcHistoryLists or getTargetHistoryLists beforehand, or the picker gets whatever
            // the list currently holds.
            dialog.showWithLanguages(
                activity.supportFragmentManager,
                scene,
                if (isSource) activity.srcHistoryList else activity.targetHistoryList
            )
        }
    }
}

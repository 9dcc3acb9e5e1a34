/*
 * Turns user actions from the translate screen into a stream of UI events, and keeps the chosen
 * language pair, the last translation and a few screen flags in public mutable fields.
 * handleAction picks a branch by the TranslatorAction subtype. Most branches read and update the
 * fields and emit events on uiState. Some branches start coroutines in viewModelScope and keep the
 * Job in translateJob or detectJob, so a later request, a cancel click or onCleared can stop it.
 * The companion functions take the view model as a parameter: applyLanguages fills the language
 * pair from the locale and the stored languages, and language changes are saved through
 * LanguageHistory as they happen.
 */
package app.translate.ui

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import language.LanguageLoader
import language.TranslationRepository
import java.util.Locale
import app.core.SkuTrialHelper
import app.core.LanguageHistory
import app.core.LanguageRepository
import app.core.HistoryDaoHolder
import app.core.SubscribeManager
import app.media2.NetworkUtils
import app.media2.AppContextHolder
import app.util.UrlPatterns
import analytics.AnalyticsTracker

/**
 * Every field is a public var or val, so the companion functions and the lambdas that receive this
 * instance can reach them.
 */
class TranslateViewModel(app: Application) : AndroidViewModel(
    app
) {
    /**
     * Every event reaches the collector in order, even several set back to back before it runs.
     * The latest one is replayed to a collector that starts again.
     */
    val uiState = MutableSharedFlow<UiEvent>(replay = 1, extraBufferCapacity = 64).apply { tryEmit(UiEvent.CloseInputEvent) }
    val languageLoader = LanguageLoader()
    /**
     * Holds the coroutine started by Initialize. Each new Initialize cancels the one before it, so
     * only one load runs at a time, and onCleared cancels it too.
     */
    var translateJob: Job? = null
    /**
     * Purge toggle. 0 is the normal state; 1 means the input was cleared and its text kept in
     * lastSourceText. It only changes as 1 - previous or through resetToggle, so it stays at 0 or
     * 1.
     */
    var toggleState = Companion.INITIAL_STATE
    var sourceLanguageName = ""
    /**
     * The translate check accepts "-1" without isValidCode, but a swap refuses it.
     */
    var sourceLanguageCode = "-1"
    var targetLanguageName = ""
    /**
     * applyLanguages can set this to an empty code, which then goes through the isValidCode check
     * on a translate click.
     */
    var targetLanguageCode = "-1"

    /**
     * Makes sure ShowVipTimeEndAreaEvent is emitted at most once for the life of this view model.
     */
    var hasShownNotice = false
    val lock = TranslationRepository()
    /**
     * Text saved by the first purge press and put back into the input by the second.
     */
    var lastSourceText = ""
    /**
     * Cache key for the last translation. A translate click with the same text and a non-empty
     * lastTranslatedResult re-emits the stored result and sends no request.
     */
    var lastTranslatedSource = ""
    /**
     * Language changes clear only this field. That is enough to defeat the cache, because every
     * reuse check also requires a non-empty result.
     */
    var lastTranslatedResult = ""
    /**
     * Copies isFocus from the last EdInputFocusChangeAction. It is cleared by InputDone and by a
     * back press while it is true. While it is true, the VIP entry, float window and history
     * events are hidden or skipped.
     */
    var voiceActive = false
    /**
     * Holds the translate request coroutine. A new request cancels the old one, and so do
     * CancelTranslateClick and onCleared.
     */
    var detectJob: Job? = null
    /**
     * Stays true until the first VipStateRefresh. A non-VIP refresh that arrives while this is
     * true only loads the history list and clears the flag.
     */
    var firstLoad = true

    companion object {
        // Initial toggle state.
        const val INITIAL_STATE = 0

        /**
         * Saves the pair as the stored languages only when either argument is null, using the view
         * model's current codes and names. An empty list adds that side's current language to the
         * history, but a null list adds nothing. Example: sourceLanguages = emptyList() with
         * targetLanguages = null adds only the source language.
         */
        @JvmStatic
        fun saveLanguageHistory(
            viewModel: TranslateViewModel,
            sourceLanguage: Language?,
            targetLanguage: Language?,
            targetLanguages: List<Language>?,
            sourceLanguages: List<Language>?
        ) {
            if (sourceLanguage == null || targetLanguage == null) {
                val resolvedSource = LanguageRepository.instance.resolveLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
                val resolvedTarget = LanguageRepository.instance.resolveLanguage(viewModel.targetLanguageCode, viewModel.targetLanguageName)
                LanguageHistory.saveSourceLanguage(resolvedSource)
                LanguageHistory.saveTargetLanguage(resolvedTarget)
            }

            if (sourceLanguages != null && sourceLanguages.isEmpty()) {
                LanguageHistory.instance.addSourceLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
            }

            if (targetLanguages != null && targetLanguages.isEmpty()) {
                LanguageHistory.instance.addTargetLanguage(viewModel.targetLanguageCode, viewModel.targetLanguageName)
            }
        }

        /**
         * Sets the starting languages from the device locale and the stored languages. Chinese
         * locales keep the stored pair or fall back to "en" and the locale's language. Other
         * locales pick the target from the locale, fall back to a generic name with an empty code,
         * and use the stored source or auto detect ("-1").
         */
        @JvmStatic
        fun applyLanguages(
            viewModel: TranslateViewModel,
            locale: Locale,
            languages: List<Language>,
            targetLanguage: Language?,
            sourceLanguage: Language?
        ) {
            // Lowercasing with Locale.ROOT keeps the comparison with candidate.language free of
            // locale-specific case rules, such as the Turkish dotted i.
            val lowerLanguage = locale.language.lowercase(Locale.ROOT)
            val repository = LanguageRepository.instance
            // The Chinese branch never looks at the languages list.
            if (LanguageRepository.isChinese(lowerLanguage)) {
                viewModel.sourceLanguageCode = sourceLanguage?.language ?: "en"
                viewModel.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.kytyc)
                // This fallback uses locale.language as given, not lowerLanguage.
                viewModel.targetLanguageCode = targetLanguage?.language ?: locale.language
                viewModel.targetLanguageName = targetLanguage?.name ?: AppContextHolder.getString(R.string.zztmv)
                viewModel.uiState.tryEmit(UiEvent.ShowLanguageEvent(viewModel.targetLanguageName, viewModel.sourceLanguageName))
            } else {
                if (targetLanguage == null) {
                    // An English device takes English as the target straight away and does not
                    // scan the list.
                    val enLower = "en".lowercase(Locale.ROOT)
                    val currentLang = lowerLanguage.lowercase(Locale.ROOT)
                    if (enLower == currentLang) {
                        viewModel.targetLanguageCode = "en"
                        viewModel.targetLanguageName = AppContextHolder.getString(R.string.kytyc)
                    } else {
                        // The loop does not break, so when several candidates share the code, the
                        // last one wins.
                        for (candidate in languages) {
                            if (lowerLanguage == candidate.language) {
                                viewModel.targetLanguageCode = candidate.language
                                viewModel.targetLanguageName = candidate.name
                            }
                        }
                        // If no candidate matched, the name is still empty here. English is then
                        // used for both the code and the name.
                        if (TextUtils.isEmpty(viewModel.targetLanguageName)) {
                            viewModel.targetLanguageCode = "en"
                            viewModel.targetLanguageName = AppContextHolder.getString(R.string.kytyc)
                        }
                    }
                } else if (lowerLanguage == targetLanguage.language) {
                    viewModel.targetLanguageCode = targetLanguage.language
                    viewModel.targetLanguageName = targetLanguage.name
                } else {
                    for (candidate in languages) {
                        if (lowerLanguage == candidate.language) {
                            viewModel.targetLanguageCode = candidate.language
                            viewModel.targetLanguageName = candidate.name
                        }
                    }
                }
                // Example: locale "xx", stored target "fr", and no candidate with code "xx". The
                // name stays empty, so the code becomes "" and the generic name is used.
                if (TextUtils.isEmpty(viewModel.targetLanguageName)) {
                    viewModel.targetLanguageCode = ""
                    viewModel.targetLanguageName = AppContextHolder.getString(R.string.jjroa)
                }

                // A missing stored source falls back to "-1", which the translate check treats as
                // not chosen yet.
                viewModel.sourceLanguageCode = sourceLanguage?.language ?: "-1"
                viewModel.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.jjroa)
                viewModel.uiState.tryEmit(UiEvent.ShowLanguageEvent(viewModel.targetLanguageName, viewModel.sourceLanguageName))
            }
        }
    }

    /**
     * Events go out through tryEmit, which never suspends. Its Boolean result is ignored in every
     * branch.
     */
    fun handleAction(viewAction: TranslatorAction) {
        when (viewAction) {
            is TranslatorAction.Initialize -> {
                // Cancelling the previous job first means a repeated Initialize never leaves two
                // loaders running.
                translateJob?.cancel(null)
                translateJob = viewModelScope.launch { LoadLanguagesLambda(this@TranslateViewModel).invoke(this) }
            }
            is TranslatorAction.EdInputAfterTextChangeAction -> {
                val isEditing = viewAction.isEditing
                val content = viewAction.content
                // An edit ends the purge toggle, so the next purge press clears the text again
                // instead of restoring old text.
                resetToggle()
                if (isEditing) {
                    uiState.tryEmit(UiEvent.ShowTopSettingEvent(false))
                    // find() matches a URL anywhere in the content, not only the whole text. The
                    // result is passed as the third flag of ShowButtonTranslatorEvent.
                    val matched = UrlPatterns.PATTERN.matcher(content).find()
                    uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, true, matched))
                } else {
                    uiState.tryEmit(UiEvent.ShowTopSettingEvent(false))
                    uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, false, false))
                }
                // The VIP entry is offered only when the field is unfocused and not being edited,
                // and then only for a user who is not logged in.
                val showVip: Boolean
                if (!voiceActive && !isEditing) {
                    showVip = SkuTrialHelper.isNotLoggedIn()
                } else {
                    showVip = false
                }
                uiState.tryEmit(UiEvent.ShowVipEntryEvent(showVip, showVip))
                val showCrown = !voiceActive
                uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(showCrown))
                // The list is fetched even when showHistory is false. Here the DAO is called
                // directly, not inside a coroutine as in loadHistory.
                val showHistory = !voiceActive && HistoryDaoHolder.hasHistories()

                val recentTenHistory = HistoryDaoHolder.historyDao().getRecentTenHistory()
                uiState.tryEmit(UiEvent.ShowHistoryListEvent(recentTenHistory, showHistory))
            }
            is TranslatorAction.ButtonTranslatorClickAction -> {
                val text = viewAction.content
                // The bundle records the language names, not the codes.
                val bundle = Bundle()
                bundle.putString("source_language", sourceLanguageName)
                bundle.putString("target_language", targetLanguageName)
                AnalyticsTracker.logEvent("text_translation_bt_click", bundle)
                // The checks run in a fixed order: subscription, empty text, network, then
                // language codes. So a user with no VIP and no trial gets the upgrade event even
                // for empty text.
                val canTranslate = SubscribeManager.isVipUser() || LanguageHistory.instance.canUseFreeTrial()
                if (!canTranslate) {
                    uiState.tryEmit(UiEvent.ShowVipUpgradeEvent())
                } else if (TextUtils.isEmpty(text)) {
                    // Nothing to translate.
                } else if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
                    AnalyticsTracker.logTranslateError(sourceLanguageName, targetLanguageName, "net_error")
                    uiState.tryEmit(UiEvent.ShowToastEvent(AppContextHolder.getString(R.string.twxkv)))
                } else {
                    // "-1" means no source language chosen yet.
                    val supported = (sourceLanguageCode == "-1" || LanguageRepository.isValidCode(sourceLanguageCode)) &&
                        LanguageRepository.isValidCode(targetLanguageCode)
                    // Example: target code "" from the generic fallback in applyLanguages is
                    // rejected here if isValidCode rejects it, and a toast is shown instead of a
                    // request.
                    if (!supported) {
                        uiState.tryEmit(UiEvent.ShowToastEvent(AppContextHolder.getString(R.string.pqjmf)))
                    } else {
                        uiState.tryEmit(UiEvent.ShowLoadingEvent(true))
                        // Example: after "hello" has been translated, clicking again with "hello"
                        // turns loading off and re-emits the stored pair. After a target language
                        // change has cleared the result, the same click starts a new request.
                        if (TextUtils.equals(lastTranslatedSource, text) && !TextUtils.isEmpty(lastTranslatedResult)) {
                            uiState.tryEmit(UiEvent.ShowLoadingEvent(false))
                            uiState.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                                sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                            ))
                        } else {
                            // Only the latest click's request stays active.
                            detectJob?.cancel(null)
                            detectJob = viewModelScope.launch { TranslateRequestLambda(this@TranslateViewModel, text).invoke() }
                        }
                    }
                }
            }
            is TranslatorAction.EdInputFocusChangeAction -> {
                // isHadSourceContent becomes the second flag of ShowButtonTranslatorEvent below.
                val isEditing = viewAction.isHadSourceContent
                val content = viewAction.content
                voiceActive = viewAction.isFocus
                if (!voiceActive) {
                    uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(true))
                    val showExpansion = SkuTrialHelper.isNotLoggedIn()
                    val showLanguage = SkuTrialHelper.isNotLoggedIn()
                    uiState.tryEmit(UiEvent.ShowVipEntryEvent(showExpansion, showLanguage))
                    // This coroutine is not stored in a Job field, so CancelTranslateClick and
                    // onCleared do not cancel it.
                    viewModelScope.launch { LoadRecentHistory(this@TranslateViewModel).invoke(this) }
                } else {
                    // Gaining focus hides the result, VIP entry, history list and float window.
                    // The history is hidden by sending an empty list with false.
                    uiState.tryEmit(UiEvent.UpdateInputAreaStatusUIEvent("", false, true))
                    uiState.tryEmit(UiEvent.ShowTopSettingEvent(false))
                    uiState.tryEmit(UiEvent.ShowTranslatorResultEvent(false, "", "", "", ""))
                    val matched = UrlPatterns.PATTERN.matcher(content).find()
                    uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, isEditing, matched))
                    uiState.tryEmit(UiEvent.ShowVipEntryEvent(false, false))
                    uiState.tryEmit(UiEvent.ShowHistoryListEvent(ArrayList<TextTransHistoryBean>(), false))
                    uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(false))
                }
            }
            is TranslatorAction.InputAreaPurgeClickAction -> {
                val text = viewAction.inputContent
                // The toggle acts only when there is saved text or typed text.
                if (!TextUtils.isEmpty(lastSourceText) || !TextUtils.isEmpty(text)) {
                    val previousState = toggleState
                    // In state 0 with empty input nothing happens, even if lastSourceText still
                    // holds text from before.
                    if (previousState != 0 || !TextUtils.isEmpty(text)) {
                        if (previousState == 1) {
                            uiState.tryEmit(UiEvent.SetInputContentEvent(lastSourceText))
                        } else {
                            // A null input keeps the earlier saved text, but the field is still
                            // cleared.
                            if (text != null) {
                                lastSourceText = text
                            }
                            uiState.tryEmit(UiEvent.SetInputContentEvent(""))
                        }
                        toggleState = 1 - previousState
                        // Both states emit the same three follow-up events. They differ in the
                        // purge label and in the button flags: state 0 checks lastSourceText for a
                        // URL.
                        if (toggleState == 1) {
                            uiState.tryEmit(UiEvent.ShowInputPurgeContentEvent(AppContextHolder.getString(R.string.dfoww)))
                            uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, false, false))
                            val showLanguage = SkuTrialHelper.isNotLoggedIn()
                            uiState.tryEmit(UiEvent.ShowVipEntryEvent(false, showLanguage))
                            uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(false))
                        } else {
                            uiState.tryEmit(UiEvent.ShowInputPurgeContentEvent(AppContextHolder.getString(R.string.gtawp)))
                            val matched = UrlPatterns.PATTERN.matcher(lastSourceText).find()
                            uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, true, matched))
                            val showLanguage = SkuTrialHelper.isNotLoggedIn()
                            uiState.tryEmit(UiEvent.ShowVipEntryEvent(false, showLanguage))
                            uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(false))
                        }
                    }
                }
            }
            is TranslatorAction.InputCloseClickAction -> {
                loadHistory()
            }
            is TranslatorAction.SwapLanguageClick -> {
                // A swap needs a chosen source ("-1" is refused), two different codes, and two
                // valid codes. Example: en→fr becomes fr→en, while -1→fr leaves everything as it
                // is.
                var canSwap = false
                if (sourceLanguageCode != "-1" && sourceLanguageCode != targetLanguageCode) {
                    if (LanguageRepository.isValidCode(sourceLanguageCode) &&
                        LanguageRepository.isValidCode(targetLanguageCode)
                    ) {
                        canSwap = true
                    }
                }
                if (canSwap) {
                    // Clearing the result stops a later click with the same text from reusing a
                    // translation made in the old direction.
                    lastTranslatedResult = ""
                    val oldSourceCode = sourceLanguageCode
                    sourceLanguageCode = targetLanguageCode
                    targetLanguageCode = oldSourceCode
                    val oldSourceName = sourceLanguageName
                    sourceLanguageName = targetLanguageName
                    targetLanguageName = oldSourceName
                    // oldSourceName is now equal to targetLanguageName, so the event carries the
                    // swapped pair.
                    uiState.tryEmit(UiEvent.UpdateLanguageEvent(targetLanguageName = oldSourceName, sourceLanguageName = sourceLanguageName))
                    val history = LanguageHistory.instance
                    val sourceLanguage = LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                    val targetLanguage = LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                    LanguageHistory.saveSourceLanguage(sourceLanguage)
                    LanguageHistory.saveTargetLanguage(targetLanguage)
                    if (LanguageRepository.isValidCode(sourceLanguageCode)) {
                        history.addSourceHistory(sourceLanguage)
                    }
                    if (LanguageRepository.isValidCode(targetLanguageCode)) {
                        history.addTargetHistory(targetLanguage)
                    }
                }
            }
            is TranslatorAction.ClickEvent -> {
                // The dialog receives the current code, which may be "-1".
                uiState.tryEmit(UiEvent.ShowSourceLanguageSelectDialogEvent(sourceLanguageCode))
            }
            is TranslatorAction.OtherClickEvent -> {
                uiState.tryEmit(UiEvent.ShowTargetLanguageSelectDialogEvent(targetLanguageCode))
            }
            is TranslatorAction.SourceLanguageAfterSelectAction -> {
                val isRecent = viewAction.isRecentList
                val language = viewAction.language
                val text = viewAction.inputContent
                // A selection with an empty code or name is ignored and changes nothing.
                if (!TextUtils.isEmpty(language.language) && !TextUtils.isEmpty(language.name)) {
                    lastTranslatedResult = ""
                    sourceLanguageCode = language.language
                    sourceLanguageName = language.name
                    uiState.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))
                    LanguageHistory.saveSourceLanguage(
                        LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                    )
                    // Picking from the recent list only moves that entry to the top; it never adds
                    // a new one.
                    if (isRecent) {
                        val history = LanguageHistory.instance
                        if (LanguageRepository.isValidCode(sourceLanguageCode)) {
                            history.moveSourceHistoryToTop(
                                LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                            )
                        }
                    } else if (LanguageRepository.isUnknownCode(language.language)) {
                        // Auto-detect: identify the language of the input text on device.
                        if (text != null && !TextUtils.isEmpty(text)) {
                            // ML Kit identifies the language asynchronously and returns "und" when
                            // it cannot decide. Whatever code it returns goes to
                            // LanguageSelectedHandler with this view model, and a failure is
                            // dropped. This path adds nothing to the source history.
                            LanguageIdentification.getClient().identifyLanguage(text)
                                .addOnSuccessListener { code -> LanguageSelectedHandler(this).invoke(code) }
                                .addOnFailureListener { }
                        }
                    } else {
                        // This covers only a non-recent pick with a known code.
                        LanguageHistory.instance.addSourceLanguage(sourceLanguageCode, sourceLanguageName)
                    }
                }
            }
            is TranslatorAction.TargetLanguageAfterSelectAction -> {
                val isRecent = viewAction.isRecentList
                val language = viewAction.language
                if (!TextUtils.isEmpty(language.language) && !TextUtils.isEmpty(language.name)) {
                    lastTranslatedResult = ""
                    targetLanguageCode = language.language
                    targetLanguageName = language.name
                    uiState.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))
                    LanguageHistory.saveTargetLanguage(
                        LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                    )
                    // The target side has no auto-detect branch; any non-recent pick is added to
                    // the history.
                    if (!isRecent) {
                        LanguageHistory.instance.addTargetLanguage(targetLanguageCode, targetLanguageName)
                    } else {
                        val history = LanguageHistory.instance
                        if (LanguageRepository.isValidCode(targetLanguageCode)) {
                            history.moveTargetHistoryToTop(
                                LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                            )
                        }
                    }
                }
            }
            is TranslatorAction.InputAreaTtsPlayAction -> {
                val text = viewAction.content
                // The source code is passed as it is, even when it is "-1".
                if (text != null && !TextUtils.isEmpty(text)) {
                    uiState.tryEmit(UiEvent.InputAreaTtsPlay(sourceLanguageCode, text))
                }
            }
            is TranslatorAction.ResultAreaTtsPlayAction -> {
                val text = viewAction.content
                if (text != null && !TextUtils.isEmpty(text)) {
                    uiState.tryEmit(UiEvent.ResultAreaTtsPlay(targetLanguageCode, text))
                }
            }
            is TranslatorAction.TargetLanguageClick -> {
                uiState.tryEmit(UiEvent.StartResultFullScreenEvent(targetLanguageCode))
            }
            is TranslatorAction.CancelTranslateClick -> {
                // The job reference stays in detectJob after cancel. The next request's cancel
                // call on it then has nothing left to stop.
                detectJob?.cancel(null)
            }
            is TranslatorAction.InputDone -> {
                val text = viewAction.text
                resetToggle()
                // The result stays on screen only if the text is unchanged since the last
                // translation and a result exists. Every other case goes through clearInput, which
                // also empties both cache fields.
                if (TextUtils.equals(lastTranslatedSource, text)) {
                    if (!TextUtils.isEmpty(lastTranslatedResult)) {
                        uiState.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                            sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                        ))
                    } else {
                        clearInput()
                    }
                } else {
                    clearInput()
                }
                voiceActive = false
            }
            is TranslatorAction.OnBackPressedAction -> {
                // A back press has three cases: while focused, it behaves like InputDone; while a
                // result is shown, the input is cleared and the history restored; otherwise only
                // HideInputEvent is emitted.
                val shouldReset = viewAction.isShowResult
                val text = viewAction.currentContent
                resetToggle()
                if (voiceActive) {
                    if (TextUtils.equals(lastTranslatedSource, text)) {
                        if (!TextUtils.isEmpty(lastTranslatedResult)) {
                            uiState.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                                sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                            ))
                        } else {
                            clearInput()
                        }
                    } else {
                        clearInput()
                    }
                    voiceActive = false
                } else if (shouldReset) {
                    clearInput()
                    loadHistory()
                } else {
                    uiState.tryEmit(UiEvent.HideInputEvent())
                }
            }
            is TranslatorAction.VipStateRefresh -> {
                // For VIP users the entry is hidden, user info is reloaded, and the timing area is
                // shown. The history is loaded only when the field is unfocused.
                if (SubscribeManager.isVipUser()) {
                    uiState.tryEmit(UiEvent.ShowVipEntryEvent(false, false))
                    SubscribeManager.loadUserInfo(null)
                    uiState.tryEmit(UiEvent.ShowVipTimingAreaEvent)
                    if (!voiceActive) {
                        viewModelScope.launch { LoadRecentHistoryLambda(this@TranslateViewModel).invoke() }
                    }
                    firstLoad = false
                } else {
                    // Because firstLoad is checked, a user who is not VIP at the first refresh
                    // never sees the time-end notice from that refresh.
                    if (!firstLoad) {
                        if (!hasShownNotice) {
                            uiState.tryEmit(UiEvent.ShowVipTimeEndAreaEvent)
                            hasShownNotice = true
                        }
                        // While focused only the second flag can be true; unfocused both flags
                        // follow the login check.
                        if (voiceActive) {
                            val showLanguage = SkuTrialHelper.isNotLoggedIn()
                            uiState.tryEmit(UiEvent.ShowVipEntryEvent(false, showLanguage))
                        } else {
                            val showExpansion = SkuTrialHelper.isNotLoggedIn()
                            val showLanguage = SkuTrialHelper.isNotLoggedIn()
                            uiState.tryEmit(UiEvent.ShowVipEntryEvent(showExpansion, showLanguage))
                        }
                        uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(!voiceActive))
                        uiState.tryEmit(UiEvent.ShowVipTimingAreaEvent)
                    }
                    // The history list is loaded on the first refresh too, as for a VIP.
                    if (!voiceActive) {
                        viewModelScope.launch { LoadRecentHistoryLambda(this@TranslateViewModel).invoke() }
                    }
                    firstLoad = false
                }
            }
            is TranslatorAction.VipEntryClick -> {
                uiState.tryEmit(UiEvent.ResetInputEvent())
            }
            is TranslatorAction.ResetClick -> {
                uiState.tryEmit(UiEvent.ResetInputUiEvent(true))
            }
            else -> {
                return
            }
        }
    }

    /**
     * This only acts in state 1. It emits the same purge label as the restore path in the purge
     * branch, so the label matches state 0 again.
     */
    fun resetToggle() {
        if (toggleState == 1) {
            toggleState = Companion.INITIAL_STATE
            uiState.tryEmit(UiEvent.ShowInputPurgeContentEvent(AppContextHolder.getString(R.string.gtawp)))
        }
    }

    /**
     * Emptying both cache fields means the next translate click with any text starts a new
     * request.
     */
    fun clearInput() {
        uiState.tryEmit(UiEvent.ResetInputUiEvent(false))
        lastTranslatedResult = ""
        lastTranslatedSource = ""
    }

    /**
     * Puts the screen back into its history layout: result hidden, input emptied and refocused,
     * button shown, VIP entry set by the login check, and float window shown.
     */
    fun loadHistory() {
        uiState.tryEmit(UiEvent.ShowTopSettingEvent(true))
        uiState.tryEmit(UiEvent.ShowTranslatorResultEvent(false, "", "", "", ""))
        uiState.tryEmit(UiEvent.SetInputContentEvent(""))
        uiState.tryEmit(UiEvent.ChangeInputFocusEvent())
        uiState.tryEmit(UiEvent.UpdateInputAreaStatusUIEvent("", false, false))
        uiState.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, false, false))
        // z and z2 come from the same call, so both flags of the event are always equal here.
        val z = SkuTrialHelper.isNotLoggedIn()
        val z2 = SkuTrialHelper.isNotLoggedIn()
        uiState.tryEmit(UiEvent.ShowVipEntryEvent(z, z2))

        // The history query runs in a coroutine, so its ShowHistoryListEvent may arrive after the
        // final ShowFloatWindowTranslateEvent.
        viewModelScope.launch {
            val z3 = HistoryDaoHolder.hasHistories()
            val recentHistory = HistoryDaoHolder.historyDao().getRecentTenHistory()
            uiState.tryEmit(UiEvent.ShowHistoryListEvent(recentHistory, z3))
        }

        uiState.tryEmit(UiEvent.ShowFloatWindowTranslateEvent(true))
    }

    /**
     * Both jobs run in viewModelScope, which the framework also cancels when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        translateJob?.cancel(null)
        detectJob?.cancel(null)
    }
}

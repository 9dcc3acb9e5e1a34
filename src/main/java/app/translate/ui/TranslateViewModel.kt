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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.language.TranslationDispatcher
import language.TranslationRepository
import java.util.Locale
import app.core.SkuTrialHelper
import app.core.LanguageHistory
import app.core.LanguageRepository
import app.core.HistoryDaoHolder
import app.core.VipStatus
import app.media2.NetworkUtils
import app.media2.AppContextHolder
import app.util.UrlPatterns
import app.analytics.Analytics
import app.analytics.AnalyticsParams

class TranslateViewModel(app: Application) : AndroidViewModel(
    app
) {
    /**
     * A StateFlow holds only its latest value, and setting a value equal to the current one emits
     * nothing. When several states are set back to back, a slow collector may see only the last
     * one.
     */
    val uiState = MutableStateFlow<TranslateUiState>(TranslateUiState.ShowMessage(""))
    val dispatcher = TranslationDispatcher()
    var translateJob: Job? = null
    /**
     * Holds 0 or 1. ToggleInputMode flips it with 1 - previous, and resetToggle puts it back to
     * INITIAL_STATE (0).
     */
    var toggleState = Companion.INITIAL_STATE
    var sourceLanguageName = ""
    /**
     * "-1" means no source language has been chosen yet. The translate and swap checks test for
     * this exact string.
     */
    var sourceLanguageCode = "-1"
    var targetLanguageName = ""
    var targetLanguageCode = "-1"

    var hasShownNotice = false
    val lock = TranslationRepository()
    /**
     * Holds the input that was set aside when the toggle went to 1. It is put back into the input
     * when the toggle returns to 0.
     */
    var lastSourceText = ""
    /**
     * lastTranslatedSource and lastTranslatedResult cache the last translation. Any change of
     * language empties the result, so the cache is never reused across a language change.
     */
    var lastTranslatedSource = ""
    var lastTranslatedResult = ""
    var voiceActive = false
    var detectJob: Job? = null
    /**
     * Stays true until the first VipStateRefresh. A non-VIP refresh that arrives while this is
     * true only clears the flag and changes no UI.
     */
    var firstLoad = true

    companion object {
        // Initial toggle state.
        const val INITIAL_STATE = 0

        /**
         * Called when no language was stored. A null language makes it resolve and save the view
         * model's current code and name. An empty, non-null history list makes it add the current
         * language to that history. A null list leaves that history unchanged.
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
         * and use the stored source or an empty code.
         */
        @JvmStatic
        fun applyLanguages(
            viewModel: TranslateViewModel,
            locale: Locale,
            languages: List<Language>,
            targetLanguage: Language?,
            sourceLanguage: Language?
        ) {
            val lowerLanguage = locale.language.lowercase(Locale.ROOT)
            val repository = LanguageRepository.instance
            if (repository.isChinese(lowerLanguage)) {
                viewModel.sourceLanguageCode = sourceLanguage?.language ?: "en"
                viewModel.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.kytyc)
                // This fallback uses the locale's original language string, not the lowercased
                // copy that the other branches compare against.
                viewModel.targetLanguageCode = targetLanguage?.language ?: locale.language
                viewModel.targetLanguageName = targetLanguage?.name ?: AppContextHolder.getString(R.string.zztmv)
                viewModel.uiState.value = TranslateUiState.ShowLanguageSelector(viewModel.targetLanguageName, viewModel.sourceLanguageName)
            } else {
                if (targetLanguage == null) {
                    val enLower = "en".lowercase(Locale.ROOT)
                    val currentLang = lowerLanguage.lowercase(Locale.ROOT)
                    if (enLower == currentLang) {
                        viewModel.targetLanguageCode = "en"
                        viewModel.targetLanguageName = AppContextHolder.getString(R.string.kytyc)
                    } else {
                        // The loop does not break, so if several entries share the locale's code,
                        // the last one wins.
                        for (candidate in languages) {
                            if (lowerLanguage == candidate.language) {
                                viewModel.targetLanguageCode = candidate.language
                                viewModel.targetLanguageName = candidate.name
                            }
                        }
                        // If no candidate matched, the name is still empty here. The English name
                        // is then used, but the code may stay "-1" or keep its earlier value.
                        if (TextUtils.isEmpty(viewModel.targetLanguageName)) {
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
                // Reached only when the name is still empty, for example when a stored target
                // matched no candidate. The code is then cleared to "" next to a generic name.
                if (TextUtils.isEmpty(viewModel.targetLanguageName)) {
                    viewModel.targetLanguageCode = ""
                    viewModel.targetLanguageName = AppContextHolder.getString(R.string.jjroa)
                }

                viewModel.sourceLanguageCode = sourceLanguage?.language ?: ""
                viewModel.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.jjroa)
                viewModel.uiState.value = TranslateUiState.ShowLanguageSelector(viewModel.targetLanguageName, viewModel.sourceLanguageName)
            }
        }
    }

    fun handleAction(viewAction: TranslateAction) {
        when (viewAction) {
            is TranslateAction.ButtonTranslatorClick -> {
                // The running job is cancelled before a new one starts, so only the latest load
                // can publish results.
                translateJob?.cancel(null)
                translateJob = viewModelScope.launch(block = LoadLanguagesLambda(this))
            }
            is TranslateAction.InputAreaTtsPlay -> {
                val isEditing = viewAction.isEditing
                val content = viewAction.content
                resetToggle()
                if (isEditing) {
                    uiState.value = TranslateUiState.ShowInputPurgeContentEvent(false)
                    // The result says whether the text contains something matching
                    // UrlPatterns.PATTERN. It is passed as the third flag of the button event.
                    val matched = UrlPatterns.PATTERN.matcher(content).find()
                    uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, true, matched)
                } else {
                    uiState.value = TranslateUiState.ShowInputPurgeContentEvent(false)
                    uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, false, false)
                }
                val showVip: Boolean
                // The VIP entry appears only when voice mode is off and the user is not editing.
                // In every other case it is hidden without asking SkuTrialHelper.
                if (!voiceActive && !isEditing) {
                    showVip = SkuTrialHelper.shouldShowVipEntry()
                } else {
                    showVip = false
                }
                uiState.value = TranslateUiState.ShowVipEntryEvent(showVip, showVip)
                val showCrown = !voiceActive
                uiState.value = TranslateUiState.ShowLoadingEvent(showCrown)
                val showHistory = !voiceActive && HistoryDaoHolder.isHistoryEnabled()

                // The history list is always fetched, even when showHistory is false. In that case
                // it is sent along with a false visibility flag.
                val recentTenHistory = HistoryDaoHolder.getDao().getRecentTenHistory()
                uiState.value = TranslateUiState.ShowHistoryListEvent(recentTenHistory, showHistory)
            }
            is TranslateAction.TranslateClick -> {
                val text = viewAction.text
                val bundle = Bundle()
                bundle.putString("source_language", sourceLanguageName)
                bundle.putString("target_language", targetLanguageName)
                Analytics.logEvent("text_translation_bt_click", bundle)
                // VIP users are never limited. Everyone else depends on
                // LanguageHistory.canTranslate. The limit is checked before empty text and before
                // the network, so over the limit an empty input still shows the limit event.
                val canTranslate = VipStatus.isVip() || LanguageHistory.instance.canTranslate()
                if (!canTranslate) {
                    uiState.value = TranslateUiState.ShowTranslateLimitEvent()
                } else if (TextUtils.isEmpty(text)) {
                    // Nothing to translate.
                } else if (!NetworkUtils.isNetworkAvailable(AppContextHolder.context)) {
                    Analytics.logTranslateFail(sourceLanguageName, targetLanguageName, AnalyticsParams.NET_ERROR)
                    uiState.value = TranslateUiState.ShowMessage(AppContextHolder.getString(R.string.twxkv))
                } else {
                    // "-1" means no source language chosen yet.
                    val supported = (sourceLanguageCode == "-1" || LanguageRepository.instance.isSupported(sourceLanguageCode)) &&
                        LanguageRepository.instance.isSupported(targetLanguageCode)
                    if (!supported) {
                        uiState.value = TranslateUiState.ShowMessage(AppContextHolder.getString(R.string.pqjmf))
                    } else {
                        uiState.value = TranslateUiState.ShowTranslatingEvent(true)
                        // If the same text was already translated and has a result, the cached
                        // result is shown without a new request. The translating flag is set and
                        // then cleared so the UI goes through both states.
                        if (TextUtils.equals(lastTranslatedSource, text) && !TextUtils.isEmpty(lastTranslatedResult)) {
                            uiState.value = TranslateUiState.ShowTranslatingEvent(false)
                            uiState.value = TranslateUiState.ShowTranslationResultEvent(
                                sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                            )
                        } else {
                            // Starting a new translation cancels the previous one, so a late
                            // result cannot overwrite the newer one. CancelTranslateClick cancels
                            // this same job.
                            detectJob?.cancel(null)
                            detectJob = viewModelScope.launch(block = TranslateTextLambda(this, text))
                        }
                    }
                }
            }
            is TranslateAction.VoiceModeChange -> {
                val isEditing = viewAction.isEditing
                val content = viewAction.content
                voiceActive = viewAction.isActive
                // Leaving voice mode restores the VIP entry and the loading state. The rest of the
                // exit work runs in VoiceModeExitLambda.
                if (!voiceActive) {
                    uiState.value = TranslateUiState.ShowLoadingEvent(true)
                    val showExpansion = SkuTrialHelper.shouldShowVipEntry()
                    val showLanguage = SkuTrialHelper.shouldShowVipEntry()
                    uiState.value = TranslateUiState.ShowVipEntryEvent(showExpansion, showLanguage)
                    viewModelScope.launch(block = VoiceModeExitLambda(this))
                } else {
                    // Entering voice mode blanks the text, the result panel and the history, and
                    // hides the VIP entry.
                    uiState.value = TranslateUiState.ShowText("", false, true)
                    uiState.value = TranslateUiState.ShowInputPurgeContentEvent(false)
                    uiState.value = TranslateUiState.ShowTranslationPanelEvent(false, "", "", "", "")
                    val matched = UrlPatterns.PATTERN.matcher(content).find()
                    uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, isEditing, matched)
                    uiState.value = TranslateUiState.ShowVipEntryEvent(false, false)
                    uiState.value = TranslateUiState.ShowHistoryListEvent(ArrayList<TextTransHistoryBean>(), false)
                    uiState.value = TranslateUiState.ShowLoadingEvent(false)
                }
            }
            is TranslateAction.ToggleInputMode -> {
                val text = viewAction.text
                // Nothing happens when both the saved text and the new text are empty.
                if (!TextUtils.isEmpty(lastSourceText) || !TextUtils.isEmpty(text)) {
                    val previousState = toggleState
                    // At state 0 the toggle needs non-empty text. From state 1 it can always
                    // return.
                    if (previousState != 0 || !TextUtils.isEmpty(text)) {
                        // Going 1 -> 0 puts the saved text back. Going 0 -> 1 saves the current
                        // text and empties the input.
                        if (previousState == 1) {
                            uiState.value = TranslateUiState.SetInputTextEvent(lastSourceText)
                        } else {
                            if (text != null) {
                                lastSourceText = text
                            }
                            uiState.value = TranslateUiState.SetInputTextEvent("")
                        }
                        toggleState = 1 - previousState
                        if (toggleState == 1) {
                            uiState.value = TranslateUiState.ShowLanguageEvent(AppContextHolder.getString(R.string.dfoww))
                            uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, false, false)
                            val showLanguage = SkuTrialHelper.shouldShowVipEntry()
                            uiState.value = TranslateUiState.ShowVipEntryEvent(false, showLanguage)
                            uiState.value = TranslateUiState.ShowLoadingEvent(false)
                        } else {
                            uiState.value = TranslateUiState.ShowLanguageEvent(AppContextHolder.getString(R.string.gtawp))
                            val matched = UrlPatterns.PATTERN.matcher(lastSourceText).find()
                            uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, true, matched)
                            val showLanguage = SkuTrialHelper.shouldShowVipEntry()
                            uiState.value = TranslateUiState.ShowVipEntryEvent(false, showLanguage)
                            uiState.value = TranslateUiState.ShowLoadingEvent(false)
                        }
                    }
                }
            }
            is TranslateAction.ClearClick -> {
                loadHistory()
            }
            is TranslateAction.SwapLanguagesClick -> {
                var canSwap = false
                // A swap needs a chosen source, two different codes, and both codes supported.
                // Otherwise nothing changes.
                if (sourceLanguageCode != "-1" && sourceLanguageCode != targetLanguageCode) {
                    if (LanguageRepository.instance.isSupported(sourceLanguageCode) &&
                        LanguageRepository.instance.isSupported(targetLanguageCode)
                    ) {
                        canSwap = true
                    }
                }
                if (canSwap) {
                    // The cached result belongs to the old direction, so it is dropped.
                    // lastTranslatedSource is kept, but without a result the cache check will not
                    // match.
                    lastTranslatedResult = ""
                    val oldSourceCode = sourceLanguageCode
                    sourceLanguageCode = targetLanguageCode
                    targetLanguageCode = oldSourceCode
                    val oldSourceName = sourceLanguageName
                    sourceLanguageName = targetLanguageName
                    targetLanguageName = oldSourceName
                    // oldSourceName is now the target name, so the event gets the new source first
                    // and the new target second.
                    uiState.value = TranslateUiState.SwapLanguagesEvent(sourceLanguageName, oldSourceName)
                    val history = LanguageHistory.instance
                    val sourceLanguage = LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                    val targetLanguage = LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                    LanguageHistory.saveSourceLanguage(sourceLanguage)
                    LanguageHistory.saveTargetLanguage(targetLanguage)
                    // Both languages are always saved as current, but the recent-language lists
                    // only take supported codes.
                    if (LanguageRepository.instance.isSupported(sourceLanguageCode)) {
                        history.updateSourceLanguage(sourceLanguage)
                    }
                    if (LanguageRepository.instance.isSupported(targetLanguageCode)) {
                        history.updateTargetLanguage(targetLanguage)
                    }
                }
            }
            is TranslateAction.LanguageCodesClick -> {
                uiState.value = TranslateUiState.LanguageCodesEvent(targetLanguageCode, sourceLanguageCode)
            }
            is TranslateAction.TargetLanguageCodeClick -> {
                // The same target code is passed for both arguments.
                uiState.value = TranslateUiState.TargetLanguageCodeEvent(targetLanguageCode, targetLanguageCode)
            }
            is TranslateAction.SourceLanguageSelected -> {
                val isRecent = viewAction.isRecent
                val language = viewAction.language
                val text = viewAction.text
                // A selection whose code or name is empty is ignored completely.
                if (!TextUtils.isEmpty(language.language) && !TextUtils.isEmpty(language.name)) {
                    lastTranslatedResult = ""
                    sourceLanguageCode = language.language
                    sourceLanguageName = language.name
                    uiState.value = TranslateUiState.ShowLanguageSelector(targetLanguageName, sourceLanguageName)
                    LanguageHistory.saveSourceLanguage(
                        LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                    )
                    // Picking from the recent list reorders it. Picking auto-detect starts
                    // identification. Any other pick is added to the source history.
                    if (isRecent) {
                        val history = LanguageHistory.instance
                        if (LanguageRepository.instance.isSupported(sourceLanguageCode)) {
                            history.moveSourceLanguageToTop(
                                LanguageRepository.instance.resolveLanguage(sourceLanguageCode, sourceLanguageName)
                            )
                        }
                    } else if (LanguageRepository.instance.isAutoDetect(language.language)) {
                        // Auto-detect: identify the language of the input text on device.
                        if (text != null && !TextUtils.isEmpty(text)) {
                            LanguageIdentification.getClient().identifyLanguage(text)
                                .addOnSuccessListener(androidx.camera.view.O(LanguageIdentifiedCallback(this), 4))
                                .addOnFailureListener(androidx.camera.core.O0000_2(this))
                        }
                    } else {
                        LanguageHistory.instance.addSourceLanguage(sourceLanguageCode, sourceLanguageName)
                    }
                }
            }
            is TranslateAction.TargetLanguageSelected -> {
                val isRecent = viewAction.isRecent
                val language = viewAction.language
                if (!TextUtils.isEmpty(language.language) && !TextUtils.isEmpty(language.name)) {
                    lastTranslatedResult = ""
                    targetLanguageCode = language.language
                    targetLanguageName = language.name
                    uiState.value = TranslateUiState.ShowLanguageSelector(targetLanguageName, sourceLanguageName)
                    LanguageHistory.saveTargetLanguage(
                        LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                    )
                    // For the target, a new pick is added to the history and a recent pick is
                    // moved to the top if supported. No auto-detect case exists here.
                    if (!isRecent) {
                        LanguageHistory.instance.addTargetLanguage(targetLanguageCode, targetLanguageName)
                    } else {
                        val history = LanguageHistory.instance
                        if (LanguageRepository.instance.isSupported(targetLanguageCode)) {
                            history.moveTargetLanguageToTop(
                                LanguageRepository.instance.resolveLanguage(targetLanguageCode, targetLanguageName)
                            )
                        }
                    }
                }
            }
            is TranslateAction.SpeakSourceClick -> {
                val text = viewAction.text
                if (text != null && !TextUtils.isEmpty(text)) {
                    uiState.value = TranslateUiState.SpeakSourceEvent(sourceLanguageCode, text)
                }
            }
            is TranslateAction.SpeakTargetClick -> {
                val text = viewAction.text
                if (text != null && !TextUtils.isEmpty(text)) {
                    uiState.value = TranslateUiState.SpeakTargetEvent(targetLanguageCode, text)
                }
            }
            is TranslateAction.TargetLanguageClick -> {
                uiState.value = TranslateUiState.TargetLanguageEvent(targetLanguageCode)
            }
            is TranslateAction.CancelTranslateClick -> {
                detectJob?.cancel(null)
            }
            is TranslateAction.InputDone -> {
                val text = viewAction.text
                resetToggle()
                // The cached result is shown only when the text is unchanged and a result exists.
                // Otherwise the input and the cache are cleared.
                if (TextUtils.equals(lastTranslatedSource, text)) {
                    if (!TextUtils.isEmpty(lastTranslatedResult)) {
                        uiState.value = TranslateUiState.ShowTranslationResultEvent(
                            sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                        )
                    } else {
                        clearInput()
                    }
                } else {
                    clearInput()
                }
                voiceActive = false
            }
            is TranslateAction.BackPressed -> {
                val shouldReset = viewAction.shouldReset
                val text = viewAction.text
                resetToggle()
                // In voice mode, back behaves like InputDone. Outside it, back either resets to
                // the history view or lets the screen go back.
                if (voiceActive) {
                    if (TextUtils.equals(lastTranslatedSource, text)) {
                        if (!TextUtils.isEmpty(lastTranslatedResult)) {
                            uiState.value = TranslateUiState.ShowTranslationResultEvent(
                                sourceLanguageName, lastTranslatedSource, targetLanguageName, lastTranslatedResult
                            )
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
                    uiState.value = TranslateUiState.BackEvent()
                }
            }
            is TranslateAction.VipStateRefresh -> {
                if (VipStatus.isVip()) {
                    uiState.value = TranslateUiState.ShowVipEntryEvent(false, false)
                    // The VIP entry is hidden before the VIP state is synced, so a VIP never sees
                    // it during the refresh.
                    VipStatus.syncVipState()
                    uiState.value = TranslateUiState.VipStateChangedEvent()
                    if (!voiceActive) {
                        viewModelScope.launch(block = RefreshHistoryLambda(this))
                    }
                    firstLoad = false
                } else {
                    if (!firstLoad) {
                        // The expiry notice is shown at most once in the life of this view model.
                        if (!hasShownNotice) {
                            uiState.value = TranslateUiState.VipExpiredEvent
                            hasShownNotice = true
                        }
                        // In voice mode the first flag of the VIP entry stays false, matching what
                        // entering voice mode sets.
                        if (voiceActive) {
                            val showLanguage = SkuTrialHelper.shouldShowVipEntry()
                            uiState.value = TranslateUiState.ShowVipEntryEvent(false, showLanguage)
                        } else {
                            val showExpansion = SkuTrialHelper.shouldShowVipEntry()
                            val showLanguage = SkuTrialHelper.shouldShowVipEntry()
                            uiState.value = TranslateUiState.ShowVipEntryEvent(showExpansion, showLanguage)
                        }
                        if (!voiceActive) {
                            viewModelScope.launch(block = RefreshHistoryLambda(this))
                        }
                        uiState.value = TranslateUiState.ShowLoadingEvent(!voiceActive)
                        uiState.value = TranslateUiState.VipStateChangedEvent()
                    }
                    firstLoad = false
                }
            }
            is TranslateAction.VipEntryClick -> {
                uiState.value = TranslateUiState.OpenVipPageEvent
            }
            is TranslateAction.ClearResultClick -> {
                uiState.value = TranslateUiState.ClearInput(true)
            }
            else -> {
                return
            }
        }
    }

    /**
     * This only acts when the toggle is at 1. It resets the label but does not put back
     * lastSourceText.
     */
    fun resetToggle() {
        if (toggleState == 1) {
            toggleState = Companion.INITIAL_STATE
            uiState.value = TranslateUiState.ShowLanguageEvent(AppContextHolder.getString(R.string.gtawp))
        }
    }

    /**
     * Clearing the input also drops the cache, so the next translate always sends a new request.
     */
    fun clearInput() {
        uiState.value = TranslateUiState.ClearInput(false)
        lastTranslatedResult = ""
        lastTranslatedSource = ""
    }

    /**
     * Resets the screen to its empty, history-listing state. The history is fetched in a
     * coroutine, so the list may arrive after the loading state has been set.
     */
    fun loadHistory() {
        uiState.value = TranslateUiState.ShowInputPurgeContentEvent(true)
        uiState.value = TranslateUiState.ShowTranslationPanelEvent(false, "", "", "", "")
        uiState.value = TranslateUiState.SetInputTextEvent("")
        uiState.value = TranslateUiState.ShowTitle()
        uiState.value = TranslateUiState.ShowText("", false, false)
        uiState.value = TranslateUiState.ShowButtonTranslatorEvent(true, false, false)
        val z = SkuTrialHelper.shouldShowVipEntry()
        val z2 = SkuTrialHelper.shouldShowVipEntry()
        uiState.value = TranslateUiState.ShowVipEntryEvent(z, z2)

        viewModelScope.launch {
            val z3 = HistoryDaoHolder.isHistoryEnabled()
            val recentHistory = HistoryDaoHolder.getDao().getRecentTenHistory()
            uiState.value = TranslateUiState.ShowHistoryListEvent(recentHistory, z3)
        }

        uiState.value = TranslateUiState.ShowLoadingEvent(true)
    }

    /**
     * viewModelScope is cancelled after onCleared anyway. The explicit cancels stop both jobs as
     * soon as clearing begins.
     */
    override fun onCleared() {
        super.onCleared()
        translateJob?.cancel(null)
        detectJob?.cancel(null)
    }
}

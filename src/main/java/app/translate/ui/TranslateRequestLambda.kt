/*
 * Sends the current text, with the view model's source and target language codes, to the view
 * model's translator and handles the outcome. On success it saves the pair to history in a
 * separate coroutine and stores the latest source and result on the view model. It then emits a
 * fixed series of UI events that end loading and show the result, and logs an analytics event. On
 * failure it logs the message, ends loading and shows a failure toast.
 */
package app.translate.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.core.SkuTrialHelper
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.media2.AppContextHolder
import app.media2.CallbackExceptionHandler
import app.media2.CoroutineCallbacks
import app.media2.StateCollectLambda
import app.media2.callbackBlock
import app.translate.ui.UiEvent.ChangeInputFocusEvent
import app.translate.ui.UiEvent.ShowButtonTranslatorEvent
import app.translate.ui.UiEvent.ShowFloatWindowTranslateEvent
import app.translate.ui.UiEvent.ShowHistoryListEvent
import app.translate.ui.UiEvent.ShowLoadingEvent
import app.translate.ui.UiEvent.ShowToastEvent
import app.translate.ui.UiEvent.ShowTopSettingEvent
import app.translate.ui.UiEvent.ShowTranslatorResultEvent
import app.translate.ui.UiEvent.ShowVipEntryEvent
import app.translate.ui.UiEvent.UpdateInputAreaStatusUIEvent
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import com.rentetix.translator.domain.model.TextTranslatorBean
import com.rentetix.translator.domain.model.TextTranslatorRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateRequestLambda(
    private val viewModel: TranslateViewModel,
    private val text: String
) {
    suspend operator fun invoke() {
        // A source code of "-1" is replaced by an empty string, and every other code is passed as
        // is.
        val sourceCode = if (viewModel.sourceLanguageCode == "-1") "" else viewModel.sourceLanguageCode
        val targetCode = viewModel.targetLanguageCode
        val params = TextTranslatorRequestParams(sourceCode, targetCode, text)
        // The first lambda handles a successful TextTranslatorBean and the second an error code
        // and message; lock.translate decides which one runs.
        viewModel.lock.translate(
            params,
            { bean: TextTranslatorBean ->
                bean.targetContent
                // After each successful translation, users who are not VIP are shown their
                // remaining count.
                if (!SubscribeManager.isVipUser()) {
                    VipFlowHelper.showRemainingCount()
                }
                // History saving runs on viewModelScope, so it is cancelled when the view model is
                // cleared; the Long result goes to LogLongLambda and failures go to
                // ErrorLogLambda.
                val callbacks = CoroutineCallbacks<Long>()
                callbacks.block = callbackBlock { SaveTextHistory(viewModel, bean).invoke() }
                callbacks.onSuccess = LogLongLambda(viewModel)
                callbacks.onError = ErrorLogLambda
                viewModel.viewModelScope.launch(
                    CallbackExceptionHandler(callbacks),
                    block = StateCollectLambda(Dispatchers.Main, callbacks, null)
                )
                viewModel.voiceActive = false
                viewModel.lastTranslatedSource = bean.sourceContent
                viewModel.lastTranslatedResult = bean.targetContent
                val source = viewModel.sourceLanguageName
                viewModel.uiState.tryEmit(ShowLoadingEvent(false))
                viewModel.uiState.tryEmit(ShowTopSettingEvent(true))
                viewModel.uiState.tryEmit(ShowButtonTranslatorEvent(false, false, false))
                viewModel.uiState.tryEmit(ChangeInputFocusEvent())
                viewModel.uiState.tryEmit(UpdateInputAreaStatusUIEvent(source, true, true))
                // An empty list flagged false clears the history area while the result is shown.
                val emptyHistory = ArrayList<TextTransHistoryBean>()
                viewModel.uiState.tryEmit(ShowHistoryListEvent(emptyHistory, false))
                val src = viewModel.sourceLanguageName
                val orig = bean.sourceContent
                val tgt = viewModel.targetLanguageName
                val res = bean.targetContent
                // Language names come from the view model, but both texts come from the bean, so
                // the displayed source is the text as the translator returned it.
                viewModel.uiState.tryEmit(ShowTranslatorResultEvent(true, src, orig, tgt, res))
                val isNotLogged = SkuTrialHelper.isNotLoggedIn()
                viewModel.uiState.tryEmit(ShowVipEntryEvent(false, isNotLogged))
                viewModel.uiState.tryEmit(ShowFloatWindowTranslateEvent(false))
                // Analytics records the language names, not their codes.
                val bundle = Bundle()
                bundle.putString("source_language", viewModel.sourceLanguageName)
                bundle.putString("target_language", viewModel.targetLanguageName)
                AnalyticsTracker.logEvent("text_translation_success", bundle)
            },
            { code: Int, msg: String ->
                AnalyticsTracker.logTranslateError(viewModel.sourceLanguageName, viewModel.targetLanguageName, msg)
                // On failure the UI only leaves the loading state and shows a generic failure
                // toast; the error code is not shown to the user.
                viewModel.uiState.tryEmit(ShowLoadingEvent(false))
                viewModel.uiState.tryEmit(ShowToastEvent(AppContextHolder.getString(R.string.translate_failed)))
            }
        )
    }
}

/*
 * A Runnable that does one of two jobs, chosen by id. Id 0 passes a network type to the observer's
 * listener while the network is connected. Any other id starts a translation of a text in the
 * overlay view: it arms a 10 s dialog-focus runnable, loads the source and target languages from
 * stored JSON prefs, resets the overlay to show content, cancels the previous presenter job and
 * launches a new one on the main dispatcher with the shared logger.
 */
package app.media2

import app.floating.view.DialogFocusRunnable
import app.floating.view.TranslateRequestCoroutine
import app.util2.JsonUtils
import app.prefs2.ScreenTranslatorLanguagePrefs
import com.rentetix.translator.common.utils.NetChangeObserver
import com.rentetix.translator.common.utils.NetworkChangeCallback
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.task2.TranslatorOverlayView

class ResultDispatcher : Runnable {
    val id: Int
    val target: Any?
    val payload: Any?

    constructor(target: Any?, payload: Any?, id: Int) {
        this.id = id
        this.target = target
        this.payload = payload
    }

    override fun run() {
        // 0 forwards a network change to the listener, any other id starts a translation of the text
        when (this.id) {
            0 -> {
                val networkChangeCallback = this.target as NetworkChangeCallback
                val networkType = this.payload as NetChangeObserver.NetworkType
                val netChangeObserver = networkChangeCallback.networkObserver
                if (netChangeObserver.listener != null && netChangeObserver.isNetworkConnected()) {
                    val netChangeObserverListener = netChangeObserver.listener
                    netChangeObserverListener?.onNetworkAvailable(networkType)
                }
            }

            else -> {
                val translatorOverlayView = this.target as TranslatorOverlayView
                val text = this.payload as String
                val initialState = TranslatorOverlayView.INITIAL_STATE
                // Removing the pending runnable first keeps only one timeout queued, so each new
                // request restarts the 10 s window instead of stacking runnables.
                MainThreadHandler.removeCallbacks("NET_WORK_TOKEN")
                MainThreadHandler.postDelayedWithToken(
                    "NET_WORK_TOKEN",
                    10000L,
                    DialogFocusRunnable(translatorOverlayView, 1)
                )
                ScreenTranslatorLanguagePrefs.instance
                translatorOverlayView.sourceLang =
                    (JsonUtils
                        .fromJson(
                            ScreenTranslatorLanguagePrefs.getInstance().sourceLanguage,
                            Language::class.java
                        ) as Language).language
                translatorOverlayView.targetLang =
                    (JsonUtils
                        .fromJson(
                            ScreenTranslatorLanguagePrefs.getInstance().targetLanguage,
                            Language::class.java
                        ) as Language).language
                translatorOverlayView.isActive = false
                val textView = translatorOverlayView.titleText
                if (textView != null) {
                    textView.text = text
                }
                translatorOverlayView.scrollBottom?.scrollTo(0, 0)
                val topView = translatorOverlayView.scrollTop
                if (topView != null) {
                    // 8 is View.GONE.
                    topView.visibility = 8
                }
                translatorOverlayView.setHintVisible(false)
                translatorOverlayView.setContentVisible(true)
                // Cancelling the previous job before launching a new one leaves only the newest
                // request's coroutine as presenter.
                val job = translatorOverlayView.presenter
                if (job != null) {
                    job.cancel(null)
                }
                val scope = CoroutineConfig.scope
                // Adding the logger sends an uncaught failure in the translation to
                // CoroutineExceptionLogger rather than the default handler.
                val launchContext = CoroutineConfig.exceptionHandler.plus(Dispatchers.Main)
                translatorOverlayView.presenter =
                    scope.launch(launchContext, block = TranslateRequestCoroutine(null, translatorOverlayView, text))
            }
        }
    }
}

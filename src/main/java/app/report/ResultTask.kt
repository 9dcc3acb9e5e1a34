/*
 * Runs one of two deferred results. Kind 0 reports an HttpPoster failure to its listener and
 * discards the exception. Any other kind emits a recent-language list to a
 * LanguageSelectViewModel.
 */
package app.report

import app.language.LanguageSelectViewModel
import app.language.UiEvent
import com.rentetix.translator.domain.model.Language

/** Two Runnable types */
class ResultTask(private val target: Any, private val payload: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val poster = target as HttpPoster
                val error = payload as Exception
                error.message
                // Every exception type is reported with the same code, 0.
                poster.listener.onError(0)
            }
            else -> {
                (target as LanguageSelectViewModel).viewStates.tryEmit(
                    UiEvent.ShowRecentList(payload as List<Language>)
                )
            }
        }
    }
}

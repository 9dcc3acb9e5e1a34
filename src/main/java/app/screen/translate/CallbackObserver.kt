/*
 * Observes a lifecycle-aware stream of Language values. Each emitted value is handed unchanged to
 * a SourceLanguageSelectedAction.
 */
package app.screen.translate

import androidx.lifecycle.Observer
import app.launch.ScreenTranslationActivity
import com.rentetix.translator.domain.model.Language

class CallbackObserver(val callback: SourceLanguageSelectedAction) : Observer<Language> {
    override fun onChanged(value: Language) {
        val initialState = ScreenTranslationActivity.INITIAL_STATE
        callback.invoke(value)
    }
}

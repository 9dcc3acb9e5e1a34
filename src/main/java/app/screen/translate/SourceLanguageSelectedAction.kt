/*
 * Applies a newly chosen source language. It stores the language on the activity, launches
 * SrcHistoryLoader, and shows the language's name in the source label.
 */
package app.screen.translate

import androidx.lifecycle.lifecycleScope
import app.launch.ScreenTranslationActivity
import app.launch.SrcHistoryLoader
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.launch
import java.util.Objects

class SourceLanguageSelectedAction(val activity: ScreenTranslationActivity) : (Language) -> Unit {
    override fun invoke(selectedLanguage: Language) {
        val tag = activity.logTag
        Objects.toString(selectedLanguage)
        activity.sourceLanguage = selectedLanguage
        // Running in lifecycleScope means the loader is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch(block = SrcHistoryLoader(activity))
        activity.binding?.sourceLangText?.text = selectedLanguage.name
    }
}

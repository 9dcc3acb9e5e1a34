/*
 * Applies a newly chosen target language. It stores the language on the activity, launches
 * TargetHistoryLoader in the activity's lifecycle scope, and updates the target label.
 */
package app.screen.translate

import androidx.lifecycle.lifecycleScope
import app.launch.ScreenTranslationActivity
import app.launch.TargetHistoryLoader
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.launch
import java.util.Objects

class TargetLanguageSelectedAction(val activity: ScreenTranslationActivity) : (Language) -> Unit {
    override fun invoke(selectedLanguage: Language) {
        val tag = activity.logTag
        Objects.toString(selectedLanguage)
        activity.targetLanguage = selectedLanguage
        activity.lifecycleScope.launch(block = TargetHistoryLoader(activity))
        // The name is read back from activity.targetLanguage, not from the parameter.
        activity.binding?.targetLangText?.text = activity.targetLanguage.name
    }
}

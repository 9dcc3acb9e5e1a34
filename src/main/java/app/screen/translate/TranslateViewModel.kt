/*
 * Holds the source and target languages for screen translation. It reconciles them against a
 * freshly loaded language list, then saves both as JSON in ScreenTranslatorLanguagePrefs.
 */
package app.screen.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs2.ScreenTranslatorLanguagePrefs
import app.translate.ui3.UiEvent
import app.util2.JsonUtils
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageLoader

class TranslateViewModel : ViewModel() {

    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()
    val countryCode = "EG"
    val repository = LanguageLoader()

    init {
        MutableStateFlow(UiEvent.ShowToastEvent(""))
    }

    fun restoreLanguages(list: List<Language>) {
        val currentSourceLanguage = sourceLanguage.value
        val currentTargetLanguage = targetLanguage.value
        // indexOf compares with equals, so the fallback is whichever list entry equals
        // Language("en", ""), and -1 when there is none.
        val index = list.indexOf(Language("en", ""))
        val index1 = list.indexOf(currentSourceLanguage)
        // A current value that is null or absent from the list is replaced by the fallback. If the
        // fallback is absent too, the old value stays. Example: the source is fr and present at 3,
        // the target is null, and en is at 0, so the source becomes list[3] and the target becomes
        // list[0].
        if (index1 == -1) {
            if (index != -1) {
                sourceLanguage.value = list[index]
            }
        } else {
            sourceLanguage.value = list[index1]
        }
        val index2 = list.indexOf(currentTargetLanguage)
        if (index2 == -1) {
            if (index != -1) {
                targetLanguage.value = list[index]
            }
        } else {
            targetLanguage.value = list[index2]
        }

        // Both values are saved only after both are resolved, so the prefs receive the reconciled
        // pair.
        val sourceLanguageStr = JsonUtils.toJson(sourceLanguage.value)
        val targetLanguageStr = JsonUtils.toJson(targetLanguage.value)
        ScreenTranslatorLanguagePrefs.getInstance()
            .put("screen_source_language", sourceLanguageStr)
        ScreenTranslatorLanguagePrefs.getInstance()
            .put("screen_target_language", targetLanguageStr)
    }
}

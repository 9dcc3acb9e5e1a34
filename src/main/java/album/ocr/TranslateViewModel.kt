/*
 * Turns OCR screen actions into changes on the shared LanguageSettings singleton and reports the
 * results as UiEvent values through one state flow. Each branch updates the in-memory source and
 * target code and name first. Where the language changes, it then emits ShowLanguageEvent,
 * persists the pair or history, and finishes with ShowOriginalPhotoEvent. Because MutableStateFlow
 * keeps only its latest value, the UI reads whichever event was set last.
 */
package album.ocr

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.core.LanguageRepository
import app.core.LanguageSettings
import app.media2.AppContextHolder
import app.translate.ui3.OcrAction
import app.translate.ui3.UiEvent
import com.rentetix.translator.R
import kotlinx.coroutines.flow.MutableStateFlow

class TranslateViewModel : ViewModel() {

    /**
     * Starts as a toast event, so any collector gets that value first before an action has been
     * handled.
     */
    val state = MutableStateFlow<UiEvent>(UiEvent.ShowToastEvent(""))

    fun handleAction(viewAction: OcrAction) {
        // Action types without a branch reach the empty else and change nothing.
        when (viewAction) {
            is OcrAction.SaveTranslationAction -> {
                // Swaps source and target codes through a temporary, then does the same for the
                // names, so each code stays with its name; for example, en/English →
                // zh-CHS/Simplified Chinese becomes zh-CHS → en.
                val oldCode = LanguageSettings.requireInstance().targetLanguageCode
                LanguageSettings.requireInstance().targetLanguageCode = LanguageSettings.requireInstance().sourceLanguageCode
                LanguageSettings.requireInstance().sourceLanguageCode = oldCode

                val oldName = LanguageSettings.requireInstance().targetLanguageName
                LanguageSettings.requireInstance().targetLanguageName = LanguageSettings.requireInstance().sourceLanguageName
                LanguageSettings.requireInstance().sourceLanguageName = oldName

                // Target name comes first and source name second here, as in every other
                // ShowLanguageEvent in this class.
                state.value = UiEvent.ShowLanguageEvent(LanguageSettings.requireInstance().targetLanguageName, LanguageSettings.requireInstance().sourceLanguageName)

                // Runs after both swaps, so the persisted pair already carries the swapped values.
                LanguageSettings.requireInstance().updateLanguagePair(
                    LanguageSettings.requireInstance().sourceLanguageCode,
                    LanguageSettings.requireInstance().sourceLanguageName,
                    LanguageSettings.requireInstance().targetLanguageCode,
                    LanguageSettings.requireInstance().targetLanguageName
                )
                state.value = UiEvent.ShowOriginalPhotoEvent("", "")
            }
            is OcrAction.PickImageAction -> {
                // PickImageAction only opens the source-language dialog, preselected with the
                // current source code.
                state.value = UiEvent.ShowSourceLanguageSelectDialogEvent(LanguageSettings.requireInstance().sourceLanguageCode)
            }
            is OcrAction.RetryAction -> {
                // RetryAction only opens the target-language dialog, preselected with the current
                // target code.
                state.value = UiEvent.ShowTargetLanguageSelectDialogEvent(LanguageSettings.requireInstance().targetLanguageCode)
            }
            is OcrAction.SelectSourceLanguageAction -> {
                val isRecent = viewAction.isRecentList
                val language = viewAction.language
                // Picking the language already set as source changes nothing and emits no event;
                // TextUtils.equals also treats two nulls as equal.
                if (!TextUtils.equals(language.language, LanguageSettings.requireInstance().sourceLanguageCode)) {
                    LanguageSettings.requireInstance().sourceLanguageCode = language.language
                    LanguageSettings.requireInstance().sourceLanguageName = language.name

                    // When the new source is not Chinese, the target is forced to zh-CHS with the
                    // localized name and saved, whatever it was before; for example, choosing
                    // Japanese as source makes Simplified Chinese the target. This happens before
                    // ShowLanguageEvent, so the UI shows the forced target.
                    if (!LanguageSettings.requireInstance().isChineseSource()) {
                        LanguageSettings.requireInstance().targetLanguageCode = "zh-CHS"
                        LanguageSettings.requireInstance().targetLanguageName = AppContextHolder.getString(R.string.simplified_chinese)
                        LanguageSettings.saveTargetLanguageByCode(
                            LanguageSettings.requireInstance().targetLanguageCode,
                            LanguageSettings.requireInstance().targetLanguageName
                        )
                        LanguageSettings.requireInstance().setTargetLanguage(LanguageSettings.requireInstance().targetLanguageCode, LanguageSettings.requireInstance().targetLanguageName)
                    }

                    state.value = UiEvent.ShowLanguageEvent(LanguageSettings.requireInstance().targetLanguageName, LanguageSettings.requireInstance().sourceLanguageName)

                    LanguageSettings.saveSourceLanguageByCode(
                        LanguageSettings.requireInstance().sourceLanguageCode,
                        LanguageSettings.requireInstance().sourceLanguageName
                    )
                    // Choosing from the recent list goes through selectSourceLanguage, while
                    // choosing from the full list adds to source history only when
                    // LanguageRepository does not report the code as unknown.
                    if (isRecent) {
                        LanguageSettings.requireInstance().selectSourceLanguage(
                            LanguageSettings.requireInstance().sourceLanguageCode,
                            LanguageSettings.requireInstance().sourceLanguageName
                        )
                    } else if (!LanguageRepository.isUnknownCode(language.language)) {
                        LanguageSettings.requireInstance().addSourceHistoryByCode(
                            LanguageSettings.requireInstance().sourceLanguageCode,
                            LanguageSettings.requireInstance().sourceLanguageName
                        )
                    }
                    state.value = UiEvent.ShowOriginalPhotoEvent("", "")
                }
            }
            is OcrAction.SelectTargetLanguageAction -> {
                val isRecent = viewAction.isRecentList
                val language = viewAction.language
                // The same no-change guard as for the source; this branch neither checks
                // isUnknownCode nor changes the source language.
                if (!TextUtils.equals(language.language, LanguageSettings.requireInstance().targetLanguageCode)) {
                    LanguageSettings.requireInstance().targetLanguageCode = language.language
                    LanguageSettings.requireInstance().targetLanguageName = language.name

                    state.value = UiEvent.ShowLanguageEvent(LanguageSettings.requireInstance().targetLanguageName, LanguageSettings.requireInstance().sourceLanguageName)

                    LanguageSettings.saveTargetLanguageByCode(
                        LanguageSettings.requireInstance().targetLanguageCode,
                        LanguageSettings.requireInstance().targetLanguageName
                    )
                    // A choice from the full list goes through setTargetLanguage, and a choice
                    // from the recent list through selectTargetLanguage.
                    if (!isRecent) {
                        LanguageSettings.requireInstance().setTargetLanguage(
                            LanguageSettings.requireInstance().targetLanguageCode,
                            LanguageSettings.requireInstance().targetLanguageName
                        )
                    } else {
                        LanguageSettings.requireInstance().selectTargetLanguage(
                            LanguageSettings.requireInstance().targetLanguageCode,
                            LanguageSettings.requireInstance().targetLanguageName
                        )
                    }
                    state.value = UiEvent.ShowOriginalPhotoEvent("", "")
                }
            }
            else -> {}
        }
    }
}

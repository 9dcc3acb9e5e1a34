/*
 * Handles UI events from the OCR result view model by updating the activity. It can reset the
 * selected images and re-run the current page's onResume, set the language titles, or open a
 * language picker for the source or target. Each picker gets a listener bound to the activity. The
 * source picker is shown with recent entries from the source history, and the target picker with a
 * copy of the target history and no recent section. Any other event type is ignored.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import app.core.LanguageSettings
import app.language.LanguageSelectDialog2
import app.translate.ui3.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val activity: CameraResultActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        val event = value
        when (event) {
            is UiEvent.ShowOriginalPhotoEvent -> {
                val selectedImages = CameraResultActivity.selectedImages
                // All images are reset before the current page's onResume runs. If no page is
                // current, only the resets happen.
                selectedImages.forEach { it.reset() }
                activity.getCurrentFragment()?.onResume()
            }
            is UiEvent.ShowLanguageEvent -> {
                val sourceLanguageName = event.sourceLanguageName
                val targetLanguageName = event.targetLanguageName
                activity.setTitles(sourceLanguageName, targetLanguageName)
            }
            is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                val selectedLanguageCode = event.selectedLanguageCode
                val languageSelectDialog = LanguageSelectDialog2()
                val listener = SourceLanguageListener(activity)
                languageSelectDialog.selectListener = listener
                languageSelectDialog.showWithRecent(
                    activity.supportFragmentManager,
                    selectedLanguageCode,
                    ArrayList(LanguageSettings.instance.sourceHistory),
                    true
                )
            }
            is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                val selectedLanguageCode = event.selectedLanguageCode
                val languageSelectDialog = LanguageSelectDialog2()
                val listener = TargetLanguageListener(activity)
                languageSelectDialog.selectListener = listener
                val common = LanguageSettings.instance.getTargetHistory()
                languageSelectDialog.showWithoutRecent(activity.supportFragmentManager, selectedLanguageCode, ArrayList(common))
            }
            else -> {}
        }
    }
}

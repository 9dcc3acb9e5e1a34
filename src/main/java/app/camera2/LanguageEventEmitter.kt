/*
 * Applies each LanguageEvent collected from the fragment's flow to the screen. A ShowLanguageEvent
 * writes the two names into the binding's text views. Each dialog event builds a fresh
 * LanguageSelectDialog2 on the fragment's child fragment manager, so repeated events open repeated
 * dialogs.
 */
package app.camera2

import app.core.LanguageSettings
import app.language.LanguageSelectDialog2
import kotlinx.coroutines.flow.FlowCollector

class LanguageEventEmitter internal constructor(private val fragment: CameraTranslateFragment) : FlowCollector<LanguageEvent>{

    override suspend fun emit(value: LanguageEvent) {
        when(value){

            is LanguageEvent.ShowLanguageEvent -> {

                // Skipped when binding is null; the source name goes to the footer and the target
                // name to the header.
                fragment.binding?.footerText?.text = value.sourceLanguageName
                fragment.binding?.headerText?.text = value.targetLanguageName
            }
            is LanguageEvent.ShowSourceLanguageSelectDialogEvent -> {
                // The source dialog gets a copy of the source history, and false, through
                // showWithRecent.
                LanguageSelectDialog2().apply {
                    selectListener = SourceLanguageListener(fragment)
                }.showWithRecent(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    ArrayList(LanguageSettings.Holder.getInstance().sourceHistory),
                    false
                )
            }
            is LanguageEvent.ShowTargetLanguageSelectDialogEvent -> {
                // The target dialog gets a copy of the target history through showWithoutRecent.
                LanguageSelectDialog2().apply {
                    selectListener = TargetLanguageListener(fragment)
                }.showWithoutRecent(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    ArrayList(LanguageSettings.Holder.getInstance().targetHistory)
                )
            }
        }
    }
}

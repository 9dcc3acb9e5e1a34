/*
 * Defines the closed set of user and lifecycle events that UI code passes to the view model's
 * handleAction, as InputSubmitClickHandler does for the purge click. Events with no payload are
 * singleton objects, so any two references to one are the same instance. Events that carry text, a
 * language or flags are data classes, so they compare by value. Because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package app.translate.ui

import com.rentetix.translator.domain.model.Language

sealed class TranslatorAction {
    object SwapLanguageClick : TranslatorAction()
    /**
     * inputContent is nullable, so handlers must allow for a missing text.
     */
    data class SourceLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language, val inputContent: String?) :
        TranslatorAction()

    /**
     * The overridden toString changes only the printed text; equals, hashCode, copy and componentN
     * still follow the constructor order, language then isRecentList.
     */
    data class TargetLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) : TranslatorAction() {
        // Printed in the order isRecentList, language.
        override fun toString(): String =
            "TargetLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
    }

    data class InputCloseClickAction(val currentContent: String) : TranslatorAction()
    object ListenClick : TranslatorAction()
    object HomeClick : TranslatorAction()
    /**
     * As with the target-language action, only the printed order differs; equality and
     * destructuring keep the constructor order content, isFocus, isHadSourceContent.
     */
    data class EdInputFocusChangeAction(val content: String, val isFocus: Boolean, val isHadSourceContent: Boolean) :
        TranslatorAction() {
        // Printed in the order isFocus, isHadSourceContent, content.
        override fun toString(): String =
            "EdInputFocusChangeAction(isFocus=$isFocus, isHadSourceContent=$isHadSourceContent, content=$content)"
    }

    object SpeakClick : TranslatorAction()
    object CopyClick : TranslatorAction()
    object RetryClick : TranslatorAction()
    object FavoriteClick : TranslatorAction()
    object ShareResultClick : TranslatorAction()
    data class OnBackPressedAction(val isShowResult: Boolean, val currentContent: String) : TranslatorAction()
    data class ButtonTranslatorClickAction(val content: String) : TranslatorAction()
    data class InputAreaTtsPlayAction(val content: String?) : TranslatorAction()
    data class InputAreaPurgeClickAction(val inputContent: String?) : TranslatorAction()
    data class EdInputAfterTextChangeAction(val isEditing: Boolean, val content: String) : TranslatorAction()
    data class ResultAreaTtsPlayAction(val content: String?) : TranslatorAction()
    object HistoryClick : TranslatorAction()
    object CopyResultClick : TranslatorAction()
    object ResetClick : TranslatorAction()
    object Initialize : TranslatorAction()
    object ClickEvent : TranslatorAction()
    object OtherClickEvent : TranslatorAction()
    object TargetLanguageClick : TranslatorAction()
    object CancelTranslateClick : TranslatorAction()
    data class InputDone(val text: String?) : TranslatorAction()
    object VipStateRefresh : TranslatorAction()
    object VipEntryClick : TranslatorAction()
}

/*
 * Declares the closed set of events that drive the translator screen. Data classes carry what a
 * view needs to redraw, such as language names, source and target text, and visibility or
 * selection flags. Objects stand for signals with no payload, and plain classes such as
 * HideInputEvent compare by reference because they inherit the equals of Any. Because the
 * hierarchy is sealed, a when over UiEvent in this module can be exhaustive without an else
 * branch.
 */
package app.translate.ui

import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * Every UI event the translator screen's view model sends to HomeStateCollector. uiState is a
 * SharedFlow that delivers each event, equal or not; one-shot events (a dialog, a page, a toast,
 * speech) have identity equality, so two with the same content are never equal.
 */
sealed class UiEvent {
    data class ShowToastEvent(val msg: String) : UiEvent() {
        /**
         * super.equals is the reference check of Any, so two ShowToastEvent("Saved") values are
         * unequal, while copy, toString and component1 from the data class still work on msg.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Kept consistent with the identity-based equals, as the hashCode contract requires.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
    }
    /**
     * Structural equality: two events with the same target and source names compare equal, unlike
     * the one-shot events.
     */
    data class ShowLanguageEvent(val targetLanguage: String, val sourceLanguage: String) : UiEvent()
    data class ShowTopSettingEvent(val isShow: Boolean) : UiEvent()
    data class ShowButtonTranslatorEvent(val isShow: Boolean, val isSelected: Boolean, val isShowHtmlBt: Boolean) : UiEvent()
    data class ShowTranslatorResultEvent(
        val isShow: Boolean,
        val sourceLanguage: String,
        val sourceContent: String,
        val targetLanguage: String,
        val targetContent: String
    ) : UiEvent()
    /**
     * With no argument the event means losing focus, because isFocus defaults to false.
     */
    data class ChangeInputFocusEvent(val isFocus: Boolean = false) : UiEvent()
    data class UpdateInputAreaStatusUIEvent(
        val sourceLanguage: String,
        val isSuccess: Boolean,
        val isNeedShowInputClose: Boolean
    ) : UiEvent()
    data class SetInputContentEvent(val content: String) : UiEvent()
    data class ShowInputPurgeContentEvent(val content: String) : UiEvent()
    /**
     * This is a class with no fields rather than an object, so each HideInputEvent() is a new
     * instance that equals only itself.
     */
    class HideInputEvent : UiEvent()
    /**
     * A singleton: every emission of this event is the very same value.
     */
    object UpdateVipCountDownTimeEvent : UiEvent()
    data class ShowLastSuccessTranslatorUiEvent(
        val sourceLanguageName: String,
        val lastSuccessSourceContent: String,
        val targetLanguageName: String,
        val lastSuccessTargetContent: String
    ) : UiEvent()
    data class ShowVipEntryEvent(val isShow: Boolean, val isCrownShow: Boolean) : UiEvent()
    object ShowVipTimingAreaEvent : UiEvent()
    data class ShowFloatWindowTranslateEvent(val isShow: Boolean) : UiEvent()
    object ShowVipTimeEndAreaEvent : UiEvent()
    object CloseInputEvent : UiEvent()
    data class ShowLoadingEvent(val isShow: Boolean) : UiEvent()
    object WebpageTransEvent : UiEvent()
    class ShowVipUpgradeEvent : UiEvent()
    data class StartResultFullScreenEvent(val languageCode: String) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.identityHashCode(this)
    }
    class ResetInputEvent : UiEvent()
    data class UpdateLanguageEvent(val targetLanguageName: String, val sourceLanguageName: String) : UiEvent()
    /**
     * Two requests to read the same text in the same language are distinct values, under the same
     * identity rule as the toast.
     */
    data class InputAreaTtsPlay(val languageCode: String, val content: String) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.identityHashCode(this)
    }
    data class ResultAreaTtsPlay(val languageCode: String, val content: String) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.identityHashCode(this)
    }
    data class ShowSourceLanguageSelectDialogEvent(val selectedLanguageCode: String) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.identityHashCode(this)
    }
    data class ShowTargetLanguageSelectDialogEvent(val selectedLanguageCode: String) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.identityHashCode(this)
    }
    object DismissInputEvent : UiEvent()
    /**
     * Equality compares the lists element by element through List.equals, so a fresh list with
     * equal entries makes an equal event.
     */
    data class ShowHistoryListEvent(val list: List<TextTransHistoryBean>, val isShow: Boolean) : UiEvent()
    data class ResetInputUiEvent(val isNeedFocus: Boolean) : UiEvent()
}

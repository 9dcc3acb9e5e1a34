/*
 * Defines the one-shot events that the OCR view model emits and LifecycleCollector renders.
 * Several events override equality or hashing so that repeated requests with the same content stay
 * distinct. The classes that carry a time default it to the millisecond of creation.
 */
package app.translate.ui3

import java.util.Objects

sealed class UiEvent {
    data class ShowYouDaoOcrResultEvent(val ocrUrl: String, val type: String) : UiEvent()
    data class ShowOriginalPhotoEvent(val uri: String, val type: String) : UiEvent()
    /**
     * equals still compares msg and time, but hashCode uses only the time truncated to 32 bits: a
     * time of 4294967297 gives hash 1. Two toasts with the same text built in different
     * milliseconds compare unequal.
     */
    data class ShowToastEvent(val msg: String, val time: Long = System.currentTimeMillis()) : UiEvent() {
        override fun hashCode(): Int = time.toInt()
    }

    data class CopyResultEvent(val content: String, val time: Long = System.currentTimeMillis()) : UiEvent() {
        override fun hashCode(): Int = time.toInt()
    }

    data class ShareResultEvent(val content: String, val time: Long = System.currentTimeMillis()) : UiEvent() {
        override fun hashCode(): Int = time.toInt()
    }

    data class ShowLanguageEvent(
        val targetLanguageName: String,
        val sourceLanguageName: String
    ) : UiEvent()

    // Identity equality: every instance counts as a distinct event.
    data class StartEditedEvent(
        val imgContent: String,
        val tranContent: String,
        val ttsCode: String
    ) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * The hash adds the current clock to the content hash and is recomputed on every call.
         */
        override fun hashCode(): Int =
            (System.currentTimeMillis() + Objects.hash(imgContent, tranContent, ttsCode)).toInt()
    }

    data class ShowSourceLanguageSelectDialogEvent(
        val selectedLanguageCode: String
    ) : UiEvent() {
        /**
         * Uses the same identity equality as StartEditedEvent, so two picker requests for the same
         * language code still count as different events.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    data class ShowTargetLanguageSelectDialogEvent(
        val selectedLanguageCode: String
    ) : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    /**
     * Carries no data; identity equality makes each new instance a separate signal.
     */
    class EmptyEvent : UiEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.currentTimeMillis().toInt()
    }
}

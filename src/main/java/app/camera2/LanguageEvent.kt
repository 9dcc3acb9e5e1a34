package app.camera2

/**
 * StateFlow skips values equal to the current one. Identity equality lets a repeated request with
 * the same code open the dialog again.
 */
sealed class LanguageEvent {
    data class ShowSourceLanguageSelectDialogEvent(val selectedLanguageCode: String) : LanguageEvent() {
        // Equality is by identity; the hash changes with the current time.
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * The Long sum is truncated to Int, so the hash differs between calls.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    data class ShowTargetLanguageSelectDialogEvent(val selectedLanguageCode: String) : LanguageEvent() {
        // Equality is by identity; the hash changes with the current time.
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    data class ShowLanguageEvent(
        val targetLanguageName: String,
        val sourceLanguageName: String
    ) : LanguageEvent()

}
